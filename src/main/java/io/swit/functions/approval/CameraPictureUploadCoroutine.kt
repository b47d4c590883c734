/*
 * Builds a file Uri from the fragment's capturePath and hands it to the fragment's
 * uploadCapturedFile.
 */
package io.swit.functions.approval

import android.net.Uri

import java.io.File

internal class CameraPictureUploadCoroutine(private val fragment: CreateApprovalFragment) {

    open suspend fun run() {
        val picUri = Uri.fromFile(File(fragment.capturePath))
        fragment.uploadCapturedFile(picUri)
    }

}
