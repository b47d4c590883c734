package io.swit.functions.channel.content

internal suspend fun WriteContentFragment.removeAttachmentCoroutine(attachment: Any?) {
    // A file still pending upload is dropped from that queue alone; only otherwise is an uploaded
    // asset looked up.
    if (!pendingFiles.remove(attachment)) {
        // The uploaded assets and their attachments are kept at matching positions.
        val index: Int = newAssets.indexOf(attachment)
        if (index >= 0) {
            // Each list is bounds-checked separately, so a shorter attachment list cannot throw.
            if (index in newAssets.indices) {
                newAssets.removeAt(index)
            }
            if (index in newAttachments.indices) {
                newAttachments.removeAt(index)
            }
        }
    }

    // Runs even when nothing matched, so the shown attachments always reflect the lists.
    refreshAttachments()
}
