/*
 * Stateless singleton callback that does nothing; ResultStateHandler passes it to the error
 * dialog.
 */
package io.swit.functions.main.search

object NoOpAction2 : () -> Unit {
    override fun invoke() {
        // no op
    }
}
