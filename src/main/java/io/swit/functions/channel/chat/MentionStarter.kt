package io.swit.functions.channel.chat

import kotlinx.android.synthetic.main.fragment_chat.quillEditor
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the keyboard on the editor and starts a mention only when not joined.
 */
internal class MentionStarter(private val fragment: ChatFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.showKeyboard(fragment.container.quillEditor)
        // The keyboard is shown either way; only the mention start depends on join state.
        if (!fragment.isJoined) {
            fragment.container.quillEditor.startMention()
        }
    }
}
