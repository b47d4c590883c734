/*
 * Wraps the RoomChat returned under the contents key when content is created. Its parcel form is
 * exactly the RoomChat's own, with no extra header. writeToParcel hands off to contents, and
 * createFromParcel reads it back through RoomChat.CREATOR.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CreatedContentsResult(
    @SerializedName("contents") var contents: RoomChat = RoomChat(),
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CreatedContentsResult> {
        override fun createFromParcel(parcel: Parcel): CreatedContentsResult {
            return CreatedContentsResult(
                RoomChat.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreatedContentsResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // contents is non-null and defaults to an empty RoomChat, so no presence flag is written,
        // unlike the optional recurring field.
        contents.writeToParcel(out, flags)
    }
}
