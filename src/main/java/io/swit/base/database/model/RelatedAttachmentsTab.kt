/*
 * Tab data whose count text gives a number and a display title.
 */
package io.swit.base.database.model

data class RelatedAttachmentsTab constructor(
    val type: Int,
    val name: String,
    var isSelected: Boolean,
    var count: String = ""
) {
    val size: Int
        get() = try {
            // Text that is not a number, such as "abc", makes toInt throw, and the catch turns it
            // into 0.
            if (count.isEmpty()) { 0 } else { count.toInt() }
        } catch (e: Exception) {
            0
        }

    /**
     * A count of "3" gives "name 3", while an empty count or "0" gives the name alone.
     */
    val title: String
        get() = if (count.isNotEmpty() && count != "0") {
            "$name $count"
        } else {
            name
        }
}
