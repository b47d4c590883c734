package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Body of POST /v5/project.customfield.toggleEnabled: turns one project custom field on or off. */
data class ToggleEnabledCustomField(
    @SerializedName("ws_id") val workspaceID: String,
    @SerializedName("prj_id") val projectID: String,
    @SerializedName("prj_custom_field_id") val updateID: String,
    @SerializedName("is_enabled") val isEnabled: Boolean
)
