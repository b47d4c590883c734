/*
 * Holds one file asset from cross-workspace search. Gson fills it from JSON by the serialized
 * field names, and Room stores it in table csws_asset keyed by asset_id. Being Parcelable, it can
 * be passed between Android components.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@Entity(tableName = "csws_asset")
data class CrossWorkspaceSearchAsset(
    @PrimaryKey @field:SerializedName("asset_id")
    val assetID: String = "",
    @field:SerializedName("created")
    val created: Date? = Date(),
    @field:SerializedName("file_mime")
    val fileMime: String? = "",
    @field:SerializedName("file_name")
    val fileName: String? = "",
    @field:SerializedName("file_path")
    val filePath: String? = "",
    @field:SerializedName("file_size")
    val fileSize: String? = "",
    @field:SerializedName("save_loc")
    val saveLoc: Int? = 0,
    @field:SerializedName("thumbnail")
    val thumbnail: String? = ""
) : Parcelable {

    /**
     * A null thumbnail counts as absent, and so does one that is empty or only whitespace.
     */
    fun hasThumbnail() = !thumbnail.isNullOrBlank()

}
