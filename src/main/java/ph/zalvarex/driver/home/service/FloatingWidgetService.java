package ph.zalvarex.driver.home.service;

import ph.zalvarex.driver.common.configs.SessionManager;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class FloatingWidgetService {
    public SessionManager sessionManager;
}
