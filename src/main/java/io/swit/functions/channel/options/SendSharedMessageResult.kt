/*
 * Sends the written message back to the requesting screen as a fragment result, then closes this
 * one.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

internal class SendSharedMessageResult(private val fragment: WriteShareMessageFragment) :
    (String) -> Unit {
    override fun invoke(message: String) {
        fragment.setFragmentResult(
            "REQUEST_KEY_SHARED_MESSAGE", bundleOf(
                "message" to message
            )
        )
        // The result is set before navigating up, so the listener receives the message as this
        // fragment leaves.
        fragment.navigateUp()
    }
}
