/*
 * Holds an approval's summary: the title, the request date, linked reference data and the
 * requesting user. Gson reads it from JSON, with defaults for missing keys. It passes between
 * Android components as a Parcelable by writing and reading its fields in one fixed order.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ApprovalComponent(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("requested")
    val date: Date? = null,
    @SerializedName("swit_link")
    var refData: RefData = RefData(),
    @SerializedName("user_id")
    val userID: String = "",
    @SerializedName("user_name")
    val userName: String = "",
    @SerializedName("email")
    val userEmail: String = ""
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeSerializable(date)
        refData.writeToParcel(parcel, i)
        parcel.writeString(userID)
        parcel.writeString(userName)
        parcel.writeString(userEmail)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ApprovalComponent> {
            override fun createFromParcel(parcel:Parcel): ApprovalComponent {
                return ApprovalComponent(parcel)
            }

            override fun newArray(size:Int): Array<ApprovalComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. The nested RefData is read in
     * place by RefData.CREATOR, so RefData's own write and read must stay in step. The !! reads
     * hold because every string field is non-null when written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        RefData.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

}
