/*
 * Singleton callback that does nothing, for places that require an action.
 */
package io.swit.functions.setting

private object NoOpActionLambda : () -> Unit {
    override fun invoke() = Unit
}
