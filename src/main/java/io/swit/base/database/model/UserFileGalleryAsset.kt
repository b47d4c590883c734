/*
 * Pairs a FileGalleryAsset with an optional User and AccountUser as one Parcelable.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFileGalleryAsset(
    var asset: FileGalleryAsset,
    var user: User? = null,
    var accountUser: AccountUser? = null
) : Parcelable, BaseId {
    /**
     * Shares the wrapped asset's ID.
     */
    override val baseId: Long
        get() = asset.baseId
}
