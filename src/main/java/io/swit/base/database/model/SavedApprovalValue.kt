/*
 * Holds the value of an approval bookmark, decoded by Gson from the JSON keys shown. It is written
 * to a Parcel and read back in a fixed field order: three strings, the status Int, then the
 * requesting user's ID. The companion numbers the approval statuses from 0 to 3.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SavedApprovalValue(
    @SerializedName("approval_category_id") var categoryID: String,
    @SerializedName("approval_category_name") var templateName: String,
    @SerializedName("approval_id") var approvalID: String,
    @SerializedName("approval_status") var status: Int,
    @SerializedName("req_user_id") var userID: String
) : Parcelable {

    /**
     * The default status, 1, equals APPROVAL_PENDING.
     */
    constructor() : this("", "", "", 1, "")

    /**
     * Must read in the same order writeToParcel writes; a null string for any field makes `!!`
     * throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryID)
        parcel.writeString(templateName)
        parcel.writeString(approvalID)
        // Written between the strings, so it must be read back with readInt at the same position.
        parcel.writeInt(status)
        parcel.writeString(userID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * `status` is not checked against these codes, so any other Int passes through unchanged.
         */
        val APPROVAL_DRAFT = 0

        val APPROVAL_PENDING = 1

        val APPROVAL_APPROVED = 2

        val APPROVAL_REJECTED = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedApprovalValue> {
            override fun createFromParcel(parcel: Parcel): SavedApprovalValue {
                return SavedApprovalValue(parcel)
            }

            override fun newArray(size: Int): Array<SavedApprovalValue?> {
                return arrayOfNulls(size)
            }
        }
    }

}
