/*
 * Supplies a no-argument function that returns false on every call.
 */
package io.swit.functions.approval

/**
 * Returns `false`.
 */
private class AlwaysFalse : kotlin.Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
