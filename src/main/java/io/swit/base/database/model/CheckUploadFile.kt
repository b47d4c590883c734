/*
 * Holds upload-permission and storage figures that Gson maps from the keys named in
 * @SerializedName and that are passed between Android components as a Parcelable. Two computed
 * properties derive the effective upload limit and the storage space left.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import com.tramsun.libs.prefcompat.Pref

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckUploadFile(
    @SerializedName("attachCheck")
    var attachCheck: Boolean = true,
    @SerializedName("storageSize")
    var storageSize: Long = 0,
    @SerializedName("uploadMaxSize")
    var uploadMaxSize: Int = 0, //最大上傳容量
    @SerializedName("wsFileSizeTotal")
    var wsFileSizeTotal: Int = 0,
    @SerializedName("storageCheck")
    var storageCheck: Boolean = true,
    @SerializedName("cmpFileSizeTotal")
    var cmpFileSizeTotal: Long = 0,
) : Parcelable {
    // Without a server limit, the last stored limit is used (1073741824 when none or zero).
    val limitSize: Int
        get() {
            val size: Int
            if (uploadMaxSize == 0) {
                var lastSize = Pref.getInt("SHARED_PREFERENCE_FILE_LIMIT", 1073741824);
                if (lastSize == 0) {
                    lastSize = 1073741824;
                }
                size = lastSize
            } else {
                // Reading limitSize also writes to preferences, so each nonzero server value
                // becomes the fallback for later objects whose uploadMaxSize is 0.
                Pref.putInt("SHARED_PREFERENCE_FILE_LIMIT", uploadMaxSize);
                size = uploadMaxSize
            }
            return size

        }

    /**
     * This can go negative: a storageSize of 5000 with a cmpFileSizeTotal of 6000 gives -1000.
     */
    val hasStorageSize: Long
        get() = storageSize - cmpFileSizeTotal

}
