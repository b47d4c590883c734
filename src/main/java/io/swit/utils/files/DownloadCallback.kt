/*
 * Turns CustomDownloadManager events for one download into local broadcasts and notifications on
 * the SwitFileDownloadNotification channel. onProgress keeps one notification per notiId updated
 * with a progress bar and a cancel action that sends a cancelBundle back to
 * BackgroundDownloadService, and at 100 replaces it with a completion notice that opens Downloads.
 * onSuccess and onError both stop the service, and onError also posts a failure notification.
 */
package io.swit.utils.files
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.os.bundleOf
import download.DownloadListener
import io.swit.R
import io.swit.SwitApplication
import java.util.Date

class DownloadCallback(
  private val service: BackgroundDownloadService,
  private val info: io.swit.utils.files.BackgroundDownloadService.DownloadInfo
) : DownloadListener {

  override fun onSuccess(
    key: String,
    path: String
  ) {

    service.stopSelf()

    service.sendDownloadInfo(
          
      "DOWNLOAD_SUCCESS", null
    )
  }
  override fun onError(
    key: String,
    e: Throwable?
  ) {

    // The throwable is forwarded so receivers see its mapped throwable_type.
    service.sendDownloadInfo(
          
      "DOWNLOAD_ERROR", e
    )

    // The content intent wraps an empty Intent; auto-cancel removes the notification when it is
    // tapped.
    val pendingIntent = PendingIntent.getActivity(
          SwitApplication.createLocalizedContext(), 0, Intent(),
      PendingIntent.FLAG_IMMUTABLE
    )
    val builder = NotificationCompat.Builder(
          service.applicationContext, "SwitFileDownloadNotification"
        )
        .setContentTitle(
            service.applicationContext.getString(R.string.download_failed_)
        )
        .setWhen(Date().time)
        .setSmallIcon(R.drawable.ic_app_notification)
        .setShowWhen(true)
        .setGroup(
            "SwitFileDownloadNotification"
        )
        .setOnlyAlertOnce(true)
        .setAutoCancel(
            true,
        ).setContentIntent(pendingIntent)
    val notification = builder.build()
    // Posted under key.hashCode(), not under the notiId that onProgress uses.
    NotificationManagerCompat
        .from(service.applicationContext)
        .notify(
            key.hashCode(),
            notification
        )

    service.stopSelf()
  }

  override fun onProgress(
    notiId: Int,
    progress: Int
  ) {
    // Opens the public Downloads directory; only the completion notification at progress 100 uses
    // it.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(
      Uri.parse(
        Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .path
      ),
      "vnd.android.document/directory"
    )
    // onStartCommand reads key from this bundle to cancel the job and delete the partial file;
    // notiID is carried along.
    val bundle = bundleOf(
          Pair("notiID", notiId), Pair("key", info.key),
    )
    val notifyIntent = Intent(
          
      SwitApplication.createLocalizedContext(), BackgroundDownloadService::class.java
    )
        .putExtra(
            "cancelBundle", bundle
        )
    // The request code is the notiId and FLAG_UPDATE_CURRENT is set, so each download has its own
    // cancel PendingIntent whose extras hold its key.
    val pendingIntent = PendingIntent.getService(
          SwitApplication.createLocalizedContext(), notiId, notifyIntent,
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    // For an Int, hashCode() is the value itself, so this request code equals notiId; an activity
    // PendingIntent does not clash with the service one above.
    val pendingIntent_ = PendingIntent.getActivity(
          SwitApplication.createLocalizedContext(), notiId.hashCode(), intent,
      PendingIntent.FLAG_IMMUTABLE
    )
    // setOnlyAlertOnce keeps repeated updates to the same notiId silent after the first; for
    // progress 42 the text reads the downloading string followed by (42%).
    var builder = NotificationCompat.Builder( SwitApplication.createLocalizedContext(),
          "SwitFileDownloadNotification" )
        .setContentText(
            "${service.getString(R.string.downloading_)} ($progress%)"
        )
        .setProgress(
            100, progress, false
        )
        .setWhen(Date().time)
        .setSmallIcon(R.drawable.ic_app_notification)
        .setShowWhen(true)
        .setGroup(
            "SwitFileDownloadNotification"
        )
        .setOnlyAlertOnce(true)
        .addAction(
          R.drawable.ic_baseline_cancel_24, SwitApplication.createLocalizedContext().getString(R.string.cancel_),
          pendingIntent
        )
    val notification = builder.build()
    NotificationManagerCompat
        .from(
            SwitApplication.createLocalizedContext()
        )
        .notify(
            notiId,
            notification
        )
    // At 100 the progress notification just posted is overwritten under the same notiId by an
    // auto-cancelling completion notice without the cancel action.
    if (progress == 100) {
      builder = NotificationCompat.Builder( SwitApplication.createLocalizedContext(),
          "SwitFileDownloadNotification" )
          .setContentText(
              service.getString(R.string.download_complete_)
          )
          .setWhen(Date().time)
          .setSmallIcon(R.drawable.ic_app_notification)
          .setShowWhen(true)
          .setGroup(
              "SwitFileDownloadNotification"
          )
          .setOnlyAlertOnce(true)
          .setAutoCancel(
              true,
          ).setContentIntent(pendingIntent_)
      val notification_ = builder.build()
      NotificationManagerCompat
          .from(
              SwitApplication.createLocalizedContext()
          )
          .notify(
              notiId,
              notification_
          )
    }
  }

  override fun onPrepare(key: String) {

    // Broadcasts DOWNLOAD_PREPARE with no throwable, so throwable_type is default.
    service.sendDownloadInfo(
          
      "DOWNLOAD_PREPARE", null
    )
  }
}
