/*
 * Supplies a Boolean that is true when at least one captured flag is true.
 */
package io.swit.functions.project.task.detail

class EitherFlagSupplier(
    private val flagA: Boolean,
    private val flagB: Boolean
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return flagA || flagB
    }
}
