/*
 * Models a divider element that has only an id and a type.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

data class BuilderDivider(
    @SerializedName("id")
    override var id: String = "",

    @SerializedName("type")
    var type: String = "",
): BuilderElement
