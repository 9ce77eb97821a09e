// Stand-in for the Stripe SDK's account range result listener.
package ranges

import cardmeta.CardRange

interface RangeResultListener {
    fun onRangesResult(previousRanges: ArrayList<CardRange>, newRanges: List<CardRange>)
}
