/*
 * Observer that forwards every value to callback; each branch of the when on kind, including
 * values outside 0 to 3, makes the same call.
 */
package app.project.glue

import androidx.lifecycle.Observer

class ProjectFragmentObserver(@JvmField val callback: (Any?) -> Unit, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                callback(data)
            }
            1 -> {
                callback(data)
            }
            2 -> {
                callback(data)
            }
            3 -> {
                callback(data)
            }
            else -> {
                callback(data)
            }
        }
    }
}
