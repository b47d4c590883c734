/*
 * Serves a fragment in two roles: as an activity result callback that reacts to result codes, and
 * as the tab configuration strategy for a TabLayoutMediator. kind picks which fragment type the
 * result callback expects: 0 means ProjectContainFragment, and any other value means
 * ProjectInfoFragment. Most handled codes show a snackbar, while a few navigate up or start
 * another flow. Codes without a branch are ignored.
 */
package app.project.glue

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.project.DuplicatedBucketToast
import io.swit.functions.project.ProjectContainFragment
import io.swit.functions.project.ProjectInfoFragment
import app.dialog.UiHelper
import app.dialog.ViewFlow

class ProjectResultListener(@JvmField val fragment: BaseFragment, @JvmField val kind: Int) : ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(activityResult: ActivityResult) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind is 0 but the fragment is of another
                // type.
                val fragment = fragment as ProjectContainFragment
                val result = activityResult
                when (result.resultCode) {
                    2007 -> {
                        UiHelper.showSnackbarSimple(fragment.requireContext(), fragment.getString(R.string.mob_task_created_from_template))
                    }
                    2006 -> {
                        UiHelper.showSnackbarSimple(fragment.requireContext(), fragment.getString(R.string.mob_task_has_been_duplicated))
                    }
                    2008 -> {
                        UiHelper.showSnackbarSimple(fragment.requireContext(), fragment.getString(R.string.mob_task_duplicated))
                    }
                    1999 -> {
                        // The empty "copy_project" result is set before leaving, so a listener
                        // registered for that key can react to it.
                        fragment.setFragmentResult("copy_project", bundleOf())
                        fragment.navigateUp()
                    }
                    777 -> {
                        // Nothing happens if the result has no Intent or no extras; a missing chID
                        // or wsID falls back to an empty string.
                        result.data?.extras?.let {
                            val chID = it.getString("chID") ?: ""
                            it.getBoolean("is_channel")
                            val wsID = it.getString("wsID") ?: ""
                            // Navigation up comes first. ViewFlow is then launched with the
                            // channel ID both in the bundle, under open_channel_detail, and as an
                            // argument.
                            fragment.navigateUp()
                            ViewFlow.launchWithFlow(bundleOf("change_channel" to "", "open_channel_detail" to chID), wsID, chID, activity = null)
                        }
                    }
                    2000 -> {
                        // runOnUiThread executes DuplicatedBucketToast at once when already on the
                        // main thread and posts it otherwise.
                        fragment.requireActivity().runOnUiThread(DuplicatedBucketToast(fragment))
                    }
                    2002 -> {
                        UiHelper.showSnackbarSimple(fragment.requireContext(), fragment.getString(R.string.mob_converted_to_a_subtask))
                    }
                    2003 -> {
                        UiHelper.showSnackbarSimple(fragment.requireContext(), fragment.getString(R.string.mob_task_moved))
                    }
                    2004 -> {
                        UiHelper.showSnackbarSimple(fragment.requireContext(), fragment.getString(R.string.my_tasks_activity_result_handler_message))
                    }
                    2005 -> {
                        UiHelper.showSnackbarSimple(fragment.requireContext(), fragment.getString(R.string.mob_subtask_converted_into))
                    }
                    100 -> {
                        fragment.navigateUp()
                    }
                }
            }
            else -> {
                val fragment = fragment as ProjectInfoFragment
                // In this role only 1999 is handled, and it shows a different message from the one
                // the same code gets under kind 0.
                if (activityResult.resultCode == 1999) {
                    UiHelper.showSnackbarSimple(fragment.requireContext(), fragment.getString(R.string.mob_project_duplicated))
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, kind: Int) {
        // Always casts to ProjectContainFragment, whatever the listener's kind is; this kind
        // parameter holds the tab position.
        ProjectContainFragment.configureTab(fragment as ProjectContainFragment, tab, kind)
    }
}
