/*
 * Unwraps a String result. A success passes the response string to the callback, and a remote
 * error shows an info dialog whose message depends on the code; for example, 544 and 546 both give
 * the invalid-operation text. Other states do nothing.
 */
package app.notification

import io.swit.R
import android.content.Context
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.ResultState

class ShowErrorHandler(
    private val callback: (result: String) -> Unit,
    private val context: Context?
) : (ResultState<String>) -> Unit {
    override fun invoke(result: ResultState<String>) {
        when (result) {
            is ResultState.OnSuccess -> {
                callback(result.response)
            }
            is ResultState.OnRemoteError -> {
                // Without a context the error is silently dropped.
                context?.let {
                    val errorDialog = AlertDialogBuilder(it).apply {
                        setTitleRes(R.string.info_dialog_title)
                        when (result.code) {
                            543 -> {
                                setContentRes(R.string.not_exist_project_or_type)
                            }
                            544 -> {
                                setContentRes(R.string.invalid_operation)
                            }
                            546 -> {
                                setContentRes(R.string.invalid_operation)
                            }
                            else -> {
                                // Any code other than 543, 544 or 546 falls back to the
                                // try-again-later message.
                                setContentRes(R.string.would_try_again_later)
                            }
                        }
                        // Inside this lambda, it is the clicked View, shadowing the Context from
                        // let.
                        addTextButton(R.string.error_dialog_i_know_it, listener = { IgnoreViewClick(it) })
                    }
                    errorDialog.show()
                }
            }
            else -> {

            }
        }
    }
}
