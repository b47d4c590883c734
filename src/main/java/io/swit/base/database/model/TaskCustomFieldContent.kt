/*
 * Describes one task custom field as Gson maps it from JSON, and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the nested
 * Creator reads them back in that same order, so the two must change together. Each nested list is
 * parcelled by its item type's own parcel code.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class TaskCustomFieldContent(
    @SerializedName("custom_field_id")
    var customFiledID: String = "",

    @SerializedName("field_domain")
    var domain: String = "",

    @SerializedName("field_name")
    var name: String = "",

    @SerializedName("field_type")
    var type: String = "",

    @SerializedName("field_format")
    val format: String = "",

    @SerializedName("field_position")
    var position: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("last_modifier_id")
    var modifierId: String = "",

    @SerializedName("is_enabled")
    var isEnabled: Boolean = true,

    @SerializedName("created")
    var created: Date? = Date(),

    @SerializedName("modified")
    var modified: Date? = Date(),

    @SerializedName("custom_field_options")
    var customFiledOptions: List<TaskCustomFieldOptions> = emptyList(),

    @SerializedName("custom_field_task_data")
    var taskDatas: List<TaskCustomFieldDataContent> = emptyList(),

    @SerializedName("custom_field_nested_options")
    var customFiledNestedOptions: List<TaskCustomFieldNestedOptions> = emptyList(),

    @SerializedName("prj_custom_field_id")
    var prjCustomFieldID: String = "",
) : Parcelable {

    /**
     * Write order must match the argument order in Creator.createFromParcel; swapping two writes
     * shifts every later value on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customFiledID)
        parcel.writeString(domain)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(format)
        parcel.writeString(position)
        parcel.writeString(description)
        parcel.writeString(modifierId)
        // True is stored as 1 and false as 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        // Dates go as Serializable objects, so a null created or modified date is written and read
        // back as null.
        parcel.writeSerializable(created)
        parcel.writeSerializable(modified)
        // Each list is written as its size followed by its items
        parcel.writeInt(customFiledOptions.size)
        customFiledOptions.forEach { option ->
            option.writeToParcel(parcel, flags)
        }
        parcel.writeInt(taskDatas.size)
        taskDatas.forEach { data ->
            data.writeToParcel(parcel, flags)
        }
        parcel.writeInt(customFiledNestedOptions.size)
        customFiledNestedOptions.forEach { nestedOption ->
            nestedOption.writeToParcel(parcel, flags)
        }
        // The project field id comes after all three lists, so the reader reaches it only after
        // consuming every list item.
        parcel.writeString(prjCustomFieldID)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaskCustomFieldContent> {
        override fun createFromParcel(parcel: Parcel): TaskCustomFieldContent {
            // Each readString()!! throws if the parcel holds a null string; writeToParcel writes
            // only non-null Strings, so its output reads back without that error.
            return TaskCustomFieldContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readInt().let { count ->
                    ArrayList<TaskCustomFieldOptions>(count).apply {
                        // The count read just before sizes the list; a count of 0 runs no reads
                        // and yields an empty list.
                        repeat(count) {
                            // Each item is parsed from the current parcel position, so it must
                            // consume exactly what writeToParcel wrote for that option.
                            add(TaskCustomFieldOptions.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<TaskCustomFieldDataContent>(count).apply {
                        repeat(count) {
                            add(TaskCustomFieldDataContent.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<TaskCustomFieldNestedOptions>(count).apply {
                        repeat(count) {
                            add(TaskCustomFieldNestedOptions.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable array contract
         * expects.
         */
        override fun newArray(size: Int): Array<TaskCustomFieldContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskCustomFieldContent> = Creator()

        val TYPE_MYFIELD = 101
        val TYPE_OTHER_FIELD = 102
    }
}
