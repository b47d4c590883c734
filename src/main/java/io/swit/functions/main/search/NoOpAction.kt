/*
 * A shared callback that does nothing, passed where a dismiss action is required.
 */
package io.swit.functions.main.search

object NoOpAction : () -> Unit {

    override fun invoke() {
        return Unit as Unit
    }
}
