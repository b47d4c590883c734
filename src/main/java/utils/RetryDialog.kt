package utils

import androidx.fragment.app.Fragment
import app.binding.DialogFactory
import io.swit.R

/**
 * The network-error dialog of a list whose load failed: [onContinue] goes on with what the screen
 * holds (its left button), [onRetry] loads the list again (its right button). Nothing is shown once
 * the fragment has no context.
 */
fun Fragment.showRetryDialog(onContinue: () -> Unit, onRetry: () -> Unit) {
    val context = context ?: return
    DialogFactory.createDialog(context, R.string.mob_network_error_title, R.string.mob_network_error_message).apply {
        multiButton {
            leftButton(R.string.continue_txt) { onContinue() }
            rightButton(R.string.retry) { onRetry() }
        }
    }.show()
}
