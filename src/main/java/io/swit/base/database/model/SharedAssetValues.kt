/*
 * Carries a shared asset's workspace, channel, project and room names, its room type, its members
 * and its member count. Gson annotations map these fields from JSON keys, and Parcelable support
 * lets the object move between Android components. writeToParcel writes the seven fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must change together.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class SharedAssetValues(
    @field:SerializedName("ws_name")
    val wsName: String? = "",
    @field:SerializedName("ch_name")
    val chName: String? = "",
    @field:SerializedName("prj_name")
    val prjName: String? = "",
    @field:SerializedName("room_type")
    val roomType: String? = "",
    @field:SerializedName("room_name")
    val roomName: String? = "",
    @field:SerializedName("members")
    val members: List<String>? = listOf(),
    @field:SerializedName("member_count")
    val memberCnt: Int? = 0
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. The last argument reads the presence
     * flag first and reads the count only when the flag is non-zero. A written flag of 0 gives
     * null, and a flag of 1 followed by 5 gives 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(wsName)
        out.writeString(chName)
        out.writeString(prjName)
        out.writeString(roomType)
        out.writeString(roomName)
        out.writeStringList(members)
        // A presence flag precedes the nullable member count
        if (memberCnt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(memberCnt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharedAssetValues> {
        override fun createFromParcel(parcel: Parcel): SharedAssetValues {
            return SharedAssetValues(parcel)
        }

        override fun newArray(size: Int): Array<SharedAssetValues?> {
            return arrayOfNulls(size)
        }
    }
}
