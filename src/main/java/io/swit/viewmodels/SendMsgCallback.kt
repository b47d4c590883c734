/*
 * A send-message completion callback that ignores the call.
 */
package io.swit.viewmodels

object SendMsgCallback : () -> Unit {
    override fun invoke() {
         //ignore
    }
}
