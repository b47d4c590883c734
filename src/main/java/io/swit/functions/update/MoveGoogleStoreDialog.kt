package io.swit.functions.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialog.UiHelper
import io.swit.R

/**
 * Tells the user to install the app from its store page (server code 9000); confirm opens the
 * app's page in the store and closes.
 */
class MoveGoogleStoreDialog : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_move_google_store)
        findViewById<TextView>(R.id.notice_title).text = intent.getStringExtra("title").orEmpty()
        findViewById<TextView>(R.id.notice_message).text = intent.getStringExtra("message").orEmpty()
        findViewById<Button>(R.id.notice_confirm).setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                // No store app: the same page on the web; with no browser either, openUrl shows its toast.
                UiHelper.instance.openUrl(this, "https://play.google.com/store/apps/details?id=$packageName")
            }
            finish()
        }
    }
}
