/*
 * Passes the Intent from a file pick result to the fragment's uploadFile.
 */
package io.swit.functions.approval

import android.content.Intent

internal class FilePickResultCoroutine(private val fragment: CreateApprovalFragment, private val intent: Intent) {

    open suspend fun run() {
        fragment.uploadFile(intent)
    }

}
