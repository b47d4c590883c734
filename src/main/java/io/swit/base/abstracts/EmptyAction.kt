/*
 * A shared no-argument callback that does nothing when invoked.
 */
package io.swit.base.abstracts

private object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
