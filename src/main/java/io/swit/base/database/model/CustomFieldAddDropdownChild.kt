/*
 * Named entry tied to parentName; baseId hashes its id, randomly generated by default.
 */
package io.swit.base.database.model

import java.util.Random

data class CustomFieldAddDropdownChild(
    var id: String = Random().nextInt(Int.MAX_VALUE).toString(),
    var name: String = "",
    var parentName: String
) : BaseId {
    override val baseId = id.hashCode().toLong()
}
