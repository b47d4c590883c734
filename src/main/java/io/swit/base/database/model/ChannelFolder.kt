/*
 * Room entity, Gson model and Parcelable for a channel folder, stored in channel_folder and keyed
 * by fld_id. The @field: target puts SerializedName on the backing field, which is where Gson
 * reads it. The channels column holds a list of channel ids, which Room can store only through a
 * registered type converter.
 */
package io.swit.base.database.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "channel_folder", primaryKeys = ["fld_id"])
data class ChannelFolder(
    @ColumnInfo(name = "fld_id")
    @field:SerializedName("fld_id")
    var fldID: String = "",
    @ColumnInfo(name = "fld_name")
    @field:SerializedName("fld_name")
    var fldName: String = "",
    @ColumnInfo(name = "fld_type")
    @field:SerializedName("fld_type")
    var fldType: String? = null,
    @ColumnInfo(name = "type")
    @field:SerializedName("type")
    var type: String? = null,
    @ColumnInfo(name = "channels")
    @field:SerializedName("channels")
    var folderChannels: MutableList<String>? = null,
    @ColumnInfo(name = "ws_id")
    @field:SerializedName("ws_id")
    var wsID: String? = null)
    : Parcelable
