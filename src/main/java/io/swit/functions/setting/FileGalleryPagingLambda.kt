package io.swit.functions.setting

import androidx.paging.j

class FileGalleryPagingLambda(private val fragment: FileGalleryFragment): (j) -> Unit {

    override fun invoke(pagingData: j) {
        // The paging data is handed straight to the fragment.
        fragment.onAssetListLoaded(pagingData)
    }

}
