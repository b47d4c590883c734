/*
 * Shows the keyboard for the chat's Quill editor, then starts a mention in it only when the
 * fragment's isJoined is false.
 */
package io.swit.functions.channel.chat

import io.swit.R
import kotlinx.coroutines.CoroutineScope

internal class MentionStarter(private val fragment: ChatFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.showKeyboard(fragment.container.quillEditor)
        // The keyboard opens in both join states; only the mention start depends on isJoined.
        if (!fragment.isJoined) {
            fragment.container.quillEditor.startMention()
        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_chat
private val androidx.fragment.app.Fragment.quillEditor get() = requireView().findViewById<io.swit.base.customviews.editor.QuillEditor>(R.id.quillEditor)
