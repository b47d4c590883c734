/*
 * A lifecycle Observer that passes each new value unchanged to callback. Kind 0 and every other
 * kind take the same path, so kind never changes the result.
 */
package search.listeners

import androidx.lifecycle.Observer

class DialogObserver(private val callback: (Any?) -> Unit, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // SearchFilterListDialog
            0 -> {
                callback(value)
            }
            // SearchTypeBottomSheetDialog
            else -> {
                callback(value)
            }
        }
    }
}
