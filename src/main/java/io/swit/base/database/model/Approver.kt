/*
 * Holds one approver record parsed from JSON by Gson, with the action date decoded by
 * BaseRepo.DateDeserializer and three fields (approverUser, passType, index) carrying no
 * SerializedName annotation. It also makes the record travel in an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel handle the seven fields in one fixed order, so any change to one
 * side must be mirrored on the other.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class Approver(
    @JsonAdapter(BaseRepo.DateDeserializer::class)
    @field:SerializedName("action_date")
    val actionDate: Date?,
    @field:SerializedName("approver_status")
    val approverStatus: Int?,
    @field:SerializedName("approver_user_id")
    val approverUserId: String?,
    @field:SerializedName("step")
    val step: Int?,
    var approverUser: User?,
    var passType: String?,
    var index: String?
) : Parcelable {

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Date and the strings need no flag, because writeSerializable and writeString encode
        // null themselves.
        out.writeSerializable(actionDate)
        // For approverStatus = 3 this writes 1 and then 3, while null writes only 0.
        out.apply { this.writeInt(approverStatus?.let { 1 } ?: 0); approverStatus?.let { writeInt(it) } }
        out.writeString(approverUserId)
        out.apply { this.writeInt(step?.let { 1 } ?: 0); step?.let { writeInt(it) } }
        // The User is written inline through its own writeToParcel, so the reader must call User's
        // creator directly at this position.
        out.apply { this.writeInt(approverUser?.let { 1 } ?: 0); approverUser?.writeToParcel(out, flags) }
        out.writeString(passType)
        out.writeString(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Approver> {
        override fun createFromParcel(parcel: Parcel): Approver {
            // Arguments are read in write order, and a flag of 0 yields null without reading a
            // value.
            return Approver(
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt().let { if (it != 0) parcelableCreator<User>().createFromParcel(parcel) else null },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Approver?> {
            return arrayOfNulls(size)
        }
    }
}
