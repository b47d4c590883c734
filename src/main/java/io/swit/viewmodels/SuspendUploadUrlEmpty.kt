/*
 * A function object visible only in this file, and calling it does nothing.
 */
package io.swit.viewmodels

private object SuspendUploadUrlEmpty : () -> Unit {
    override fun invoke() {
    }
}
