package io.swit.functions.project.task.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 郵件詳情加载器.
 *
 * 在主线程启动协程执行 TaskMailNavigateUpAction.
 *
 * @property fragment 当前 Fragment 实例
 */
internal class MailDetailLoader(
    private val fragment: TaskMailDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        // This scope is created per call and not tied to the fragment lifecycle, so the launched
        // action is not cancelled when the view goes away.
        CoroutineScope(Dispatchers.Main).launch {
            TaskMailNavigateUpAction(fragment).navigate()
        }
    }
}
