/*
 * Carries one custom field's id, name, type code and checked state, maps its type code to a
 * localized display label, and lets Android pass it between components as a Parcelable.
 * writeToParcel and the companion CREATOR form a pair: the creator reads the four values back in
 * exactly the order they were written, so any change to the written fields has to be mirrored on
 * both sides.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import io.swit.R
import android.os.Parcel
import android.os.Parcelable
import io.swit.SwitApplication

/**
 * Parcelable model of a custom field and whether it is checked; SerializedName maps each property to its
 * serialized key.
 */
data class CustomFieldInUseContent(
    @field:SerializedName("is_checked") var isChecked: Boolean = false,
    @field:SerializedName("custom_field_id") var id: String = "",
    @field:SerializedName("field_name") var name: String = "",
    @field:SerializedName("field_type") var type: String = ""
) : Parcelable {

    /**
     * Computed on each read. Only the eight exact, upper-case codes below map to a string
     * resource, fetched through the application's context helper, so "DATE" yields the date label
     * while "date" or an unknown code falls through.
     */
    val convertTypeToText: String
        get() {
            when (type) {
                "CHECKBOX" -> return SwitApplication.appContextHelper.getInstance().getString(R.string.checkbox)
                "OPTION" -> return SwitApplication.appContextHelper.getInstance().getString(R.string.option)
                "PERSON" -> return SwitApplication.appContextHelper.getInstance().getString(R.string.swit_text_service_person)
                "STRING" -> return SwitApplication.appContextHelper.getInstance().getString(R.string.string)
                "NUMERIC" -> return SwitApplication.appContextHelper.getInstance().getString(R.string.numeric)
                "MULTI_SELECT" -> return SwitApplication.appContextHelper.getInstance().getString(R.string.multi_select)
                "URL" -> return SwitApplication.appContextHelper.getInstance().getString(R.string.URL)
                "DATE" -> return SwitApplication.appContextHelper.getInstance().getString(R.string.date)

            }
            // Reached for any unmatched type, including the default empty type.
            return ""
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no boolean slot here, so the flag travels as 1 or 0, and the reader treats
        // any non-zero int as true.
        out.writeInt(if (isChecked) 1 else 0)
        out.writeString(id)
        out.writeString(name)
        out.writeString(type)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldInUseContent> = object : Parcelable.Creator<CustomFieldInUseContent> {
            override fun createFromParcel(`in`: Parcel): CustomFieldInUseContent {
                return CustomFieldInUseContent(
                    `in`.readInt() != 0,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CustomFieldInUseContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
