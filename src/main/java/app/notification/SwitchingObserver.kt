package app.notification

import androidx.lifecycle.Observer
import io.swit.functions.main.noti.NotificationActivity
import io.swit.functions.main.noti.NotificationFragment

class SwitchingObserver<T>(
    val callback: (T?) -> Unit,
    val kind: Int
) : Observer<T> {

    /**
     * Both branches end by forwarding the value to the callback; only the referenced class
     * differs.
     */
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                NotificationActivity.INITIAL_STATE
                callback?.invoke(value)
            }
            else -> {
                NotificationFragment.initialPosition
                callback?.invoke(value)
            }
        }
    }
}
