/*
 * Another singleton action whose invoke does nothing and takes no arguments.
 */
package io.swit.base.database.model

object SendContentChatNoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
