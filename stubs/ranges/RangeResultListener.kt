// Stand-in for the Stripe SDK's account range result listener.
package ranges

import cardmeta.CardRange

interface RangeResultListener {
    fun onRangesResult(prevMusicItems: ArrayList<CardRange>, newMusicItems: List<CardRange>)
}
