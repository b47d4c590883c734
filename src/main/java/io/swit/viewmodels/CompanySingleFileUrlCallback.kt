/*
 * A shared no-argument callback object whose invoke does nothing when called.
 */
package io.swit.viewmodels

/**
 * 空的Callback
 */
internal object CompanySingleFileUrlCallback : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
