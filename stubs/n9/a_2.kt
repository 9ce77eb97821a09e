// Stand-in for the Stripe SDK's activity host, under the name the code uses.
package n9

import android.app.Activity

class a_2(val activity: Activity, val statusBarColor: Int?)
