// Stand-in until the trip chat is brought in: the chat listener and the members of its chat
// screen that MultiTypeHandler's onChildAdded uses.
package chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ph.zalvarex.driver.home.firebaseChat.FirebaseChatModelClass

class ChatChildListener(val activity: ChatScreen)

class ChatScreen(val adapterFirebaseRecylcerview: ChatMessages, val binding: ChatBinding)

class ChatMessages(val messages: MutableList<FirebaseChatModelClass>) {
    fun notifyItemInserted(position: Int) {}
}

class ChatBinding(val recyclerView: RecyclerView, val emptyView: View)
