/*
 * A no-argument listener that does nothing when invoked.
 */
package io.swit.base.abstracts

private object NoOpListener : () -> Unit {
    override fun invoke() = Unit
}
