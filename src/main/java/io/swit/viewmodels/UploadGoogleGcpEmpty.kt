/*
 * A function object visible only in this file, and calling it does nothing.
 */
package io.swit.viewmodels

private object UploadGoogleGcpEmpty : () -> Unit {
    override fun invoke() {
    }
}
