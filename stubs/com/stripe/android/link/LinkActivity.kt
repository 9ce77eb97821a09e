// Stand-ins for the Stripe SDK's Link screen (m() takes its web result) and its activity contracts.
package com.stripe.android.link

import android.app.Activity

class LinkActivity : Activity() {
    var result: Any? = null
    fun m(result: e7.n_2) { this.result = result }
}

interface NativeLinkActivityContract

class WebLinkActivityContract(val apiClient: analytics.ApiClient, val settings: linkweb.WebLinkSettings)

class LinkActivityContract(
    val nativeContract: NativeLinkActivityContract, val webContract: WebLinkActivityContract,
    val module: linkmodule.LinkModule,
)
