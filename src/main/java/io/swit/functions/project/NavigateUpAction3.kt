/*
 * Click handler for navigating up that first removes the open_task_detail entry from the launching
 * intent's data bundle.
 */
package io.swit.functions.project

import android.view.View

internal class NavigateUpAction3(private val fragment: ProjectContainFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // If the activity or the bundle is missing, the removal is skipped but navigation still
        // happens.
        val launchPopup = fragment.activity?.getIntent()?.getBundleExtra("data")
        launchPopup?.remove("open_task_detail")
        fragment.navigateUp()
    }
}
