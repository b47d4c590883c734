/*
 * Shows the fingerprint bottom sheet and runs one fingerprint authentication while it is open. The
 * binder finds the message, icon and cancel views and stores the first two in the shared refs. It
 * ties the ways of closing the sheet to the cancellation signal, shows the sheet, and only then
 * starts the sensor. Callbacks arrive on the main looper. A failed match switches the message and
 * icon to the error state, an error closes the sheet, and a success closes it and reports to the
 * fragment.
 */
package io.swit.functions.authentication

import io.swit.R
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import app.auth.CancelSignalListener
import app.databinding.SimpleLinearBinding
import extensions.runOnUi
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * 指紋認識ダイアログ バインダ
 */
private class FingerprintDialogBinder(
    private val fingerprintManager: FingerprintManagerCompat,
    private val cancellationSignal: CancellationSignal,
    private val messageRef: Ref.ObjectRef<TextView?>,
    private val iconRef: Ref.ObjectRef<ImageView?>,
    private val fragment: SwitAuthenticationFragment
) : (SimpleLinearBinding, BottomSheetDialog) -> Unit {

    override fun invoke(binding: SimpleLinearBinding, dialog: BottomSheetDialog) = with(binding) {
        // The refs are filled before authenticate starts, so the failure callback can reach the
        // views; that callback uses safe calls, so a missing view is simply skipped.
        this@FingerprintDialogBinder.messageRef.element = rootLayout.findViewById(R.id.login_dialog_message)
        this@FingerprintDialogBinder.iconRef.element = rootLayout.findViewById(R.id.login_dialog_icon)
        val cancel: TextView = rootLayout.findViewById(R.id.login_dialog_cancel)
        cancel.onClick(DismissBottomSheetAction(dialog))
        // Closing the sheet in any way, including the cancel button, stops the fingerprint sensor.
        dialog.setOnDismissListener { cancellationSignal.cancel() }
        dialog.setOnCancelListener(CancelSignalListener(cancellationSignal))
        dialog.show()
        // Passes no crypto object and flags 0; the main-looper handler makes the callbacks below
        // run on the UI thread.
        fingerprintManager.authenticate(
            null,
            0,
            cancellationSignal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                // Dismissing here fires the dismiss listener, which cancels the signal. The
                // dismiss is skipped when the sheet is already closed or the activity is detached
                // or finishing.
                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                    if (dialog.isShowing) {
                        val activity = fragment.activity
                        if (activity != null && !activity.isFinishing) {
                            dialog.dismiss()
                        }
                    }
                }

                // A finger that does not match leaves the sensor running; only the text and the
                // icon tint change, so the user can try again.
                override fun onAuthenticationFailed() {
                    fragment.runOnUi {
                        this@FingerprintDialogBinder.messageRef.element?.setText(R.string.auth_keyguard_fingerprint_dialog_not_recognized)
                        this@FingerprintDialogBinder.iconRef.element?.setColorFilter(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.error_text_color
                            ), PorterDuff.Mode.SRC_IN)
                    }
                }

                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                    if (dialog.isShowing) {
                        val activity = fragment.activity
                        if (activity != null && !activity.isFinishing) {
                            dialog.dismiss()
                        }
                    }
                    // The fragment is told of success even if the sheet was already closed or the
                    // activity is finishing.
                    SwitAuthenticationFragment.onAuthSuccess(fragment)
                }
            },
            Handler(Looper.getMainLooper())
        )
    }
}
