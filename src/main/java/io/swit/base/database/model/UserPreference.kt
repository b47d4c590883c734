/*
 * Holds a user's language and time zone settings, mapped from JSON keys through Gson's
 * SerializedName, and carries them across Android component boundaries as a Parcelable.
 * writeToParcel flattens the fields in a fixed order and CREATOR.createFromParcel reads them back
 * in exactly that order, so both sides must change together. Both lists hold Language items, each
 * written by its own writeToParcel and rebuilt by Language.CREATOR.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserPreference(
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("language_list")
    val languageList: List<Language>? = null,
    @SerializedName("timezone")
    val timeZone: String? = null,
    @SerializedName("timezone_auto_flag")
    val timeZoneAutoFlag: String? = null,
    @SerializedName("timezone_list")
    val timeZoneList: List<Language>? = null,
) : Parcelable {

    // a list is written as 0 when null, otherwise as 1, its size and then its items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings and flag-guarded lists go out in the exact sequence createFromParcel expects;
        // adding a field on one side only would shift every later read.
        parcel.writeString(language)
        if (languageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(languageList.size)
            for (item in languageList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(timeZone)
        parcel.writeString(timeZoneAutoFlag)
        if (timeZoneList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeZoneList.size)
            for (item in timeZoneList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPreference> {
        override fun createFromParcel(parcel: Parcel): UserPreference {
            val language = parcel.readString()
            // Example: a two-item list was written as 1, 2, item, item, so this reads flag 1, size
            // 2, then two Language entries; a null list left just a 0 and nothing more is
            // consumed.
            val languageList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is sized from the count read from the parcel.
                val list = ArrayList<Language>(size)
                repeat(size) { list.add(Language.CREATOR.createFromParcel(parcel)) }
                list
            }
            val timeZone = parcel.readString()
            val timeZoneAutoFlag = parcel.readString()
            // timeZoneList is decoded as Language entries as well, matching its declared element
            // type.
            val timeZoneList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Language>(size)
                repeat(size) { list.add(Language.CREATOR.createFromParcel(parcel)) }
                list
            }
            return UserPreference(language, languageList, timeZone, timeZoneAutoFlag, timeZoneList)
        }

        override fun newArray(size: Int): Array<UserPreference?> {
            return arrayOfNulls(size)
        }
    }
}
