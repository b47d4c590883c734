/*
 * Shared no-op Function0 for callers with nothing to run.
 */
package io.swit.functions.project

/**
 * No-op action.
 */
internal object EmptyAction2 : Function0<Unit> {
    override fun invoke() {}
}
