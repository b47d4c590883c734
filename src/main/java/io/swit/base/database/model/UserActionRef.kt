/*
 * Holds a key pk, defaulting to Const.APPS.REF_TYPE.REF_USER_ACTION, and a list of action ID
 * strings, and makes the pair Parcelable. writeToParcel writes pk and then the list, and the
 * Parcel constructor reads them in that order. Equality and hashing cover both values.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

import io.swit.base.consts.Const

/**
 * Instances built without a pk all share the same default key.
 */
data class UserActionRef(val pk: String = Const.APPS.REF_TYPE.REF_USER_ACTION,
                         val actionIDs: List<String> = emptyList()) : Parcelable {

    /**
     * The !! assertions throw if pk or the list was written as null. An empty list comes back as
     * an empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(pk)
            writeStringList(actionIDs)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActionRef) return false

        if (pk != other.pk) return false
        if (actionIDs != other.actionIDs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pk.hashCode()
        result = 31 * result + actionIDs.hashCode()
        return result
    }

    override fun toString(): String = "UserActionRef(pk=$pk, actionIDs=$actionIDs)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserActionRef> {
            override fun createFromParcel(parcel: Parcel) = UserActionRef(parcel)
            override fun newArray(size: Int): Array<UserActionRef?> = arrayOfNulls(size)
        }
    }
}
