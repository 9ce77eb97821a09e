// Stand-ins under the names the code uses: WorkManager's work id, and the Stripe SDK's card brand
// (the same enum as C7.i_2).
package core

class WorkId(val workSpecId: String, val generation: Int)

typealias CardBrand = C7.i_2
