/*
 * An option object with one flag, which Gson writes as structure_only and which defaults to true.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class PrjOption(
    @SerializedName("structure_only")
    val structureOnly: Boolean = true
)
