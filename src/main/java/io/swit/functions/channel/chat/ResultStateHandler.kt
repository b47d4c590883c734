/*
 * Routes a ResultState. On success, the response is cast to String and passed to onResult. A
 * remote error shows an alert with a fixed title, a message chosen by the error code and one
 * positive button. Any other state is ignored.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.ResultState

internal class ResultStateHandler(private val onResult: (String) -> Unit, private val fragment: ChatFragment) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            onResult.invoke((state as ResultState.OnSuccess<*>).response as String)
        } else if (state is ResultState.OnRemoteError) {
            // No dialog is shown when the fragment has no context.
            fragment.context?.let {
                
                val builder = AlertDialogBuilder(it)
                builder.setTitle(2132019943)
                // The remote error code selects the message shown.
                builder.setMessage(when ((state as ResultState.OnRemoteError<*>).code) {
                    543 -> 2132020454
                    544, 546 -> 2132020201
                    else -> 2132020446
                })
                builder.setPositiveButton(2132017224)
                builder.show()
            }
        }
    }
}
