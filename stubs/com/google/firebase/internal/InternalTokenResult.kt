// Stand-in for Firebase's internal auth token result.
package com.google.firebase.internal

class InternalTokenResult(val token: String?)
