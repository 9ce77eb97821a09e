package app.firebasechat;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.AddFirebaseDatabase;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.home.datamodel.firebase_keys.FirebaseDbKeys;
import ph.zalvarex.driver.home.firebaseChat.FirebaseChatModelClass;

/** The chat of the session's trip in the realtime database: its node, where each message is a new child. */
public class FirebaseChatHandler {
    public SessionManager sessionManager;
    private final Context context;

    public FirebaseChatHandler(Context context) {
        this.context = context;
        AppController.getAppComponent().inject(this);
    }

    public DatabaseReference chatNode() {
        return new AddFirebaseDatabase().tripNode(context, FirebaseDbKeys.CHAT_NODE);
    }

    /** Sends a message from the driver (their user type). */
    public void send(String message) {
        chatNode().push().setValue(new FirebaseChatModelClass(message, sessionManager.getType()));
    }
}
