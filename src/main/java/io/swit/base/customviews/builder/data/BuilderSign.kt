/*
 * Gson-mapped sign element with a type, title, description, a button and an integrated service
 * icon, where the JSON key "integrated_service" fills app.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys missing from the JSON keep these empty values.
 */
data class BuilderSign(
        @SerializedName("id") override var id: String = "",
        @SerializedName("type") var type: String = "",
        @SerializedName("integrated_service") var app: BuilderSignService = BuilderSignService(),
        @SerializedName("title") var title: String = "",
        @SerializedName("description") var desc: String = "",
        @SerializedName("button") var button: BuilderButton = BuilderButton()
) : BuilderElement
