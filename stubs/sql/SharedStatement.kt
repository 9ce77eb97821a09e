// Stand-in for Room's shared SQLite statement: one compiled statement, handed out and taken back.
package sql

open class SharedStatement {
    class Compiled {
        var executions = 0
        fun execute() { executions++ }
    }

    private val compiled = Compiled()

    fun acquire() = compiled

    fun release(statement: Compiled) {}
}
