/*
 * Serves as a failure callback that shows a send-error dialog whose retry button calls back the
 * action it was given.
 */
package chat

import android.view.View
import app.binding.DialogFactory.createDialog
import io.swit.R

class RetryErrorDialog(private val view: View) : Function1<@ParameterName(name = "retry") () -> Unit, Unit> {
    override fun invoke(retry: () -> Unit) {
        view.context?.apply {
            createDialog(this, R.string.send_chat_fail, R.string.chat_send_error).apply {
                setPositiveButton(
                    R.string.retry
                ) { retry() }
                show()
            }
        }

    }
}
