/*
 * Sends a successful task query result to the My Tasks list adapter and ignores every other result
 * state. Before submitting, it turns the RecyclerView's item animator on or off to match the
 * current sort type.
 */
package io.swit.functions.project.task

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda
import app.task.ui.MyTasksRefreshRunnable

internal class TaskListUpdater(private val fragment: MyTasksFragment) : Lambda<Unit>(1), Function1<ResultState<*>, Unit> {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            // Item animations are only used for sort type 1
            val isEnable = fragment.sortType == 1
            (fragment.`_$_findCachedViewById`(R.id.tasksRecycler) as RecyclerView?)?.itemAnimator = if (isEnable) DefaultItemAnimator() else null
            // The response is cast to a list without a check and submitted along with
            // MyTasksRefreshRunnable as the second argument.
            fragment.adapter.submitList(state.response as List<Nothing>, MyTasksRefreshRunnable(fragment))
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
