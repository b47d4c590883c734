/*
 * Wraps a callback and passes each argument on to it unchanged.
 */
package io.swit.viewmodels

private class UploadFileCallback(private val callBack: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(it: Any) {
        callBack(it)
    }
}
