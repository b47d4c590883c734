/*
 * A callable that does nothing and returns Unit when invoked.
 */
package io.swit.base.database.model

internal object NoOpTeamNameUpdate : Function0<Unit> {
    override fun invoke() = Unit
}
