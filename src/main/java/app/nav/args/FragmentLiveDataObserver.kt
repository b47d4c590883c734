/*
 * Adapts a Kotlin function into a LiveData Observer. Each onChanged call first evaluates a static
 * member chosen by kind, then passes the new value unchanged to the wrapped function.
 */
package app.nav.args

import androidx.lifecycle.Observer
import io.swit.functions.project.task.detail.CommentsInTaskDetailFragment
import io.swit.functions.project.task.detail.MakeSubtaskOfFragment
import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment
import io.swit.functions.project.task.detail.SelectRelatedTaskFragment
import io.swit.functions.project.task.detail.TaskBucketsFragment
import io.swit.functions.project.task.detail.TaskDetailFragment
import io.swit.functions.project.task.detail.TaskDetailSelectStatusFragment
import io.swit.functions.project.task.detail.TaskSalesForceFragment

/**
 * kind only selects which static member onChanged touches. function receives every emitted value,
 * including null.
 */
class FragmentLiveDataObserver(val function: Function1<Any?, Unit>, val kind: Int) : Observer<Any?> {
    // 按 kind 先读取对应 Fragment 的静态字段，再把数据交给回调
    override fun onChanged(t: Any?) {
        // The value read is discarded. Kinds 0, 1, 2, 5, 8 and any unknown kind read nothing (their
        // fields exist nowhere).
        when(kind){
            0, 1->Unit
            2->Unit
            3->MakeSubtaskOfFragment.DEFAULT_INDEX
            4->OverviewInTaskDetailFragment.DEFAULT_FLAG
            5->Unit
            6->TaskBucketsFragment.defaultFlags
            7->TaskDetailFragment.DEFAULT_VALUE
            8->Unit
            else->Unit
        }
        // This call is reached for every kind, so the value always gets to the callback whatever
        // the when branch did.
        function(t)
    }

}
