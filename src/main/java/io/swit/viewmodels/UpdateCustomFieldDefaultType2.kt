package io.swit.viewmodels

/**
 * A zero-argument function object that returns Unit and has no effect.
 */
internal object UpdateCustomFieldDefaultType2 : Function0<Unit> {
    override fun invoke() = Unit
}
