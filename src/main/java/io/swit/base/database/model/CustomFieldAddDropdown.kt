/*
 * A named dropdown entry with fold state and children, whose baseId mixes its name with a random
 * number.
 */
package io.swit.base.database.model

import java.util.Random

data class CustomFieldAddDropdown(
    var name: String,
    var isFold: Boolean = false,
    var childrenList: MutableList<CustomFieldAddDropdownChild> = mutableListOf()
) : BaseId {
    /**
     * Declared outside the constructor, so data-class equality and copy ignore it.
     */
    var ms: Int = Random().nextInt(Int.MAX_VALUE)
    /**
     * Computed once at construction: name "A" with ms 42 hashes "A42", and renaming later leaves
     * it unchanged.
     */
    override val baseId: Long = (name.plus(ms)).hashCode().toLong()
}
