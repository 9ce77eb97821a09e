/*
 * Handles clicks on the payout address screen. Position 0 opens the country picker from the cached
 * list or fetches the countries when none are loaded. Any other position goes back.
 */
package handlers

import android.os.SystemClock
import android.view.View

import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.home.payouts.PayoutAddressDetailsActivity

import util.ClickGuard

class PayoutAddressClickListener(
    @JvmField val activity: PayoutAddressDetailsActivity,
    @JvmField val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.run {
            when (position) {
                0 -> {
                    // Needs the global flag and at least 1000 ms since the last accepted click; a
                    // click at 5000 ms followed by one at 5600 ms ignores the second. The flag is
                    // then left false until it is set true again.
                    if (ClickGuard.clickEnabled && SystemClock.elapsedRealtime() - lastClickTime >= 1000L) {
                        lastClickTime = SystemClock.elapsedRealtime()
                        ClickGuard.clickEnabled = false
                        val list = countryList
                        // An empty list triggers a fetch instead of opening an empty picker.
                        if (list.isNotEmpty()) {
                            userChoice.getCountryListForPayouts(
                                activity, list,
                                Enums.USER_CHOICE_COUNTRY, activity
                            )
                        } else {
                            fetchCountries()
                        }
                    }
                }
                else -> {
                    onBackPressed()
                }
            }
        }
    }
}
