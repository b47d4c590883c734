/*
 * Small helpers that join values into strings, run four statements in order, build a Config whose
 * entry carries an id, and check nullable arguments.
 */
package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase
import config.Config
import entry.EntryBuilder
import kotlin.jvm.internal.Intrinsics

object SqlUtils {

    /**
     * Joins the values with no separators; for example, ("a", 1, "b", 2) gives "a1b2".
     */
    fun concat4(a: String, b: Int, c: String, d: Int): String =
        "$a$b" +
                "$c$d"

    /**
     * Appends to the caller's builder, so its earlier contents stay in the returned string.
     */
    fun appendAll(sb: StringBuilder, one: String, two: String, three: String, four: String): String {
        sb.append(one)
        sb.append(two)
        sb.append(three)
        sb.append(four)
        return sb.toString()
    }

    fun startChain(k: String, j: Int, m: String, n: Int, `val`: String): StringBuilder =
        StringBuilder()
            .append(k).append(j)
            .append(m)
            .append(n)
            .append(`val`)

    fun buildConfig(id: Int, b: Config.Builder): Config {
        val helper = EntryBuilder()
        helper.setId(id)
        b.setEntry(helper.build())
        return b.build()
    }

    /**
     * Statements run in the order a, b, c, d; if one throws, the later ones are not run.
     */
    fun execAll(db: SupportSQLiteDatabase, a: String, b: String, c: String, d: String) {
        repeat(4) { i ->
            when (i) {
                0 -> db.execSQL(a)
                1 -> db.execSQL(b)
                2 -> db.execSQL(c)
                else -> db.execSQL(d)
            }
        }
    }

    /** Throws for a null value, naming it by the string that follows it. */
    fun checkNotNullPairs(s1: String?, s2: String, s3: String?, s4: String, s5: String?, s6: String) {
        Intrinsics.checkNotNullParameter(s1, s2)
        Intrinsics.checkNotNullParameter(s3, s4)
        Intrinsics.checkNotNullParameter(s5, s6)
    }

}
