/*
 * Delivers each set or posted value at most once. Every setValue or postValue raises a pending
 * flag, and the first observer callback that sees it clears it, so later callbacks and lifecycle
 * re-deliveries skip the value until a new one arrives.
 */
package app.dialog

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // The caller's observer is wrapped, so every delivery passes through notifyIfPending.
        super.observe(owner) { t: T -> notifyIfPending(this@SingleLiveData, observer, t) }
    }

    override fun postValue(t: T) {
        pending.set(true)
        super.postValue(t)
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    companion object {
        private const val TAG = "SingleLiveData"
        private fun <T> notifyIfPending(liveData: SingleLiveData<*>, observer: Observer<in T>, t: T) {
            // compareAndSet checks and clears the flag in one atomic step. When several observers
            // are registered, only one of them receives each value.
            if (liveData.pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }
}
