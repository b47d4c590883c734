/*
 * Does nothing; set on the everything row while offline.
 */
package io.swit.functions.channel

object EverythingLayoutNoOp : () -> Unit {

    override fun invoke() {}
}
