/*
 * Adapts a plain Kotlin function into a LiveData Observer, so that each emitted value is handed to
 * that function; kind is stored and switched on in onChanged.
 */
package app.ui.channel

import androidx.lifecycle.Observer

internal class ConsumerObserver<T : Any?>(function: (T) -> Unit, private val kind: Int) :
    Observer<T> {
    private val callback: (T) -> Unit = function

    override fun onChanged(t: T) {
        // Both kinds forward the value unchanged
        when (this.kind) {
            0 -> {
                this.callback.invoke(t)
            }

            else -> {
                this.callback.invoke(t)
            }
        }
    }
}
