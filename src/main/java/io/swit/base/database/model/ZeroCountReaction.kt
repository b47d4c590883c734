/*
 * Predicate that is true for a reaction whose count is exactly zero.
 */
package io.swit.base.database.model

object ZeroCountReaction: (Reaction) -> Boolean {

    override fun invoke(it: Reaction): Boolean {
        return it.count == 0
    }

}
