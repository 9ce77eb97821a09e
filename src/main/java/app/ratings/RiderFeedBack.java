package app.ratings;

import ph.zalvarex.driver.common.views.CommonActivity;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class RiderFeedBack extends CommonActivity {
}
