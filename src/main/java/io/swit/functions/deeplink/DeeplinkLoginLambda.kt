/*
 * Launches the login screen for deep-link data, then finishes the deep-link activity.
 */
package io.swit.functions.deeplink

import android.content.Intent
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.functions.login.LoginActivity

internal class DeeplinkLoginLambda(
  private val activity: DeeplinkActivity
) : (String) -> Unit {
  override fun invoke(data: String) {
    val intent = Intent(activity, LoginActivity::class.java)
    // Empty data sends no extra bundle; any other value is passed under the chat-with-user key,
    // together with a destination id.
    if (data.isNotEmpty()) {
      intent.putExtra(
        "data",
        bundleOf(
          "destination" to R.id.requestContactFragment,
          "variable_chat_with_user" to data
        )
      )
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    activity.startActivity(intent)
    activity.finish()
  }
}
