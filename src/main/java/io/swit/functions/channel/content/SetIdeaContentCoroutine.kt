/*
 * Shows a new asset list by submitting it to the adapter. It then lets the fragment refresh its
 * idea assets and hides the given button.
 */
package io.swit.functions.channel.content

import app.channel.content.AssetAdapter
import android.view.View
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.Asset

internal class SetIdeaContentCoroutine(private val adapter: AssetAdapter, private val assets: MutableList<Asset>, private  val fragment: ContentFragment, private val button: SwitButton) {
    suspend operator fun invoke() {
        adapter.submitList(assets)
        fragment.updateIdeaAssets()
        button.visibility = View.GONE
    }
}
