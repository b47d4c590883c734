package io.swit.functions.project.task.detail

import io.swit.base.database.model.Backlog

/**
 * 相關聯檢查器.
 *
 * 檢查是否已加入項目, 並交由 RelatedProjectOpener 處理結果.
 *
 * @property fragment RelatedInTaskDetailFragment 实例
 * @property backlog 待办实体
 * @property onSuccess 回调函数
 */
internal class RelatedJoinChecker(
    private val fragment: RelatedInTaskDetailFragment,
    private val backlog: Backlog,
    private val onSuccess: (Int) -> Unit
) : (String) -> Unit {
    override fun invoke(prjID: String) {
        // The result is handled by RelatedProjectOpener, which receives the same project ID used
        // for this check.
        fragment.joinedProjectViewModel.getIsJoinProject(
            wsID = backlog.wsID,
            prjID = prjID,
            callback = RelatedProjectOpener(fragment, onSuccess, backlog, prjID)
        )
    }
}
