/*
 * Click listener that ignores which view was clicked and has the fragment finish with its result.
 */
package io.swit.functions.project.task.detail

import android.view.View

/**
 * 任务详情点击处理器.
 *
 * 处理任务的点击事件.
 *
 * @property fragment TaskDetailFragment 实例
 */
internal class TaskDetailClickHandler(
    private val fragment: TaskDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.finishWithResult()
    }
}
