// Stand-ins for Google Play services' FIDO2 API client and its callback; no service backs them here.
package fido

import com.google.android.gms.tasks.TaskCompletionSource

class FidoClient

class FidoCallback(val task: TaskCompletionSource<Any?>)
