/*
 * Lists the change history of a task custom field. initView first routes customFiledActivity
 * results from TaskHistoryViewModel to CustomFieldHistorySubmitter, then attaches the history
 * adapter and starts observing view flow type 3 through CustomFieldHistoryLoader. Both observers
 * receive this fragment, so they can reach historyAdapter and args. isToggled is always true.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.adapter.TaskCustomFieldHistoryAdapter
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.TaskHistoryViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.nav.args.TaskCustomFieldInfoHistoryFragmentArgs
import androidx.lifecycle.Observer

class TaskCustomFieldInfoHistoryFragment : BaseFragment(), Toggleable {

    internal val args: TaskCustomFieldInfoHistoryFragmentArgs by navArgs()
    internal val taskHistoryViewModel: TaskHistoryViewModel by lazy { this.getViewModel(TaskHistoryViewModel::class, null, null) }
    private val viewFlowViewModel: ViewFlowViewModel by lazy { this.getViewModel(ViewFlowViewModel::class, null, null) }
    internal val historyAdapter by lazy { TaskCustomFieldHistoryAdapter() }

    override var layoutResource: Int? = R.layout.fragment_task_history

    override fun refresh() {
    }


    override fun initView() {
        super.initView()
        // The observer is bound to this fragment's lifecycle and hands each result to
        // CustomFieldHistorySubmitter.
        taskHistoryViewModel.customFiledActivity.observeResult(this, null, CustomFieldHistorySubmitter(this))
        requireView().findViewById<RecyclerView>(R.id.history_recycler_view).adapter = historyAdapter
        // This must run after the view exists, because observeViewFlow observes with
        // viewLifecycleOwner.
        observeViewFlow()
    }

    /**
     * Unlike a flag-based check, this always returns true and has no side effect.
     */
    override val isToggled: Boolean get() {
        return true
    }

    //region LIVE_DATA
    fun TaskCustomFieldInfoHistoryFragment.observeViewFlow() = viewFlowViewModel.getViewFlowByType(3).observe(viewLifecycleOwner, Observer(CustomFieldHistoryLoader(this)))

    //endregion

}
