/*
 * Holds a user's push notification settings, read from JSON under the Gson field names, and writes
 * them to an Android Parcel by hand. writeToParcel writes the channel count, then each channel,
 * then the other fields in constructor order, with each boolean stored as 1 or 0. CREATOR reads
 * that same sequence back, so any field added, removed or reordered must change in both places.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class UserPushSetting(
    @SerializedName("exception_channels") var exceptionChannels: List<UserExceptionChannels> = emptyList(),
    @SerializedName("exception_checked") var exceptionChecked: Boolean = false,
    @SerializedName("inactive_push_minutes") var inactivePushMinutes: Int = - 1,
    @SerializedName("mobile_setting_checked") var mobileSettingChecked: Boolean = false,
    @SerializedName("mobile_setting_type") var mobileSettingType: String = "",
    @SerializedName("sound_mute_checked") var soundMuteChecked: Boolean = false,
    @SerializedName("type") var type: String = "",
    @SerializedName("wlb_mode_checked") var wlbModeChecked: Boolean = false,
    @SerializedName("wlb_mode_from") var wlbModeFrom: String = "",
    @SerializedName("wlb_mode_to") var wlbModeTo: String = "",
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPushSetting> = object : Parcelable.Creator<UserPushSetting> {
            override fun createFromParcel(source: Parcel): UserPushSetting {
                // The count written first tells the reader how many channel records follow; with
                // zero channels, the loop is skipped and the list stays empty.
                val length = source.readInt()
                val list: MutableList<UserExceptionChannels> = mutableListOf()
                for (i in 0 until length) {
                    // Each channel is rebuilt by the parcelize-generated creator, so it must read
                    // exactly what UserExceptionChannels.writeToParcel wrote.
                    list.add(parcelableCreator<UserExceptionChannels>().createFromParcel(source))
                }
                // Arguments are positional and match the write order; any nonzero int becomes
                // true, so 1 decodes to true and 0 to false.
                return UserPushSetting(
                    list,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt() != 0,
                    source.readString() as String,
                    source.readInt() != 0,
                    source.readString() as String,
                    source.readInt() != 0,
                    source.readString() as String,
                    source.readString() as String
                )
            }

            override fun newArray(size: Int): Array<UserPushSetting?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the size before the elements is what lets createFromParcel loop a fixed number
        // of times.
        dest.writeInt(exceptionChannels.size)
        exceptionChannels.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt((if (exceptionChecked) 1 else 0))
        dest.writeInt(inactivePushMinutes)
        dest.writeInt((if (mobileSettingChecked) 1 else 0))
        dest.writeString(mobileSettingType)
        dest.writeInt((if (soundMuteChecked) 1 else 0))
        dest.writeString(type)
        dest.writeInt((if (wlbModeChecked) 1 else 0))
        dest.writeString(wlbModeFrom)
        dest.writeString(wlbModeTo)
    }
}
