package io.swit.functions.update

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tramsun.libs.prefcompat.Pref
import io.swit.R

/**
 * Shows the server's system maintenance notice (server code 9999). While it is shown the
 * SHARED_PREFERENCE_KEY_SMD flag keeps further maintenance errors from opening it again.
 */
class SystemMaintenanceNoticeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Pref.putBoolean("SHARED_PREFERENCE_KEY_SMD", true)
        setContentView(R.layout.activity_system_maintenance_notice)
        findViewById<TextView>(R.id.notice_title).text = intent.getStringExtra("title").orEmpty()
        findViewById<TextView>(R.id.notice_message).text = intent.getStringExtra("message").orEmpty()
        findViewById<Button>(R.id.notice_confirm).setOnClickListener { finish() }
    }
}
