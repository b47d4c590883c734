/*
 * Shows or hides the share screen's attachment list and switches the arrow icon to match the new
 * state.
 */
package io.swit.functions.channel.options

import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import io.swit.R

internal class ToggleAssetsVisibility(private val fragment: ShareMessageFragment) : () -> Unit {
    override fun invoke() {
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.assetsRecycler)
        // This flips the visibility: a visible list becomes GONE, and a hidden one becomes
        // VISIBLE.
        recyclerView.visibility = if (recyclerView.isVisible) View.GONE else View.VISIBLE
        // isVisible is read after the flip, so it shows the new state: the down arrow when the
        // list is now shown, and the right arrow when it is hidden.
        fragment.requireView().findViewById<ImageView>(R.id.attachmentArrowImageView).setImageResource(
            if (recyclerView.isVisible) R.drawable.ic_arrow_down_s16 else R.drawable.ic_arrow_right_dm_s16
        )
    }

}
