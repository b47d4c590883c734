package io.swit.base.customviews.editor.listener

interface AssetClickListener {
    /**
     * Both the asset list and the chosen id may be null.
     */
    fun onAssetClick(assets: Array<String?>?, assetID: String?)
}
