// Stand-ins for the Stripe SDK's static range source and WorkManager's work spec store and its
// reset statement, under the names the code uses.
package work

import sql.SharedStatement

class StaticRangeSource(val kind: Int) : app.payment.CardRangeSource

class WorkSpecStore(val database: Any, val resetStatement: Any)

class ResetScheduledStatement : SharedStatement()
