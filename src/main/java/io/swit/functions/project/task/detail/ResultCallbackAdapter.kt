/*
 * Forwards activity results and installed-app action submissions to the fragment that owns them.
 * The kind number given at construction chooses the handling: kind 0 sends results to the overview
 * fragment's due time handler, and any other kind treats them as file picks on the task detail
 * fragment. Action submissions go to the installed-app fragment's companion dispatch helper.
 */
package io.swit.functions.project.task.detail
import kotlinx.coroutines.Dispatchers

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ResultCallbackAdapter(val fragment: Fragment, val kind: Int) : ActivityResultCallback<ActivityResult>, TaskInstalledAppDetailFragment.ActionCallback2 {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // The fragment must be of the type the kind expects, or the cast throws.
            0 -> { (fragment as OverviewInTaskDetailFragment).onDueTimeSelected(result) }
            else -> {
                val frag = fragment as TaskDetailFragment
                // Cancelled results, or results with no intent, are dropped; picked files are
                // handled on the IO dispatcher in the fragment's lifecycle scope.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { intent ->
                        frag.lifecycleScope.launch(Dispatchers.IO) {
                            filePickResultCoroutine(frag, intent)
                        }
                    }
                }
            }
        }
    }

    override fun onActionSubmitted(counterID: String, companyID: String, projectID: String, entityID: String, actionTitle: String) {
        // The fragment must be the installed-app detail fragment for this cast to succeed.
        TaskInstalledAppDetailFragment.dispatchActionWithDefaults(fragment as TaskInstalledAppDetailFragment, counterID, companyID, projectID, entityID, actionTitle)
    }
}
