/*
 * Holds one project custom field with the JSON keys Gson maps, and carries it between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must use the same field
 * order: nine strings, the enabled flag as an int, mainPrjName, the use count, the option count
 * followed by each option's own parcel body, and then the two dates. baseId comes from
 * customFiledID. The two flags declared in the class body are not parceled and take no part in
 * equals, hashCode or copy.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TaskCustomFieldManagerContent(
  @SerializedName("prj_custom_field_id")
  var prjCustomFieldID: String = "",
  @SerializedName("custom_field_id")
  var customFiledID: String = "",
  @SerializedName("field_domain")
  var domain: String = "",
  @SerializedName("field_name")
  var name: String = "",
  @SerializedName("field_type")
  var type: String = "",
  @SerializedName("field_position")
  var position: String = "",
  @SerializedName("field_format")
  var format: String = "",
  @SerializedName("description")
  var description: String = "",
  @SerializedName("last_modifier_id")
  var modifierId: String = "",
  @SerializedName("is_enabled")
  var isEnabled: Boolean = true,
  @SerializedName("main_prj_name")
  var mainPrjName: String = "",
  @SerializedName("custom_field_use_count")
  var useCount: Int = -1,
  @SerializedName("custom_field_options")
  var customFiledOptions: List<TaskCustomFieldOptions> = emptyList(),
  @SerializedName("created")
  var created: Date? = Date(),
  @SerializedName("modified")
  var modified: Date? = Date()
) : Parcelable, BaseId {

  /**
   * customFiledID's String hash widened to Long. Equal IDs always give equal baseId values, but
   * different IDs can collide.
   */
  override val baseId get() = customFiledID.hashCode().toLong()

  /**
   * Body property, so copy() does not carry it, equality ignores it, and a parceled copy starts
   * false.
   */
  var isMyFilter = false

  /**
   * Same as isMyFilter: not parceled, not compared, reset to false on recreation.
   */
  var isDrag = false

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      writeString(prjCustomFieldID)
      writeString(customFiledID)
      writeString(domain)
      writeString(name)
      writeString(type)
      writeString(position)
      writeString(format)
      writeString(description)
      writeString(modifierId)
      // Stored as 1 or 0. The reader treats any nonzero int as true.
      writeInt(if (isEnabled) 1 else 0)
      writeString(mainPrjName)
      writeInt(useCount)
      // Option count first, then each option without a presence marker
      writeInt(customFiledOptions.size)
      for (option in customFiledOptions) {
        option.writeToParcel(out, flags)
      }
      // Written as Serializable, so a null created or modified date survives the round trip as
      // null.
      writeSerializable(created)
      writeSerializable(modified)
    }
  }

  class Creator : Parcelable.Creator<TaskCustomFieldManagerContent> {
    override fun createFromParcel(data: Parcel): TaskCustomFieldManagerContent {
      // Reads must follow writeToParcel's order exactly, or every later field is misread. The !!
      // holds because only non-null strings are written.
      val prjCustomFieldID = data.readString()!!
      val customFiledID = data.readString()!!
      val domain = data.readString()!!
      val name = data.readString()!!
      val type = data.readString()!!
      val position = data.readString()!!
      val format = data.readString()!!
      val description = data.readString()!!
      val modifierId = data.readString()!!
      val isEnabled = data.readInt() != 0

      val mainPrjName = data.readString()!!
      val useCount = data.readInt()
      val optionCount = data.readInt()
      // The count sizes the list up front, and a count of 0 gives an empty list. Each option's
      // parcel body must be read back to the byte, or the dates that follow are misread.
      val customFiledOptions = ArrayList<TaskCustomFieldOptions>(optionCount)
      repeat(optionCount) {
        customFiledOptions.add(TaskCustomFieldOptions.CREATOR.createFromParcel(data))
      }
      val created = data.readSerializable() as Date?
      val modified = data.readSerializable() as Date?

      return TaskCustomFieldManagerContent(
          prjCustomFieldID,
          customFiledID,
          domain,
          name,
          type,
          position,
          format,
          description,
          modifierId,
          isEnabled,
          mainPrjName,
          useCount,
          customFiledOptions,
          created,
          modified
      )
    }

    /**
     * The framework uses this to build typed arrays. Every slot starts null.
     */
    override fun newArray(size: Int) = arrayOfNulls<TaskCustomFieldManagerContent?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TaskCustomFieldManagerContent> = Creator()
  }
}
