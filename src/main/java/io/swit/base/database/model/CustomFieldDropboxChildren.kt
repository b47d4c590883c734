/*
 * Describes one option as a name and a color label, mapped from option_name and option_color and
 * copied through a Parcel as two strings, name first.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CustomFieldDropboxChildren(
    @SerializedName("option_name")
    val optionName: String = "",
    @SerializedName("option_color")
    val optionColor: String = "UNDEFINED_COLOR_LABEL"
    ):Parcelable{
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionName)
        parcel.writeString(optionColor)
    }

    class Creator : Parcelable.Creator<CustomFieldDropboxChildren> {
        override fun createFromParcel(parcel: Parcel): CustomFieldDropboxChildren {
            // Reads the strings in the order writeToParcel wrote them; swapping either side would
            // exchange name and color.
            return CustomFieldDropboxChildren(
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomFieldDropboxChildren?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldDropboxChildren> = Creator()
    }
}
