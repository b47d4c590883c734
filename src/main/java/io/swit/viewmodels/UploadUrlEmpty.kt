/*
 * A function object visible only in this file, and calling it does nothing.
 */
package io.swit.viewmodels

private object UploadUrlEmpty : () -> Unit {
    override fun invoke() {
    }
}
