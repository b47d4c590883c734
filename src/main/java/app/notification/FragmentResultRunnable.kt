/*
 * Hands a paging result to one of two notification history fragments. The mode picks the fragment
 * type: mode 0 expects NotificationHistoryActivityFragment, and any other mode expects
 * NotificationHistoryMentionFragment. Each branch copies its RecyclerView's measured width into
 * the adapter, then submits the paged list. It also passes dispatchAction wrapped in an
 * ActionRunnable as the callback.
 */
package app.notification
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ComposedMention
import io.swit.base.database.model.ComposedNoti
import io.swit.base.database.model.ResultState
import io.swit.functions.main.noti.NotificationHistoryActivityFragment
import io.swit.functions.main.noti.NotificationHistoryMentionFragment

class FragmentResultRunnable(
    private val fragment: BaseFragment,
    private val result: ResultState<*>,
    private val dispatchAction: Function0<Unit>,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = this.fragment as NotificationHistoryActivityFragment
                // The width is set before submitList. If the fragment has no view, or the
                // RecyclerView is missing, the safe calls yield 0.
                fragment.adapter.measuredWidth =
                    (fragment.`_$_findCachedViewById`(2131361948) as RecyclerView?)?.measuredWidth ?: 0
                // The result has to be OnSuccess holding a paging response. dispatchAction runs
                // after the submit through ActionRunnable mode 0.
                fragment.adapter.submitList(
                    (result as ResultState.OnSuccess<*>).response as PagedList<ComposedNoti>,
                    ActionRunnable(dispatchAction, 0)
                )
            }
            else -> {
                // This cast also smart-casts the property for the next lines, so a wrong fragment
                // type throws here, before the adapter is touched.
                this.fragment as NotificationHistoryMentionFragment
                this.fragment.mentionAdapter.measuredWidth =
                    (this.fragment.`_$_findCachedViewById`(2131363895) as RecyclerView?)?.measuredWidth ?: 0
                // The result again has to be OnSuccess. ActionRunnable mode 1 runs dispatchAction
                // exactly as mode 0 does.
                this.fragment.mentionAdapter.submitList(
                    (result as ResultState.OnSuccess<*>).response as PagedList<ComposedMention>,
                    ActionRunnable(dispatchAction, 1)
                )
            }
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
