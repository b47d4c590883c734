/*
 * Receives a share result of any type, casts it to ResultState and posts ChatShareResultLambda
 * through JobRegistry.runOnUiThread with the fragment's context and the selected IDs.
 */
package io.swit.functions.channel.chat

import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState
import java.util.HashSet

internal class ChatShareResultHandler(
    private val fragment: ChatFragment,
    private val selectedIds: HashSet<String>
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // The cast is unchecked, so a value that is not a ResultState fails when it is used.
        JobRegistry.runOnUiThread(
            JobRegistry,
            fragment.requireContext(),
            ChatShareResultLambda(
                fragment,
                result as ResultState<Any>,
                selectedIds
            )
        )
    }
}
