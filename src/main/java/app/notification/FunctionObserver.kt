/*
 * Passes each LiveData value it observes, including null, straight to the stored callback.
 */
package app.notification

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    private val callback: (T?) -> Unit
) : Observer<T> {

    override fun onChanged(value: T?) {
        this.callback(value)
    }
}
