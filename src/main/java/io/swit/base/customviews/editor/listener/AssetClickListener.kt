package io.swit.base.customviews.editor.listener

interface AssetClickListener {
    /**
     * The asset ids of the viewed content and the id of the tapped one.
     */
    fun onAssetClick(assets: Array<String>, assetID: String)
}
