/*
 * Shows chat messages as plain text rows from the messages list, which is read at bind time, so
 * changes show once the adapter is notified. Each row's side comes from comparing the message's
 * user type with the session's.
 */
package app.firebasechat;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.home.firebaseChat.FirebaseChatModelClass;

/** The trip chat's messages, a row each: the driver's own (sent as their user type) on the end side. */
public class FirebaseRecyclerAdapter extends RecyclerView.Adapter<FirebaseRecyclerAdapter.MessageHolder> {
    public SessionManager sessionManager;
    public final ArrayList<FirebaseChatModelClass> messages = new ArrayList<>();

    public FirebaseRecyclerAdapter() {
        // Injection fills sessionManager before any row can be bound, and binding reads it.
        AppController.getAppComponent().inject(this);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform layout's root is a single TextView, which is why binding casts itemView to
        // it.
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        FirebaseChatModelClass message = messages.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(message.getMessage());
        // Equal types put the text at the end side, and any other sender's text goes to the start.
        text.setGravity(message.getType().equals(sessionManager.getType()) ? Gravity.END : Gravity.START);
    }

    static final class MessageHolder extends RecyclerView.ViewHolder {
        MessageHolder(View itemView) {
            super(itemView);
        }
    }
}
