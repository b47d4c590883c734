package io.swit.functions.project.task

import android.widget.Toast
import io.swit.R
import io.swit.base.database.model.ResultState

/**
 * Result of adding a my-task from the add sheet: on success the title field is cleared and the
 * added title is shown; other results change nothing here.
 */
internal class AddMyTaskCallback(private val fragment: MyTasksFragment, private val title: String) : (ResultState<Any>) -> Unit {
    override fun invoke(state: ResultState<Any>) {
        if (state !is ResultState.OnSuccess) return
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            fragment.taskViewModel.createdTitleObserver.value = true
            Toast.makeText(activity, fragment.getString(R.string.task_added, title), Toast.LENGTH_SHORT).show()
        }
    }
}
