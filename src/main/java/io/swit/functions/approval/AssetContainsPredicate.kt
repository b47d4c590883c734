/*
 * True when any held asset shares the given asset's assetID; an empty list yields false.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Asset

internal class AssetContainsPredicate(
    private val assets: List<Asset>
) : Function1<Asset, Boolean> {
    override fun invoke(asset: Asset): Boolean {
        return assets.any { it.assetID == asset.assetID }
    }
}
