// Stand-ins for Stripe SDK parcelable records, under the names the code uses.
package levels

class LevelRecord(val name: String?, val value: Int)

class LevelEntry(val id: String?, val label: String?, val type: LevelType)

enum class LevelType
