package io.swit.base.abstracts

import androidx.lifecycle.Observer

/**
 * Observer that forwards every change to [callback]; [kind] selects the forwarding path.
 */
class ObserverDispatcher(
    val callback: (Any?) -> Unit,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        // Every kind, including negatives and kinds above 17, calls the callback with the value.
        when (kind) {
            0 -> callback(p0)
            1 -> callback(p0)
            2 -> callback(p0)
            3 -> callback(p0)
            4 -> callback(p0)
            5 -> callback(p0)
            6 -> callback(p0)
            7 -> callback(p0)
            8 -> callback(p0)
            9 -> callback(p0)
            10 -> callback(p0)
            11 -> callback(p0)
            12 -> callback(p0)
            13 -> callback(p0)
            14 -> callback(p0)
            15 -> callback(p0)
            16 -> callback(p0)
            17 -> callback(p0)
            else -> callback(p0)
        }
    }
}
