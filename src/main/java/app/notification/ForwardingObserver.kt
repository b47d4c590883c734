package app.notification

import androidx.lifecycle.Observer
import io.swit.functions.main.noti.NotificationActivity
import io.swit.functions.main.noti.NotificationFragment

class ForwardingObserver(
    private val callback: (Any?) -> Unit,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Every mode forwards the value unchanged; modes 1 and 2 first read a static field of the
        // activity or the fragment, and the value read is never used.
        when (mode) {
            1 -> {
                val currentInitialState = NotificationActivity.INITIAL_STATE
                this.callback.invoke(value)
            }
            0 -> {
                this.callback.invoke(value)
            }
            else -> {
                val currentInitialState = NotificationFragment.initialPosition
                this.callback.invoke(value)
            }
        }
    }
}
