/*
 * A shared no-argument callback object whose invoke does nothing when called.
 */
package io.swit.viewmodels

internal object CheckUploadFileCallback : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
