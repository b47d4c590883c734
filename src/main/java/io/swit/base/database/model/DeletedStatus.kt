/*
 * Pairs a status id with an optional alternative TaskStatus and that status's id. A 0/1 int marker
 * in the parcel records whether the nested status is present.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DeletedStatus(
        @SerializedName("alternative_status") var alternativeStatus: TaskStatus?,
        @SerializedName("alternative_status_id") var alternativeStatusID: String,
        @SerializedName("status_id") var statusID: String): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeletedStatus> {
            override fun createFromParcel(parcel: Parcel): DeletedStatus {
                // The leading int picks the first argument: 0 gives null, and any other value has
                // TaskStatus.CREATOR read the nested object before the two ids. For example, a
                // parcel holding 0, "a", "b" gives alternativeStatus null, alternativeStatusID "a"
                // and statusID "b".
                return DeletedStatus(
                        if (parcel.readInt()==0) null else TaskStatus.CREATOR.createFromParcel(parcel),
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                )
            }

            override fun newArray(size: Int): Array<DeletedStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker must be written before the nested object to match what createFromParcel
        // expects. The !! is needed because alternativeStatus is a var, so Kotlin cannot
        // smart-cast it after the null check.
        if (alternativeStatus==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            alternativeStatus!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(alternativeStatusID)
        parcel.writeString(statusID)
    }
}
