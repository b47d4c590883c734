package io.swit.functions.channel.shareextfile

import app.dialog.JobRegistry

/**
 * Sends the message once the fragment is ready and the registry has run its check.
 */
class ShowPermissionDialogAction(private val fragment: ShareExternalFileFragment) : () -> Unit {
    override fun invoke() {
        // Sending waits until the fragment is ready and then runs on the UI thread, because
        // sendMsg touches views.
        fragment.runIfReady {
            JobRegistry.runOnUiThread(JobRegistry, fragment.requireContext()) {
                fragment.sendMessage()
            }
        }
    }
}
