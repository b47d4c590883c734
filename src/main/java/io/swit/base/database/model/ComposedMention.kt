/*
 * Bundles a mention with an optional workspace, user and account user, and parcels each of the
 * four as an int presence flag followed by the object when present. createFromParcel reads them
 * back in the same order: mention, workspace, user, account user. Identity comes from the mention
 * alone: baseId hashes the mention id, and equals and hashCode both use that id, so the other
 * three fields do not affect comparison or hashing.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ComposedMention(
    var mention: MentionData? = null,
    var ws: Workspace? = null,
    var user: User? = null,
    var accountUser: AccountUser? = null
) : Parcelable, BaseId {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(mention == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            mention!!.writeToParcel(parcel, flags)
        }
        if(ws == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            ws!!.writeToParcel(parcel, flags)
        }
        if(user == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
        if(accountUser == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            accountUser!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Equality is by base id; anything that is not a BaseId is never equal.
    override fun equals(other: Any?): Boolean {
        // Two instances without a mention both have base id 0, so they compare equal to each other.
        if (other !is BaseId) return false
        return baseId == other.baseId
    }

    override fun hashCode(): Int {
        return baseId.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<ComposedMention> {
        override fun createFromParcel(parcel: Parcel): ComposedMention {
            // Each readInt is evaluated just before its own object, so a 0 moves straight on to
            // the next field's flag.
            return ComposedMention(
                if(parcel.readInt() == 0) null else MentionData.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else Workspace.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel),
                if(parcel.readInt() == 0) null else AccountUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ComposedMention?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null mention id also gives 0, even when a mention is present.
     */
    override val baseId: Long
        get() = mention?.mentionID?.hashCode()?.toLong() ?: 0
}
