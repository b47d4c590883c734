/*
 * Fills a two-button dialog builder: the first button, copy to project, runs
 * MultiButtonFirstAction, and the second, move to project, runs MultiButtonSecondAction, each
 * built with the same fragment.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R

/**
 * 多按鈕配置器.
 *
 * 配置多個按鈕的點擊事件處理器.
 *
 * @property fragment TaskDetailFragment 實例
 */
internal class MultiButtonConfigurer2(
    private val fragment: TaskDetailFragment
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.addFirst(R.string.title_copy_to_project, action = MultiButtonFirstAction(fragment))
        builder.addSecond(R.string.title_move_to_project, action = MultiButtonSecondAction(fragment))
    }
}
