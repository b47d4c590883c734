/*
 * Checks the fragment's attachments before sending. More than ten files calls notifyTooManyFiles.
 * More than two Drive files, or Drive files mixed with local ones, calls refreshAttachment with a
 * message. Otherwise success runs.
 */
package io.swit.functions.channel.shareextfile

private suspend fun ShareExternalFileFragment.checkSend(success: () -> Unit = {}) {
    if (attachments.size > 10) {
        notifyTooManyFiles()
    } else {
        val hasGoogleDrive = attachments.count { it.isGoogleDrive }
        val hasLocal = attachments.count { !it.isGoogleDrive }
        when {
            hasGoogleDrive > 2 -> {
                refreshAttachment(io.swit.R.string.google_drive_attach_number_limit)
            }

            // Example: one Drive file plus one local file lands here, while ten local files and no
            // Drive file reach success.
            hasGoogleDrive in 1..2 && hasLocal >= 1 -> {
                refreshAttachment(io.swit.R.string.google_drive_and_local_attach_not_supported)
            }

            else -> success.invoke()
        }
    }
}
