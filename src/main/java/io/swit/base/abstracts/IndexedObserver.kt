package io.swit.base.abstracts

import androidx.lifecycle.Observer

/**
 * Forwards each value unchanged, including null, whatever the index.
 */
class IndexedObserver(val callback: (Any?) -> Unit, val index: Int) : Observer<Any?> {
    override fun onChanged(item: Any?) {
        // Every index forwards the value to the callback the same way.
        callback.invoke(item)
    }
}
