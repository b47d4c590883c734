/*
 * Observer that hands every changed value straight to its callback.
 */
package io.swit.base.abstracts

import androidx.lifecycle.Observer

class CallbackObserver2(
    @JvmField val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
