/*
 * Carries one custom-field option plus a list of TaskCustomFieldOptions, and converts it to and
 * from an Android Parcel. writeToParcel writes the four strings and two dates in a fixed order,
 * then the list size and each option through that option's own writeToParcel. CREATOR reads the
 * same sequence back and hands each list element to TaskCustomFieldOptions.CREATOR. The type
 * property sits outside the constructor, so it is never parceled and comes back as "MULTI_SELECT"
 * after a read.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Parcelable model whose fields map to keys named by SerializedName. Unlike the other fields,
 * customFiledOption has no default, so every caller must pass a list.
 */
data class TaskCustomFieldNestedOptions(
    @field:SerializedName("custom_field_option_id")
    var optionID: String = "",
    @field:SerializedName("custom_field_id")
    var customFiledID: String = "",
    @field:SerializedName("option_name")
    var name: String = "",
    @field:SerializedName("option_color")
    var color: String = "",
    @field:SerializedName("created")
    var created: Date? = Date(),
    @field:SerializedName("modified")
    var modified: Date? = Date(),
    @field:SerializedName("custom_field_options")
    var customFiledOption: List<TaskCustomFieldOptions>
) : Parcelable {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and the parcel, and
     * every instance starts as "MULTI_SELECT".
     */
    var type: String = "MULTI_SELECT"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskCustomFieldNestedOptions> = object : Parcelable.Creator<TaskCustomFieldNestedOptions> {
            override fun createFromParcel(parcel: Parcel): TaskCustomFieldNestedOptions {
                // The !! holds because writeToParcel only writes non-null String properties. A
                // parcel with a different layout would throw NullPointerException here.
                val optionId = parcel.readString()!!
                val customFiledId = parcel.readString()!!
                val name = parcel.readString()!!
                val color = parcel.readString()!!
                // Dates travel as Serializable, so a null created or modified comes back as null
                // rather than failing.
                val created = parcel.readSerializable() as Date?
                val modified = parcel.readSerializable() as Date?
                val customFiledOption: MutableList<TaskCustomFieldOptions> = ArrayList<TaskCustomFieldOptions>().apply {
                    // The count must be read before the elements, matching the writeInt in
                    // writeToParcel. A count of zero yields an empty list.
                    repeat(parcel.readInt()) {
                        add(TaskCustomFieldOptions.CREATOR.createFromParcel(parcel))
                    }
                }
                // The result is built through the constructor, so type and any other body state
                // return to their defaults.
                return TaskCustomFieldNestedOptions(
                    optionId,
                    customFiledId,
                    name,
                    color,
                    created,
                    modified,
                    customFiledOption
                )
            }

            override fun newArray(size: Int): Array<TaskCustomFieldNestedOptions?> {
                return arrayOfNulls<TaskCustomFieldNestedOptions>(size)
            }

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the contract createFromParcel depends on: optionID, customFiledID,
        // name, color, created, modified, then the list.
        with(parcel) {
            writeString(optionID)
            writeString(customFiledID)
            writeString(name)
            writeString(color)
            writeSerializable(created)
            writeSerializable(modified)
            // list size first, then each option
            writeInt(customFiledOption.size)
            customFiledOption.forEach {
                // Each option writes its nested data inline. The stream stays aligned only if
                // TaskCustomFieldOptions.CREATOR consumes exactly what this call writes.
                it.writeToParcel(this, flags)
            }
        }
    }
}
