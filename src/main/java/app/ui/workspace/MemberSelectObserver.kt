/*
 * Forwards every LiveData value to the wrapped listener, because each kind branch, including else,
 * makes the same call.
 */
package app.ui.workspace

import androidx.lifecycle.Observer

internal class MemberSelectObserver(private val kind: Int, private val listener: (Any?) -> Unit) : Observer<Any?>
{
    override fun onChanged(value: Any?)
    {
        when (kind) {
            0 -> listener(value)
            1 -> listener(value)
            2 -> listener(value)
            else -> listener(value)
        }
    }
}
