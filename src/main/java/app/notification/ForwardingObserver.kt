package app.notification

import androidx.lifecycle.Observer
import io.swit.functions.main.noti.NotificationActivity

class ForwardingObserver(
    private val callback: (Any?) -> Unit,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Every mode forwards the value unchanged; mode 1 first reads a static field of the
        // activity, and the value read is never used.
        when (mode) {
            1 -> {
                val currentInitialState = NotificationActivity.INITIAL_STATE
                this.callback.invoke(value)
            }
            0 -> {
                this.callback.invoke(value)
            }
            else -> {
                this.callback.invoke(value)
            }
        }
    }
}
