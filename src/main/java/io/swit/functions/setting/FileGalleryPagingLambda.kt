/*
 * Passes each paged list of user assets unchanged to the gallery fragment's onAssetListLoaded.
 */
package io.swit.functions.setting

import androidx.paging.PagedList
import io.swit.base.database.model.UserAsset

class FileGalleryPagingLambda(private val fragment: FileGalleryFragment): (PagedList<UserAsset>) -> Unit {

    override fun invoke(pagingData: PagedList<UserAsset>) {
        fragment.onAssetListLoaded(pagingData)
    }

}
