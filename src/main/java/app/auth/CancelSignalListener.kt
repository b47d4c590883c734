/*
 * Cancels the given CancellationSignal when the dialog it listens to is cancelled.
 */
package app.auth

import android.content.DialogInterface
import androidx.core.os.CancellationSignal

class CancelSignalListener(val signal: CancellationSignal) : DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface?) {
        signal.cancel()
    }
}
