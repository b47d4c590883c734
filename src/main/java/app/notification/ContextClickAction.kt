/*
 * A view click callback that finds the AppCompatActivity behind the context and hands it
 * CompanyPropertyLoader.load and MfaResetAction through suspendLaunchWhenCreatedOnNullable;
 * nothing happens when no activity is found.
 */
package app.notification

import android.content.Context
import android.view.View
import app.utils.suspendLaunchWhenCreatedOnNullable

class ContextClickAction(
    private val context: Context?
) : (View) -> Unit {
    override fun invoke(p1: View) {
        NotificationRouter.findActivity(context)?.suspendLaunchWhenCreatedOnNullable(
            CompanyPropertyLoader::load,
            MfaResetAction
        )
    }
}
