package io.swit.functions.project.task.detail

import android.view.View
import androidx.core.view.isVisible
import app.databinding.AttachedMessageBinding

/**
 * Toggles the chat file list and sets the arrow to match the new visibility.
 */
private class ChatFileToggleAction(private val binding: AttachedMessageBinding) : () -> Unit {
    override fun invoke() {
        binding.chatFileRecycler.visibility =
            if (binding.chatFileRecycler.isVisible) View.GONE else View.VISIBLE
        // Drawable resource ids for the arrow icon
        binding.chatExtendIv.setImageResource(
            if (binding.chatFileRecycler.isVisible) 2131231566
            else 2131231582
        )
    }
}
