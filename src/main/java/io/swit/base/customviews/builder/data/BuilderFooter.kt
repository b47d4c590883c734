/*
 * Models a footer that carries an optional list of buttons.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

/**
 * buttons stays null when the JSON has no buttons key.
 */
data class BuilderFooter(
    @SerializedName("buttons")
    var buttons: List<BuilderButton>? = null,
)
