package io.swit.functions.project.task

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CustomFieldAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.database.converter.TypeTokens
import app.databinding.CustomFieldRadioBinding
import app.task.ui.TaskOverviewCustomFieldSelectFragmentArgs
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskCustomFieldOptions
import io.swit.viewmodels.TaskDetailViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Picks the value of a task's option custom field (task detail overview: an OPTION field row).
 * The field comes as JSON in the "content" argument; its options are listed with the task's
 * current choice checked, and a tap saves the tapped option for the task, reloads the task detail
 * and goes back.
 */
class TaskOverviewCustomFieldSelectFragment : BaseFragment(), ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.fragment_task_overview_custom_field_select

    private val args by lazy { TaskOverviewCustomFieldSelectFragmentArgs.fromBundle(arguments ?: Bundle()) }

    private val taskDetailViewModel: TaskDetailViewModel by sharedViewModel()

    private val content: TaskCustomFieldContent by lazy {
        TypeTokens.baseRepo.fromJson(args.getContent(), TaskCustomFieldContent::class.java) ?: TaskCustomFieldContent()
    }

    private val adapter by lazy { CustomFieldAdapter(this) }

    override fun refresh() {
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.submitList(taskDetailViewModel.generateCustomFieldSelectItems(content, requireContext()))
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (_item !is TaskCustomFieldOptions || _item.type != "OPTION") return
        (DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as? CustomFieldRadioBinding)?.radioButton?.isChecked = _item.taskData.isChecked
        holder.itemView.onClick { selectOption(_item) }
    }

    /** Checks [option] alone (as setSelectOptionCheck rules) and saves it as the task's value. */
    private fun selectOption(option: TaskCustomFieldOptions) {
        val options = adapter.currentList.filterIsInstance<TaskCustomFieldOptions>()
        taskDetailViewModel.setSelectOptionCheck(option, options)
        option.taskData.isChecked = true
        adapter.notifyDataSetChanged()
        taskDetailViewModel.updateCustomFieldListType(content.type, args.getPrjID(), args.getTaskID(), option,
            content.customFiledID, options, requireContext(), RefreshOverviewFieldsAction(this))
    }

    companion object {
        /** After a saved choice (called on the request's background job): reloads the task detail and goes back. */
        @JvmStatic
        fun refreshOverviewFields(fragment: TaskOverviewCustomFieldSelectFragment) {
            fragment.lifecycleScope.launch {
                fragment.taskDetailViewModel.refreshLiveData()
                fragment.navigateUp()
            }
        }
    }
}
