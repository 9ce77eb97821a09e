package app.ratings;

import ph.zalvarex.driver.common.views.CommonActivity;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class RiderFeedBack extends CommonActivity {
}
