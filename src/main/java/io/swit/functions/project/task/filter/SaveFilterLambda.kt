/*
 * Stores the current filter in shared preferences under a key chosen by the view type. It then
 * launches a main-thread coroutine that finishes the activity with an OK result.
 */
package io.swit.functions.project.task.filter

import androidx.lifecycle.lifecycleScope
import io.swit.base.consts.SharedConst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lambda that saves the filters
 *
 */
class SaveFilterLambda(private val fragment: TaskFilterFragment) : () -> Unit {
    override fun invoke() {
        // The my-task key comes from the workspace id, while the template and default project keys
        // come from the project id.
        when (fragment.filterArgsLazy.taskFilterViewType) {
            "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER" -> {

                fragment.filter.saveSharedPref(
                    SharedConst.getSharedKeyMyTask(
                        fragment.filterArgsLazy.wsID
                    )
                )
            }
            "SHARED_PREFERENCE_KEY_NEW_TEMPLATE_FILTER" -> fragment.filter.saveSharedPref(
                SharedConst.getSharedKeyTemplate(
                    fragment.filterArgsLazy.taskFilterPrjId
                )
            )
            else -> fragment.filter.saveSharedPref(SharedConst.getSharedKeyProject(fragment.filterArgsLazy.taskFilterPrjId))
        }


        // The save call comes before this launch, so it has already been made before the activity
        // is closed.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            SaveFilterCoroutine(fragment).invoke()
        }


    }
}
