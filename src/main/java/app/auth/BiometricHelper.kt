/*
 * Checks whether biometric sign-in is usable and counts failed attempts. API 29 and up ask
 * BiometricManager, while older versions ask FingerprintManagerCompat and also need the
 * USE_FINGERPRINT permission. The failure count lives on the instance until resetFailures sets it
 * back to zero.
 */
package app.auth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.ui.actions.AlertDialogBuilder
import io.swit.R

class BiometricHelper(private val context: Context) {

    var failedAttempts = 0
        private set

    var callback: AuthCallback? = null

    // Reports 0 when biometrics can be used, 2 when nothing is enrolled and 1 otherwise.
    fun checkBiometricStatus(onResult: (status: Int) -> Unit) {
        // Stays 1 for any other outcome, such as missing hardware, a denied permission or another
        // BiometricManager code.
        var result = 1

        if (Build.VERSION.SDK_INT >= 29) {
            when (BiometricManager.from(context).canAuthenticate()) {
                BiometricManager.BIOMETRIC_SUCCESS -> result = 0
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> result = 2
            }
        } else {
            val manager = FingerprintManagerCompat.from(context)
            if (manager.isHardwareDetected && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.USE_FINGERPRINT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                result = if (manager.hasEnrolledFingerprints()) 0 else 2
            }
        }

        // The result is delivered synchronously, before this method returns.
        onResult(result)
    }

    fun showFallbackDialog(activity: Activity, onFallback: () -> Unit) {
        // Once authentication has failed 10 times, show the fallback dialog.
        if (++failedAttempts >= 10) {
            val builder = AlertDialogBuilder(activity).apply {
                setTitle(R.string.fingerprint_fallback_dialog_title)
                setMessage(R.string.fingerprint_fallback_dialog_message)
                // Made non-cancelable, so the dialog waits for the OK button, which runs
                // onFallback.
                setCancelable(false)
                setPositiveButton(R.string.ok, onClick = {
                    onFallback.invoke()
                })
            }
            builder.show()
        }
    }

    fun resetFailures() {
        failedAttempts = 0
    }
}
