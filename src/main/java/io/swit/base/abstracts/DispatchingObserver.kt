/*
 * Observer that passes each changed value unchanged to its callback; kind is stored alongside but
 * is not used by onChanged.
 */
package io.swit.base.abstracts

import androidx.lifecycle.Observer

class DispatchingObserver(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
