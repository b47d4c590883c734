/*
 * Carries a custom field definition whose keys map through SerializedName, and flattens it into a
 * Parcel and back. writeToParcel emits seven strings, two serialized dates, the enabled flag as an
 * int, then the option list; Creator.createFromParcel reads them back in exactly that order. Any
 * added field must sit at the same position on both sides, or every later read shifts. Option
 * items use CustomFieldOptionData's own parcel code.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class CustomFieldData(
    @SerializedName("cmp_id")
            var cmpID: String = "",
    @SerializedName("custom_field_id")
            var customFieldID: String = "",
    @SerializedName("description")
            var description: String = "",
    @SerializedName("edit_role")
            var editRole: String = "",
    @SerializedName("field_domain")
            var fieldDomain: String = "",
    @SerializedName("field_name")
            var fieldName: String = "",
    @SerializedName("field_type")
            var fieldType: String = "",
    @SerializedName("created")
            var created: Date? = null,
    @SerializedName("modified")
            var modified: Date? = null,
    @SerializedName("enabled")
            var enabled: Boolean = false,
    @SerializedName("custom_field_options")
            var customFieldOptions: List<CustomFieldOptionData>? = null
) : Parcelable {
    class Creator : Parcelable.Creator<CustomFieldData> {
        override fun createFromParcel(parcel: Parcel): CustomFieldData {
            // Each readString result is forced non-null with !!, so a null string in the parcel
            // throws a NullPointerException here instead of falling back to the empty default.
            return CustomFieldData(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?, parcel.readInt() != 0,
                // a leading 0 marks a null list, otherwise the size and the items follow
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: three options arrive as 1, 3, then three option records, while an
                    // empty list arrives as 1, 0 and becomes an empty ArrayList, not null.
                    val size = parcel.readInt()
                    val list = ArrayList<CustomFieldOptionData>(size)
                    repeat(size) { list.add(CustomFieldOptionData.CREATOR.createFromParcel(parcel)) }
                    list
                }
                )
        }

        override fun newArray(size: Int): Array<CustomFieldData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cmpID)
        parcel.writeString(customFieldID)
        parcel.writeString(description)
        parcel.writeString(editRole)
        parcel.writeString(fieldDomain)
        parcel.writeString(fieldName)
        parcel.writeString(fieldType)
        // The dates use Java serialization, so a null date is written and read back as null.
        parcel.writeSerializable(created)
        parcel.writeSerializable(modified)
        parcel.writeInt(if (enabled) 1 else 0)
        val options = customFieldOptions
        // This marker has to mirror the check in Creator: writing the size without it would make
        // the reader take the size as the marker.
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
    }

}
