package io.swit.functions.project.task.detail

import androidx.lifecycle.lifecycleScope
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
        // This scope is tied to the fragment view lifecycle, so the launched
        // action is cancelled when the view goes away, and nothing runs once it is gone.
        fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            TaskMailNavigateUpAction(fragment).navigate()
        }
    }
}
