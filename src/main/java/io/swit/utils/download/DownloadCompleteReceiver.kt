/*
 * Reacts to a finished DownloadManager download by looking up its row by ID and showing a short
 * toast for success or failure.
 */
package io.swit.utils.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.widget.Toast
import io.swit.R

/**
 * A broadcast receiver that tells the user whether a download finished successfully.
 */
class DownloadCompleteReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    val downloadId = if (intent != null && intent.extras != null)
      intent.extras!!.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
    else
      -1L

    var cursor: Cursor? = null
    val downloadManager = if (context != null) context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager else null
    downloadManager?.let { cursor = it.query(DownloadManager.Query().setFilterById(downloadId)) }

    // Success is reported only when the first row's status is STATUS_SUCCESSFUL; no row, a null
    // cursor or any other status falls through to the failure toast.
    if (cursor != null && cursor!!.moveToFirst()) {
      if (cursor!!.getInt(cursor!!.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
        Toast.makeText(
          context,
          R.string.msg_download_complete_, Toast.LENGTH_SHORT
        )
            .show()
        cursor?.close()
        return
      }
    }
    cursor?.close()

    // With a null context no DownloadManager or cursor was obtained, and no toast is shown at all.
    if (context != null)
      Toast.makeText(
        context,
        R.string.msg_download_failed_,
        Toast.LENGTH_SHORT
      )
        .show()
  }
}
