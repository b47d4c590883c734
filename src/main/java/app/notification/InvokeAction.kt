/*
 * Wraps a lambda in a () -> Unit object that runs it on each call.
 */
package app.notification

class InvokeAction(private val action: () -> Unit): () -> Unit {
    override fun invoke() {
        action()
    }
}
