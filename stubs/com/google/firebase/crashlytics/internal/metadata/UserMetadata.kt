// Stand-in for Firebase Crashlytics' user metadata, under the names the code uses: b() keeps the rollouts it is given.
package com.google.firebase.crashlytics.internal.metadata

class UserMetadata {
    var rollouts: List<*> = emptyList<Any>()

    companion object {
        @JvmStatic fun b(metadata: UserMetadata, rollouts: List<*>) { metadata.rollouts = rollouts }
    }
}
