/*
 * Stores a path on the fragment as its pending path, which cameraResultCoroutine later uploads.
 */
package io.swit.functions.channel.content

internal class WriteContentTextCallback(private val fragment: WriteContentFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        WriteContentFragment.setPendingPath(fragment, path)
    }
}
