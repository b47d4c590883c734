/*
 * Holds one selectable option of a custom field, with nullable creation and modification dates,
 * and makes it a Parcelable. The three strings are written first and the two dates after them, and
 * the creator reads them back in that same order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CustomFieldOptionData(
    @field:SerializedName("custom_field_option_id") var customFieldOptionID: String = "",
    @field:SerializedName("custom_field_id") var customFieldID: String = "",
    @field:SerializedName("option_name") var optionName: String = "",
    @field:SerializedName("created") var created: Date? = null,
    @field:SerializedName("modified") var modified: Date? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customFieldOptionID)
        out.writeString(customFieldID)
        out.writeString(optionName)
        // Date is Serializable, so both dates go through Java serialization. A null date is
        // written too and comes back as null.
        out.writeSerializable(created)
        out.writeSerializable(modified)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldOptionData> = object : Parcelable.Creator<CustomFieldOptionData> {
            override fun createFromParcel(parcel: Parcel): CustomFieldOptionData {
                val optionId = parcel.readString()!!
                val fieldId = parcel.readString()!!
                val optionName = parcel.readString()!!
                // The cast is to a nullable Date, so it accepts the null that a missing date was
                // written as.
                val created = parcel.readSerializable() as Date?
                val modified = parcel.readSerializable() as Date?
                return CustomFieldOptionData(optionId, fieldId, optionName, created, modified)
            }

            override fun newArray(size: Int): Array<CustomFieldOptionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
