/*
 * Does nothing; set on the nothing row while offline.
 */
package io.swit.functions.channel

object NothingLayoutNoOp : () -> Unit {

    override fun invoke() {}
}
