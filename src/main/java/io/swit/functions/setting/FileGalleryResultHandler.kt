package io.swit.functions.setting

import io.swit.base.database.model.ResultState

internal class FileGalleryResultHandler(private val fragment: FileGalleryFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (p1) {
            is ResultState.OnSuccess<*> -> {
                // The current asset's mime type (the part before '/') is matched against these values; a
                // null asset counts as unsupported.
                val supportedTypes = arrayOf(
                    "video",
                    "image",
                )
                val asset = fragment.getCurrentAsset()
                if (asset?.fileMime?.substringBefore('/') in supportedTypes) {
                    fragment.refreshAssetLiveData()
                } else {
                    // Any other type closes the activity instead of refreshing the gallery.
                    fragment.finishBaseActivity()
                }
            }

            else -> Unit
        }
    }
}
