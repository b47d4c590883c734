/*
 * Maps one team-membership record from JSON, with every field nullable, and carries it across an
 * Android Parcel. writeToParcel writes the fields in declaration order: strings go in directly,
 * while the Int and the Status sit behind a 0/1 presence marker. Creator.createFromParcel reads
 * them back in exactly that order. A Parcel stores no field names, so any field that is added,
 * removed or moved must be changed in both places.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Value(
    @field:SerializedName("active_flag") val activeFlag: Int?,
    @field:SerializedName("team_id") val teamId: String?,
    @field:SerializedName("team_name") val teamName: String?,
    @field:SerializedName("bg_color") val bgColor: String?,
    @field:SerializedName("role") val role: String?,
    @field:SerializedName("status") val status: Status?,
    @field:SerializedName("status_message") val statusMessage: String?,
    @field:SerializedName("thumbnail") val thumbnail: String?,
    @field:SerializedName("user_id") val userId: String?,
    @field:SerializedName("user_name") val userName: String?,
    @field:SerializedName("user_type") val userType: String?) : Parcelable {

    /******************************************************
     ** ToString Override
     ******************************************************/
    override fun toString() =
            "Value(activeFlag=$activeFlag," +
                    " teamId=$teamId," +
                    " teamName=$teamName," +
                    " bgColor=$bgColor," +
                    " role=$role," +
                    " status=$status," +
                    " statusMessage=$statusMessage," +
                    " thumbnail=$thumbnail," +
                    " userId=$userId," +
                    " userName=$userName," +
                    " userType=$userType)"

    /******************************************************
     ** Parcelable Override
     ******************************************************/
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int has no direct parcel form, so 0 marks null and 1 is followed by the
        // value: activeFlag 3 writes 1 then 3, and null writes only 0.
        activeFlag.let { value -> if (value == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(value) } }

        // Parcel.writeString accepts null and readString gives it back, so the string fields need
        // no presence marker.
        parcel.writeString(teamId)
        parcel.writeString(teamName)
        parcel.writeString(bgColor)
        parcel.writeString(role)

        // Status uses the same marker, and when it is 1 the Status fields follow inline. Status's
        // creator must read all of them before statusMessage is read.
        status.let { status -> if (status == null) parcel.writeInt(0) else { parcel.writeInt(1); status.writeToParcel(parcel, flags) } }

        parcel.writeString(statusMessage)
        parcel.writeString(thumbnail)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(userType)
    }

    /******************************************************
     ** CREATOR
     ******************************************************/
    class Creator : Parcelable.Creator<Value> {
        /**
         * Kotlin evaluates arguments in the order they are written at the call site, and that
         * order keeps these reads in step with writeToParcel. Moving these lines around would read
         * values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = Value(
                activeFlag =      if (parcel.readInt() == 0) null else parcel.readInt(),
                teamId =          parcel.readString(),
                teamName =        parcel.readString(),
                bgColor =         parcel.readString(),
                role =            parcel.readString(),
                status =          if (parcel.readInt() != 0) parcelableCreator<Status>().createFromParcel(parcel) else null,
                statusMessage =   parcel.readString(),
                thumbnail =       parcel.readString(),
                userId =          parcel.readString(),
                userName =        parcel.readString(),
                userType =        parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Value>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Value> = Creator()
    }
}
