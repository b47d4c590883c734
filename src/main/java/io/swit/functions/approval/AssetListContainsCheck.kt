/*
 * Predicate that is true when the held list has an asset with the same assetID; an empty list
 * gives false.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Asset

class AssetListContainsCheck(private val assets: List<Asset>) : Function1<Asset, Boolean> {
    override fun invoke(asset: Asset): Boolean = assets.any { it.assetID == asset.assetID }
}
