/*
 * Lets a plain function receive LiveData updates: onChanged hands each untyped value, possibly
 * null, directly to the callback.
 */
package app.member.ui

import androidx.lifecycle.Observer

class SearchChangeObserver(private val callback : (Any?) -> Unit, private val kind: Int) :
    Observer<Any?> {

    // Every kind forwards the value to the callback.
    override fun onChanged(it: Any?) {
        when(kind){
            0 -> {
                callback.invoke(it)
            }
            else -> {
                callback.invoke(it)
            }
        }
    }

}
