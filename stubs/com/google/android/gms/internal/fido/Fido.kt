// Stand-ins for Google Play services' FIDO client internals, under the names the code uses; no service backs them here.
package com.google.android.gms.internal.fido

class zzp(@JvmField val service: Any)

interface zzs {
    fun zzc(callback: fido.FidoCallback, options: fidoapi.CredentialOptions)
}
