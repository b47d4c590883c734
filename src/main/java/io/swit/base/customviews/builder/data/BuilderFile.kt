/*
 * Describes a file element: its name, type, size, action id and a nested BuilderStaticAction,
 * mapped from snake_case JSON keys.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

/**
 * fileSize is a nullable Int, so it stays null when the key is absent instead of becoming zero.
 * fileName defaults to an empty string.
 */
data class BuilderFile(
    @SerializedName("id")
    override var id: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("file_type")
    var fileType: String? = null,

    @SerializedName("file_size")
    var fileSize: Int? = null,

    @SerializedName("file_name")
    var fileName: String = "",

    @SerializedName("action_id")
    var actionID: String? = null,

    @SerializedName("static_action")
    var staticAction: BuilderStaticAction? = null,

): BuilderElement
