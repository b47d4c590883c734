/*
 * Toggles the share-file assets list between shown and gone and swaps the upload button icon to
 * match the new state.
 */
package io.swit.functions.channel.options

import io.swit.R
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ShareFileAssetsToggle(private val fragment: ShareFileFragment) : Function0<Unit> {
    override fun invoke() {
        val assetRecycler = fragment.requireView().findViewById<RecyclerView>(R.id.assetsRecycler)
        // Any state other than VISIBLE, INVISIBLE included, counts as hidden and becomes VISIBLE.
        assetRecycler.visibility = if (assetRecycler.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        val assetButton = fragment.requireView().findViewById<ImageView>(R.id.uploadAssetButton)
        // Visibility is read after the toggle, so an opened list shows the active icon and a
        // closed one the plain icon.
        assetButton.setImageResource(if (assetRecycler.visibility == View.VISIBLE) R.drawable.assets_button_active else R.drawable.assets_button)
    }
}
