/*
 * Submits the whole asset list to the adapter and hides the button, so the button is gone once
 * every asset is listed.
 */
package io.swit.functions.main.search

import android.view.View
import android.widget.Button
import app.channel.content.AssetAdapter
import io.swit.base.database.model.Asset
import kotlin.jvm.internal.Ref

/**
 * Shows every asset of the result in the adapter.
 */
class UpdateAssetListAction(
    private val adapter: AssetAdapter,
    private val assets: List<Asset>,
    private val button: Button
) : () -> Unit {

    override fun invoke() {
        adapter.submitList(assets)
        button.visibility = View.GONE
    }
}
