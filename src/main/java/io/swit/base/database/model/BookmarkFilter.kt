/*
 * Wraps one mutable string array, which as a data class compares by reference.
 */
package io.swit.base.database.model

data class BookmarkFilter(
    var ws_ids: Array<String>
)
