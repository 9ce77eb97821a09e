package app.firebasechat;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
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
        return FirebaseDatabase.getInstance().getReference(context.getString(R.string.real_time_db))
            .child(FirebaseDbKeys.CHAT_NODE).child(sessionManager.getTripId());
    }

    /** Sends a message from the driver (their user type). */
    public void send(String message) {
        chatNode().push().setValue(new FirebaseChatModelClass(message, sessionManager.getType()));
    }
}
