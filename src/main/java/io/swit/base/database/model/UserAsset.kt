/*
 * Bundles an asset with an optional user and account user so they can pass through an Android
 * Parcel together, and reuses the asset's id as its own baseId. writeToParcel and createFromParcel
 * must agree on one order: the asset body, then a flag and optional body for user, then the same
 * for accountUser.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class UserAsset(
    var asset: Asset,
    var user: User? = null,
    var accountUser: AccountUser? = null
) : Parcelable, BaseId {
    override val baseId: Long
        get() = asset.baseId

    // Each optional part is preceded by a presence flag (0 = absent, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        asset.writeToParcel(out, flags)
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user!!.writeToParcel(out, flags)
        }
        if (accountUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            accountUser!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserAsset> {
        override fun createFromParcel(parcel: Parcel): UserAsset {
            // Named arguments are evaluated in the order written, so the reads follow the write
            // order; a zero flag yields null and skips that body, and any other value reads it.
            return UserAsset(
                asset = Asset.CREATOR.createFromParcel(parcel),
                user = if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel),
                accountUser = if (parcel.readInt() == 0) null else AccountUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserAsset?> {
            return arrayOfNulls(size)
        }
    }
}
