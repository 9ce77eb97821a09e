// Stand-in for Google Play services' telemetry data, under the name the code uses; nothing sends it here.
package com.google.android.gms.common.internal

class v_2
