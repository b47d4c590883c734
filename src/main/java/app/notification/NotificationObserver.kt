package app.notification

import androidx.lifecycle.Observer
import io.swit.functions.main.noti.NotificationActivity

/**
 * Reads NotificationActivity.INITIAL_STATE, then passes every changed value straight to callback.
 */
class NotificationObserver<T>(
    val callback: (T?) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        NotificationActivity.INITIAL_STATE
        callback?.invoke(value)
    }
}
