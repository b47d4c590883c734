package io.swit.functions.setting

import io.swit.base.database.model.ResultState

internal class FileGalleryResultHandler(private val fragment: FileGalleryFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (p1) {
            is ResultState.OnSuccess<*> -> {
                // The current asset's mime is matched as a whole string against these values; a
                // null asset counts as unsupported.
                val supportedTypes = arrayOf(
                    "video",
                    "image",
                )
                val asset = fragment.getCurrentAsset()
                if (asset?.fileMime in supportedTypes) {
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
