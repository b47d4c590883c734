/*
 * Receives a share result and passes it to ShareResultHandler through JobRegistry.runOnUiThread
 * with the fragment's context. The handler builds the dialogs.
 */
package io.swit.functions.channel.chat

import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState
import java.util.HashSet

internal class ShareResultCallback(
    private val fragment: ChatFragment,
    private val selectedIds: HashSet<String>
) : (ResultState<Any>) -> Unit {
    override fun invoke(result: ResultState<Any>) {
        JobRegistry.runOnUiThread(JobRegistry, fragment.requireContext(), ShareResultHandler(fragment, result, selectedIds))
    }
}
