/*
 * Shared do-nothing callback, passed where a function is required but no follow-up is wanted.
 */
package io.swit.functions.project

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
