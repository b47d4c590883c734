/*
 * Holds one mail attachment as Gson reads it from JSON, is parcelable for passing between Android
 * components, and converts itself into the app's Asset model.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskMailDetailAsset (
    @SerializedName("filename")
    var filename: String = "",
    @SerializedName("url")
    var url: String = "",
    @SerializedName("size")
    var size: String = "",
    @SerializedName("mime_type")
    var mimeType: String = "",
    @SerializedName("preview")
    val preview: String? = "",
    @SerializedName("thumbnail")
    val thumbnail: String? = "",
): Parcelable {

    /**
     * Maps fields one-to-one onto Asset, with url becoming filePath; assetID is the decimal string
     * of url's hashCode, so attachments with equal URLs get equal IDs.
     */
    fun toAsset(): Asset {
        return Asset(
            fileName = filename,
            filePath = url,
            fileSize = size,
            fileMime = mimeType,
            preview = preview,
            thumbnail = thumbnail,
            assetID = url.hashCode().toString()
        )
    }

}
