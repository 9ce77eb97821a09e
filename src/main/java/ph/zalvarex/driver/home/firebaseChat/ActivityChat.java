package ph.zalvarex.driver.home.firebaseChat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.firebasechat.FirebaseChatHandler;
import app.firebasechat.FirebaseRecyclerAdapter;
import app.util.MultiTypeHandler;
import chat.ChatChildListener;
import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.interfaces.ApiService;

/**
 * The chat with the rider of the session's trip (the trip screen sets both): each message of the
 * trip's chat node as it arrives (MultiTypeHandler's chat role, through ChatChildListener), the
 * empty view until the first, and a box to send one.
 */
public class ActivityChat extends CommonActivity {
    /** MultiTypeHandler's role that shows the chat's messages. */
    private static final int CHAT_MESSAGES = 4;
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public final FirebaseRecyclerAdapter adapterFirebaseRecylcerview = new FirebaseRecyclerAdapter();
    public Binding binding;
    private FirebaseChatHandler chat;
    private MultiTypeHandler messageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.activity_chat);
        ToolbarBinding header = ToolbarBinding.bind(findViewById(R.id.common_header));
        ((TextView) header.title).setText(sessionManager.getRiderName());
        header.backButton.setOnClickListener(view -> onBackPressed());
        binding = new Binding(findViewById(R.id.rv_chat), findViewById(R.id.empty_view));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapterFirebaseRecylcerview);
        chat = new FirebaseChatHandler(this);
        messageListener = new MultiTypeHandler(new ChatChildListener(this), CHAT_MESSAGES);
        chat.chatNode().addChildEventListener(messageListener);
        EditText input = findViewById(R.id.chat_message);
        findViewById(R.id.chat_send).setOnClickListener(view -> {
            String message = input.getText().toString().trim();
            if (!message.isEmpty()) {
                chat.send(message);
                input.setText("");
            }
        });
    }

    @Override
    protected void onDestroy() {
        chat.chatNode().removeEventListener(messageListener);
        super.onDestroy();
    }

    /** The chat's list of messages and the view shown while it has none. */
    public static final class Binding {
        public final RecyclerView recyclerView;
        public final View emptyView;

        Binding(RecyclerView recyclerView, View emptyView) {
            this.recyclerView = recyclerView;
            this.emptyView = emptyView;
        }
    }
}
