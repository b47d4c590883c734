/*
 * Error screen that shows the text from the launching Intent. A long press copies the text, and a
 * hidden detail panel opens after repeated background taps. A button restarts the app from the
 * splash screen.
 */
package io.swit.exception

import app.utils.copyPlainText
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import ui.listeners.bindLongClick
import io.swit.R
import io.swit.SplashActivity
import app.utils.onClick
import app.utils.richTextToPlainText

class ErrorActivity: AppCompatActivity() {
    private val intentLazy: Intent? by lazy { intent.getParcelableExtra<Intent>("EXTRA_INTENT") }
    private val errorTextLazy: String? by lazy { intent.getStringExtra("EXTRA_ERROR_TEXT") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)
        val errorMessageScrollView = findViewById<ScrollView>(R.id.errScrollView)
        // The panel stays hidden until the tap counter below reaches its threshold.
        errorMessageScrollView.visibility = View.GONE
        findViewById<TextView>(R.id.errView).text = errorTextLazy
        findViewById<TextView>(R.id.errView).bindLongClick {
            // orEmpty turns a missing extra into an empty string before it is converted to plain
            // text and copied.
            richTextToPlainText(this@ErrorActivity, errorTextLazy.orEmpty(), true).copyPlainText(this@ErrorActivity)
            Toast.makeText(this@ErrorActivity, R.string.msg_string_copy_successfully, Toast.LENGTH_SHORT).show()
        }
        // The error details are revealed once the root view has been tapped more than 12 times
        var rootClickCount = 0
        findViewById<ConstraintLayout>(R.id.rootContainer).onClick {
            // The count is checked before it is incremented, so after 12 earlier taps it reads 12
            // and the 13th tap reveals the panel. The counter is local to onCreate, so recreating
            // the activity resets it.
            if (rootClickCount >= 12) {
                errorMessageScrollView.visibility = View.VISIBLE
            }
            rootClickCount++
        }
        findViewById<Button>(R.id.errRefreshBtn).onClick {
            // CLEAR_TASK with NEW_TASK clears the current task and starts the splash screen as its
            // new root, and finish closes this screen.
            startActivity(Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            finish()
        }
    }
}
