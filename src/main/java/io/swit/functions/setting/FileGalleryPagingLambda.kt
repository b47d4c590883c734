package io.swit.functions.setting

import androidx.paging.PagedList

class FileGalleryPagingLambda(private val fragment: FileGalleryFragment): (PagedList) -> Unit {

    override fun invoke(pagingData: PagedList) {
        // The paging data is handed straight to the fragment.
        fragment.onAssetListLoaded(pagingData)
    }

}
