/*
 * Named, colored entry whose baseId hashes its id, which defaults to a random non-negative integer
 * string.
 */
package io.swit.base.database.model

import java.util.Random

data class CustomFieldAddMultiSelect(
    var id: String = Random().nextInt(Int.MAX_VALUE).toString(),
    var name: String = "",
    var color: ProjectStatusColor = ProjectStatusColor()
) : BaseId {
    override val baseId = id.hashCode().toLong()
}
