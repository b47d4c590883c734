/*
 * Callback that expands a chat item's asset list: it submits the full list to the adapter, records
 * the item's position under its message ID, then hides the button.
 */
package io.swit.functions.channel.content

import android.view.View
import app.channel.content.AssetAdapter
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Chat

class AssetListUpdate(
    private val adapter: AssetAdapter,
    private val it: List<Asset>,
    private val ideasFragment: IdeasFragment,
    private val item: Chat,
    private val position: Int,
    private val button: SwitButton
) : Function0<Unit> {
    override fun invoke() {
        adapter.submitList(it)
        ideasFragment.expandedPositions.put(item.msgID, position)
        button.visibility = View.GONE
    }
}
