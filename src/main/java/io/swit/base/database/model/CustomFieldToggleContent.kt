/*
 * Wraps a single custom field id as a Parcelable, writing the one string and reading it back
 * through the creator.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CustomFieldToggleContent(
    @field:SerializedName("prj_custom_field_id") var fieldId: String = ""
)
    : Parcelable {

    /**
     * A return value of 0 means the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fieldId)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldToggleContent> = object : Parcelable.Creator<CustomFieldToggleContent> {
            override fun createFromParcel(`in`: Parcel): CustomFieldToggleContent {
                // The non-null assertion turns a null string in the parcel into a
                // NullPointerException rather than a null id.
                return CustomFieldToggleContent(
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CustomFieldToggleContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
