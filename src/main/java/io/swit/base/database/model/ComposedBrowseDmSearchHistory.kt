/*
 * Pairs a browse search history entry with an optional account user. The entry is parcelled first,
 * then a 0/1 flag, then the user when present. It also supplies a base id, taken from the user
 * when there is one and otherwise derived from the entry's member.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class ComposedBrowseDmSearchHistory(
    val browseDmSearchHistory: BrowseDmSearchHistory,
    val user: AccountUser?,
) : Parcelable, BaseId {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        browseDmSearchHistory.writeToParcel(parcel, flags)
        if(user == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComposedBrowseDmSearchHistory> {
        override fun createFromParcel(parcel: Parcel): ComposedBrowseDmSearchHistory {
            return ComposedBrowseDmSearchHistory(
                browseDmSearchHistory = BrowseDmSearchHistory.CREATOR.createFromParcel(parcel),
                user = if (parcel.readInt() == 0)
                    null
                else
                    AccountUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ComposedBrowseDmSearchHistory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * With no user, the id is the member's hashCode widened to Long, so it is only as distinct as
     * that hash.
     */
    override val baseId: Long
        get() = user?.baseId ?: browseDmSearchHistory.member.hashCode().toLong()
}
