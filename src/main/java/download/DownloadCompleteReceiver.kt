/*
 * Handles the system download-complete broadcast by looking up the finished download by id in
 * DownloadManager and reading the status and reason columns of its first row; other actions and
 * intents without extras are ignored.
 */
package download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.swit.SwitApplication

class DownloadCompleteReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    val action = intent?.action.orEmpty()
    if (action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
      val bundle = intent?.extras ?: return
      val extraId = bundle.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
      val query = DownloadManager.Query()
      query.setFilterById(extraId)
      val manager = SwitApplication.getAppContext()
          .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
      val cursor = manager.query(query)
      if (cursor.moveToFirst()) {
        val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
        cursor.getInt(columnIndex)

        val columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
        cursor.getInt(columnReason)
      }
      // The cursor is closed whether or not a row was found.
      cursor.close()
    }
  }
}
