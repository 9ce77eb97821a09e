// Stand-in until the trip chat is brought in: a chat message as Firebase reads it.
package ph.zalvarex.driver.home.firebaseChat

class FirebaseChatModelClass
