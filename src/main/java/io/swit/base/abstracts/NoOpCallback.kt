/*
 * A no-argument callback whose invocation has no effect.
 */
package io.swit.base.abstracts

private object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
