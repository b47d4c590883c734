package app.filebox.navigation

import java.util.function.BiConsumer

// Lambda-backed BiConsumer that forwards both arguments to the callback.
internal class BiConsumerAdapter(private val callback: (Any?, Any?) -> Unit) : BiConsumer<Any?, Any?> {
    /**
     * Both arguments may be null and are passed through in the same order.
     */
    override fun accept(t: Any?, u: Any?) {
        callback.invoke(t, u)
    }
}
