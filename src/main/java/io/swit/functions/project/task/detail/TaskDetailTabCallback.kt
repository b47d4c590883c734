/*
 * Serves the task detail screen in two roles: it handles activity results, and it builds the
 * custom tab headers for a TabLayoutMediator. For results, the fragment is cast to a type chosen
 * by tabIndex; for tab setup, it is always cast to TaskDetailFragment. A fragment of another type
 * therefore throws ClassCastException.
 */
package io.swit.functions.project.task.detail

import android.app.Activity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.TabTitleBinding
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskDetailTabCallback(
    val fragment: Fragment,
    val tabIndex: Int,
) : ActivityResultCallback<Any>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(result: Any) {
        // Index 0 expects the map returned by a multiple-permission request, and any other index
        // expects an ActivityResult.
        when (tabIndex) {
            0 -> (fragment as BaseInTaskDetailFragment).run {
                // Every entry must be true. A map with two entries where one is false shows the
                // denial dialog, while an empty map counts as all granted and calls
                // grantedPermissions.
                if ((result as Map<*, *>).all { it.value as Boolean }) {
                    grantedPermissions()
                } else {
                    AlertDialogBuilder(requireContext()).apply {
                        setTitle(R.string.common_permission_denied_desc)
                        setPositiveButton(R.string.ok)
                    }.show()
                }
            }
            else -> (fragment as RelatedInTaskDetailFragment).run {
                // Results other than RESULT_OK, such as a cancelled capture, are ignored.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    // The upload runs in a new coroutine on the main dispatcher, because the
                    // callback itself cannot suspend.
                    CoroutineScope(Dispatchers.Main).launch { cameraResultUploadCoroutine() }
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the overview title, position 1 the related title, and every other
        // position the feed title. Each tab inflates its own title binding.
        when (position) {
            0 -> tab.setCustomView(
                TabTitleBinding.inflate(
                    LayoutInflater.from((fragment as TaskDetailFragment).context),
                ).apply {
                    tabTitleView.setText(R.string.common_overview)
                }.rootLayout,
            )
            1 -> tab.setCustomView(
                TabTitleBinding.inflate(
                    LayoutInflater.from((fragment as TaskDetailFragment).context),
                ).apply {
                    tabTitleView.setText(R.string.common_related)
                }.rootLayout,
            )
            else -> tab.setCustomView(
                TabTitleBinding.inflate(
                    LayoutInflater.from((fragment as TaskDetailFragment).context),
                ).apply {
                    tabTitleView.setText(R.string.common_feed)
                }.rootLayout,
            )
        }
    }
}
