package chat

import ph.zalvarex.driver.home.firebaseChat.ActivityChat

/** The trip chat's side of MultiTypeHandler's onChildAdded: the chat screen that shows each message. */
class ChatChildListener(val activity: ActivityChat)
