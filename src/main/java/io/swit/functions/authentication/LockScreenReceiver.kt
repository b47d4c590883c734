package io.swit.functions.authentication

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseActivity

/**
 * A broadcast receiver associated with the lock screen UI.
 */
class LockScreenReceiver
/**
 * Creates a lock screen broadcast receiver.
 *
 * @param context A lock screen context that houses this broadcast receiver.
 */
    (context: Context) : BroadcastReceiver() {

    private val context: Context

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "io.swit.base.consts.BROADCAST.LOCK_SCREEN.REMOVE_LOCK_SCREEN" -> {
                // Only a BaseActivity can remove the lock; any other context ignores the broadcast
                // and the flags stay as they are.
                if (this.context is BaseActivity) {
                    // Flags are reset before the lock screen is removed.
                    SwitApplication.appContextHelper.instance.resetFlags()
                    (this.context as BaseActivity).removeLockScreen()
                }
            }
        }
    }

    init {
        // Keeps the constructor context; the context passed to onReceive is not used.
        this.context = context
    }
}
