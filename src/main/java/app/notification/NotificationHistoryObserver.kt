package app.notification

import androidx.lifecycle.Observer
import io.swit.functions.main.noti.NotificationHistoryActivityFragment

/**
 * Forwards each changed value to callback unchanged. Kind 1 first references
 * NotificationHistoryActivityFragment's companion, and every kind, including values other than 0
 * and 1, ends the same way.
 */
class NotificationHistoryObserver<T>(val callback: (T?) -> Unit, val kind: Int) : Observer<T> {

    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                callback?.invoke(value)
            }
            1 -> {
                NotificationHistoryActivityFragment.Companion
                callback?.invoke(value)
            }
            else -> {
                callback?.invoke(value)
            }
        }
    }
}
