/*
 * Restarts the app: it builds the package's launch intent with a new-task flag, finishes this
 * activity and those below it that share its affinity, then starts the intent. It does nothing
 * when the fragment has no activity.
 */
package io.swit.functions.setting

import android.content.Intent
import androidx.core.app.ActivityCompat

internal class RestartAppAction(
    private val fragment: ChangeLanguageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            val intent = it.packageManager
                .getLaunchIntentForPackage(it.packageName)
                ?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            ActivityCompat.finishAffinity(it)
            fragment.startActivity(intent!!)
        }
    }
}
