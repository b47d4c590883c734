/*
 * A callable that navigates the activity to the workspace screen with the given arguments.
 */
package io.swit.functions.main

import io.swit.R
import android.os.Bundle

internal class NavigateAction(
    private val activity: MainActivity,
    private val bundle: Bundle?
) : Function0<Unit> {
    override fun invoke() {
        // Does nothing when navController is null.
        activity.navController?.navigate(R.id.workspaceFragment,
            bundle, null)
    }
}
