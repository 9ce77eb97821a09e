package app.paymentstatement;

import ph.zalvarex.driver.common.util.CommonMethods;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class PriceStatementAdapter {
    public CommonMethods commonMethods;
}
