/*
 * Runs file downloads as a started service and reports their state through local broadcasts.
 * startDownload packs the request into an intent extra; onStartCommand unpacks it, launches
 * CustomDownloadManager on an IO coroutine with a DownloadCallback, and re-sends the intent
 * flagged as one-shot so the repeat delivery starts nothing. A cancelBundle intent, sent from the
 * progress notification's cancel action, cancels the job and removes any partial file.
 * DownloadCallback calls sendDownloadInfo to broadcast each status change.
 */
package io.swit.utils.files
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.os.bundleOf
import download.CustomDownloadManager
import download.DownloadRegistry
import error.DatabaseException
import error.EmptyException
import error.GenericException
import io.swit.SwitApplication
import app.dialog.JobRegistry
import java.io.File

class BackgroundDownloadService : Service() {

  data class DownloadInfo(
    val key: String,
    val url: String,
    val name: String,
    val mimeType: String,
    val isEmail: Boolean
  )

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    if (intent?.hasExtra("cancelBundle") == true) {
      // A missing bundle or key yields an empty key, which is still passed to both registries.
      val key = (intent.getBundleExtra("cancelBundle") ?: bundleOf()).getString("key") ?: ""
      JobRegistry.cancelById(key)
      val path = DownloadRegistry.getPath(key)
      // Deletion failures are swallowed so the registry cancel below still runs.
      try {
        if (!path.isNullOrEmpty()) File(path).takeIf { f -> f.exists() }?.delete()
      } catch (_: Exception) {}
      DownloadRegistry.cancel(key)
      return super.onStartCommand(intent, flags, startId)
    }
    /**
     * The isOneShot flag set below makes the re-sent intent skip this block, so one request
     * launches one download.
     */
    if (intent?.getBooleanExtra("isOneShot", false) != true) {
      intent?.getBundleExtra("backgroundDownloadInfo")?.let { bundle ->
        val downloadInfo: BackgroundDownloadService.DownloadInfo =
          DownloadInfo(bundle.getString("dwonloadKey") ?: "", bundle.getString("downloadUrl") ?: "", bundle.getString("downloadFileName") ?: "", bundle.getString("downloadMimeType") ?: "", bundle.getBoolean("downloadIsEmail"))
        GlobalScope.launch(Dispatchers.IO) {
          // The final argument is the launched coroutine's own scope.
          CustomDownloadManager.startDownload(downloadInfo.key, downloadInfo.url, downloadInfo.name, downloadInfo.mimeType, downloadInfo.isEmail, DownloadCallback(this@BackgroundDownloadService, downloadInfo), SwitApplication.createLocalizedContext(), this)
        }
      }
      intent?.putExtra("isOneShot", true)
      startService(intent)
    }
    return super.onStartCommand(intent, flags, startId)
  }
  companion object {

    /**
     * The bundle keys written here must match the strings onStartCommand reads, including
     * dwonloadKey.
     */
    fun startDownload(key: String, url: String, name: String, mimeType: String, email: Boolean
    ) {
      BackgroundSendFileMessageService.createNotificationChannel(
            "SwitFileDownloadNotification")

      val context = SwitApplication.createLocalizedContext()

      val intent = Intent(
        context, BackgroundDownloadService::class.java
      ).also { intent ->
        intent.putExtra(
              "backgroundDownloadInfo", bundleOf(

          Pair("dwonloadKey", key),
          Pair("downloadUrl", url),
          Pair("downloadFileName", name),
          Pair("downloadMimeType", mimeType),
          Pair("downloadIsEmail", email)
        ))
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(intent)
      } else {
        context.startService(intent)
      }
    }
  }
  override fun onBind(intent: Intent?): IBinder? = null


  fun sendDownloadInfo(downloadInfo: String, th: Throwable?) {
    val context = SwitApplication.createLocalizedContext()
    val intent = Intent("backgroundDownloadInfoBroadcast").apply {
      // A null throwable maps to default; otherwise the exception class picks the label sent as
      // throwable_type.
      val thType = when (th ?: Throwable()) {
        is GenericException -> "malware"
        is EmptyException -> "prevented"
        is DatabaseException -> "ekm"
        else -> "default"
      }

      // Receivers get action backgroundDownloadInfoBroadcast with an info bundle holding the
      // status string under type.
      val extra = bundleOf("type" to downloadInfo, "throwable_type" to thType)

      putExtra("info", extra)
    }
    LocalBroadcastManager.getInstance(
            context
        )
        .sendBroadcast(intent)
  }
}
