package app.firebasechat;

import ph.zalvarex.driver.common.configs.SessionManager;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class FirebaseChatHandler {
    public SessionManager sessionManager;
}
