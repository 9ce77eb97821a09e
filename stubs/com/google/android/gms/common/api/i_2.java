// Stand-in for Google Play services' Api, under the name the code uses.
package com.google.android.gms.common.api;

public class i_2 {
}
