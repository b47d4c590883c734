/*
 * A single shared function that takes no input and always returns false.
 */
package io.swit.functions.approval

internal object AlwaysFalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
