/*
 * Does nothing; set on the mentions row while offline.
 */
package io.swit.functions.channel

object MentionLayoutNoOp : () -> Unit {

    override fun invoke() {}
}
