/*
 * Adapts a plain function to the lifecycle Observer interface, so any LiveData of untyped values
 * can deliver each change, including null, to that function as it arrives.
 */
package app.member.ui

import androidx.lifecycle.Observer

class ChangeObserver(private val callbackF: (Any?) -> Unit, private val kind: Int) :
    Observer<Any?> {

    // Every kind forwards the value to the callback.
    override fun onChanged(it: Any?) {
        when(kind){
            0 -> {
                callbackF.invoke(it)
            }
            1 -> {
                callbackF.invoke(it)
            }
            2 -> {
                callbackF.invoke(it)
            }
            else -> {
                callbackF.invoke(it)
            }
        }
    }
}
