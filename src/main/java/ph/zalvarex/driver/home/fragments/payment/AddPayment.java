package ph.zalvarex.driver.home.fragments.payment;

import ph.zalvarex.driver.common.views.CommonActivity;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class AddPayment extends CommonActivity {
}
