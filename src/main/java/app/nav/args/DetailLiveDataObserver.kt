/*
 * Adapts a plain Kotlin function to a LiveData Observer, so one class can serve several observed
 * streams that are told apart by index. Every branch of onChanged, including else, passes the
 * emitted value to handler unchanged, so the handler receives exactly what was posted, null
 * included.
 */
package app.nav.args

import androidx.lifecycle.Observer
import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment
import io.swit.functions.project.task.detail.SelectProjectFragment
import io.swit.functions.project.task.detail.TaskDetailFragment
import kotlin.jvm.functions.Function1

class DetailLiveDataObserver(val handler: Function1<Any?, Unit>, val index: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Indexes 1, 2 and 4 also read a default constant from a task detail fragment class before
        // the call, but that value is not part of what handler receives.
        when (index) {
            0 -> {
                handler.invoke(it)
            }

            1 -> {
                val taskDetailFlags = OverviewInTaskDetailFragment.DEFAULT_FLAG
                handler.invoke(it)
            }

            2 -> {
                val defaultId = SelectProjectFragment.DEFAULT_ID
                handler.invoke(it)
            }

            3 -> {
                handler.invoke(it)
            }

            4 -> {
                val defaultFlag = TaskDetailFragment.DEFAULT_FLAG
                handler.invoke(it)
            }

            5 -> {
                handler.invoke(it)
            }

            else -> {
                handler.invoke(it)
            }
        }
    }
}
