package app.paymentstatement;

import ph.zalvarex.driver.common.util.CommonMethods;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class PriceStatementAdapter {
    public CommonMethods commonMethods;
}
