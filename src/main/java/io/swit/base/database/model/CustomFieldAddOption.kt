/*
 * Named, colored entry whose baseId hashes the name plus a random number fixed at construction.
 */
package io.swit.base.database.model

import java.util.Random

data class CustomFieldAddOption(
    var name: String,
    var color: ProjectStatusColor
) : BaseId {
    var ms = Random().nextInt(Int.MAX_VALUE)
    override val baseId = (name + ms).hashCode().toLong()
}
