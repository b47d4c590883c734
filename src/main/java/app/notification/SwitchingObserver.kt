package app.notification

import androidx.lifecycle.Observer
import io.swit.functions.main.noti.NotificationActivity

class SwitchingObserver<T>(
    val callback: (T?) -> Unit,
    val kind: Int
) : Observer<T> {

    /**
     * Both branches end by forwarding the value to the callback; branch 0 first touches
     * NotificationActivity.
     */
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                NotificationActivity.INITIAL_STATE
                callback?.invoke(value)
            }
            else -> {
                callback?.invoke(value)
            }
        }
    }
}
