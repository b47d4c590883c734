/*
 * Opens the unread-task screen and passes the fragment's view-flow type in a bundle under the
 * extra "data".
 */
package io.swit.functions.project

import android.content.Intent
import androidx.core.os.bundleOf
import io.swit.SwitApplication
import io.swit.functions.project.task.UnreadTaskActivity

internal class OpenUnreadTasksLambda(private val fragment: ProjectContainFragment) : () -> Unit {
	override fun invoke() {
		val bundle = bundleOf("viewFlowType" to this.fragment.viewFlowType)
		val context = SwitApplication.appContext
		val intent = Intent(SwitApplication.appContext, UnreadTaskActivity::class.java)
		intent.putExtra("data", bundle)
		// The activity is started from the application context rather than an activity, and
		// Android requires the new-task flag for that.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		context.startActivity(intent)
	}
}
