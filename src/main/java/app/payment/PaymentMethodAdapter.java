package app.payment;

import ph.zalvarex.driver.common.configs.SessionManager;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class PaymentMethodAdapter {
    public SessionManager sessionManager;
}
