/*
 * Describes one option of a custom field with its name, a color label and a list of child options,
 * all read-only, and gives it a Parcelable form. The children go into the parcel after the two
 * strings, as a count followed by each child's own fields, and the creator rebuilds the list from
 * that count.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CustomFieldOptionElements(
    @field:SerializedName("option_name") val optionName: String = "",
    @field:SerializedName("option_color") val optionColor: String = "UNDEFINED_COLOR_LABEL",
    @field:SerializedName("custom_field_child_option_elements") val children: List<CustomFieldDropboxChildren> = emptyList()


) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(optionName)
        out.writeString(optionColor)
        // The count tells the reader how many child records follow. Each child writes itself
        // inline, with no class name in front, so the reader must call that child type's CREATOR
        // directly.
        out.writeInt(children.size)
        children.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomFieldOptionElements> {
            override fun createFromParcel(parcel: Parcel): CustomFieldOptionElements {
                val optionName = parcel.readString()!!
                val optionColor = parcel.readString()!!
                val size = parcel.readInt()
                val children = ArrayList<CustomFieldDropboxChildren>(size)
                var index = 0
                // With a count of 0 the loop is skipped and an empty list is returned.
                while (index != size) {
                    children.add(CustomFieldDropboxChildren.CREATOR.createFromParcel(parcel))
                    index++
                }
                return CustomFieldOptionElements(
                    optionName,
                    optionColor,
                    children
                )
            }

            override fun newArray(size: Int): Array<CustomFieldOptionElements?> {
                return arrayOfNulls(size)
            }
        }
    }
}
