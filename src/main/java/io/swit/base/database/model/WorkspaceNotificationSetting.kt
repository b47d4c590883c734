/*
 * Holds one workspace's notification settings, filled by Gson from JSON keys such as "mode_value".
 * Some flags arrive as Y/N or 0/1 and are turned into Booleans by BaseRepo deserializers. To pass
 * between Android components, writeToParcel writes every field in a fixed order and Creator reads
 * them back in that same order. Any field added, removed or moved must change both sides together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo

data class WorkspaceNotificationSetting(
    @field:SerializedName("mode_value") var modeValue: String = "",
    @field:SerializedName("mobile_flag") var mobileFlag: String = "",
    @field:SerializedName("mobile_value") var mobileValue: String? = "",
    @field:SerializedName("keywords_value") var keywordsValue: String? = "",
    @field:JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    @field:SerializedName("dontdistub_flag")
    var dontdistubFlag: Boolean? = false,
    @field:SerializedName("dontdistub_stime") var dontdistubStime: String? = "",
    @field:SerializedName("dontdistub_etime") var dontdistubEtime: String? = "",
    @field:JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    @field:SerializedName("sound_value")
    var soundValue: Boolean = true,
    @field:JsonAdapter(BaseRepo.ZeroOneBooleanJsonDeserializer::class)
    @field:SerializedName("unread_value")
    var unreadValue: Boolean = true,
    @field:JsonAdapter(BaseRepo.ZeroOneBooleanJsonDeserializer::class)
    @field:SerializedName("unread_badge_ch")
    var unreadBageCh: Boolean = false,
    @field:JsonAdapter(BaseRepo.ZeroOneBooleanJsonDeserializer::class)
    @field:SerializedName("unread_badge_prj")
    var unreadBagePrj: Boolean = false,
    @field:JsonAdapter(BaseRepo.ZeroOneBooleanJsonDeserializer::class)
    @field:SerializedName("inactive_value")
    var inactiveValue: Boolean = false,
    @field:JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    @field:SerializedName("exceptional_value")
    var exceptionalValue: Boolean = false,
    @field:SerializedName("ws_id") var wsId: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(modeValue)
        out.writeString(mobileFlag)
        out.writeString(mobileValue)
        out.writeString(keywordsValue)
        // Nullable flag: presence marker followed by the value
        out.writeInt(if (dontdistubFlag == null) 0 else {
            // This call runs while the outer argument is still being built, so the marker 1 lands
            // before the value. For example, false writes 1 then 0, and null writes only a single
            // 0.
            out.writeInt(1)
            if (dontdistubFlag!!) {
                1
            } else {
                0
            }
        })
        out.writeString(dontdistubStime)
        out.writeString(dontdistubEtime)
        // Each non-null Boolean takes one int, 1 or 0, and is read back as true for any non-zero
        // int.
        out.writeInt(if (soundValue) 1 else 0)
        out.writeInt(if (unreadValue) 1 else 0)
        out.writeInt(if (unreadBageCh) 1 else 0)
        out.writeInt(if (unreadBagePrj) 1 else 0)
        out.writeInt(if (inactiveValue) 1 else 0)
        out.writeInt(if (exceptionalValue) 1 else 0)
        out.writeString(wsId)
    }

    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkspaceNotificationSetting> {
        /**
         * Arguments follow the constructor order and mirror writeToParcel. The !! on modeValue,
         * mobileFlag and wsId relies on those non-null properties always having been written as
         * non-null strings.
         */
        override fun createFromParcel(parcel: Parcel) = WorkspaceNotificationSetting(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        /**
         * Returns a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<WorkspaceNotificationSetting?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, which the Android Parcelable mechanism looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkspaceNotificationSetting> = Creator()
    }
}
