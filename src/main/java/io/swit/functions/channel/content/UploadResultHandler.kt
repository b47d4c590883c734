/*
 * Applies an upload result to the fragment's new assets and then refreshes the attachment list,
 * with the refresh wrapped in runSafely.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState
import extensions.runSafely

internal class UploadResultHandler(
    private val fragment: WriteContentFragment,
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.OnSuccess<*> ->
                fragment.newAssets.addAll(state.response as Collection<Asset>)
            is ResultState.OnRemoteError -> {
                val assets = fragment.newAssets
                val it = assets.iterator()
                while (it.hasNext()) {
                    val asset = it.next()
                    val name = asset.fileName?.replace(" ", "")
                    // On failure the error message carries the file name. Spaces are ignored on
                    // both sides, and only the first matching asset that has no assigned ID is
                    // removed.
                    if (name == state.msg.replace(" ", "") && asset.assetID.length == 0) {
                        assets.remove(asset)
                        break
                    }
                }
            }
            else -> {}
        }
        fragment.runSafely(RefreshContentAction(fragment))
    }
}
