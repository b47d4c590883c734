/*
 * Supplies a Boolean that is true when either captured flag is true.
 */
package io.swit.functions.project.task.detail

class AnyFlagSupplier(
    private val flagA: Boolean,
    private val flagB: Boolean
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return flagA || flagB
    }
}
