/*
 * Maps a position from 0 to 4 to a category key; for example, 3 gives chatCmt, and any other
 * position throws.
 */
package io.swit.functions.main.search

object SearchCategoryLookup : (Int) -> String {
    override fun invoke(position: Int): String = arrayOf("chat", "idea", "unread", "chatCmt", "ideaCmt")[position]
}
