/*
 * Takes an integer and a string, ignores both and returns Unit.
 */
package io.swit.base.database.model

internal object SearchPageNoOp : Function2<Int, String, Unit> {
    override fun invoke(p1: Int, p2: String) = Unit
}
