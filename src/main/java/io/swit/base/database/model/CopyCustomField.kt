package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Body of POST /v5/project.customfield.copy: the field to copy into the project and where it goes. */
data class CopyCustomField(
    @SerializedName("ws_id") val wsID: String,
    @SerializedName("prj_id") val prjID: String,
    @SerializedName("prj_custom_field_id") val fieldID: String,
    @SerializedName("position") val position: String,
    @SerializedName("is_enabled") val isEnabled: Boolean
)
