package ph.zalvarex.driver.home.firebaseChat

/** A trip chat message as the realtime database keeps it: its text and the sender's user type (driver or rider). */
class FirebaseChatModelClass(var message: String = "", var type: String = "")
