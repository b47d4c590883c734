/*
 * Maps position 0, 1 or 2 to Done, unDone or taskCmt; any other position throws.
 */
package io.swit.functions.main.search

object TaskFilterNameLookup : (Int) -> String {
    override fun invoke(position: Int): String =
        arrayOf("Done", "unDone", "taskCmt")[position]
}
