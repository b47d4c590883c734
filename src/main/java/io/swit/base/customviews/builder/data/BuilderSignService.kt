/*
 * Holds a service's icon image, read from the JSON key "icon".
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

data class BuilderSignService(
        @SerializedName("icon") var image: BuilderImage = BuilderImage()
)
