/*
 * Refresh callback that tells the fragment to skip the lockscreen for the picker.
 */
package io.swit.functions.channel.content

internal class WriteContentRefreshAction(private val fragment: WriteContentFragment) : () -> Unit {
    override fun invoke() {
        WriteContentFragment.skipLockscreenForPicker(fragment)
    }
}
