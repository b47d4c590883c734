/*
 * Expands or collapses an attached message's file list each time it is invoked.
 */
package io.swit.functions.project.task.detail

import android.view.View
import io.swit.R
import androidx.core.view.isVisible
import app.databinding.AttachedMessageBinding

private class ChatFileToggleAction(private val binding: AttachedMessageBinding) : () -> Unit {
    override fun invoke() {
        binding.assetsRecycler.visibility =
            if (binding.assetsRecycler.isVisible) View.GONE else View.VISIBLE
        // This reads isVisible after the switch above, so the arrow shows up once the list is
        // expanded and down once it is collapsed.
        binding.extendFileBtn.setImageResource(
            if (binding.assetsRecycler.isVisible) R.drawable.ic_arrow_up
            else R.drawable.ic_arrow_down
        )
    }
}
