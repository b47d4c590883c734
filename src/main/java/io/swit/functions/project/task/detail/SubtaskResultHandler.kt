/*
 * Acts on a request result for MakeSubtaskOfFragment. Success sets result code 2002 on the
 * activity and finishes it. A remote error shows an error dialog for its code.
 */
package io.swit.functions.project.task.detail
import com.google.gson.JsonObject

import io.swit.base.database.model.ResultState
import app.dialog.ErrorDialogs

internal class SubtaskResultHandler(
    private val state: ResultState<JsonObject?>,
    private val fragment: MakeSubtaskOfFragment
) : Function0<Unit> {
    override fun invoke() {
        val currentState = this.state
        // Only OnSuccess and OnRemoteError are handled; any other state does nothing.
        if (currentState is ResultState.OnSuccess) {
            this.fragment.activity?.setResult(2002)
            this.fragment.finishBaseActivity()
        } else if (currentState is ResultState.OnRemoteError) {
            ErrorDialogs.showError(this.fragment.requireContext(), currentState.code, NoOpErrorCallback)
        }
    }
}
