/*
 * Wraps a fixed SQL string as a query with no bind arguments, so binding does nothing.
 */
package sqlite

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class RawQuery(private val query: String) : SupportSQLiteQuery {
    override val sql: String
        get() = query
    override val argCount: Int
        get() = 0

    override fun bindTo(statement: SupportSQLiteProgram) {}
}
