// Stand-ins for WorkManager's Room database (an AAR): transactions that count their nesting.
package androidx.work.impl

import work.WorkSpecStore

abstract class WorkDatabase {
    var transactions = 0
    var successful = false

    fun beginTransaction() { transactions++ }
    fun setTransactionSuccessful() { successful = true }
    fun endTransaction() { transactions-- }
    fun assertNotSuspendingTransaction() {}
    abstract fun workSpecDao(): WorkSpecStore
}

abstract class WorkDatabase_Impl : WorkDatabase()
