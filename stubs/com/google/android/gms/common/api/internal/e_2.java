// Stand-in for Google Play services' queued API call, under the name the code uses.
package com.google.android.gms.common.api.internal;

public class e_2 {
}
