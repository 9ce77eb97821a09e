package ph.zalvarex.driver.home.fragments.payment;

import ph.zalvarex.driver.common.views.CommonActivity;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class AddPayment extends CommonActivity {
}
