/*
 * A pin completion callback that ignores the call.
 */
package io.swit.viewmodels

object SetPinCallback : () -> Unit {
    override fun invoke() {
         //ignore
    }
}
