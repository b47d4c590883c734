/*
 * Lets the user reorder their custom fields by dragging, then saves the new order. The
 * activity-scoped TaskDetailViewModel loads the list, and the observer pushes it into
 * managerAdapter, whose rows come before fieldAdapter's rows in one ConcatAdapter. Apply sends the
 * list to customFieldBulkMove, whose completion lambda posts a refresh result and navigates up.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import app.nav.args.TaskCustomFieldDragCallback
import app.nav.args.TaskCustomFieldPriorityEditFragmentArgs
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.databinding.TextItemBinding
import androidx.lifecycle.LiveData
import io.swit.base.database.model.ResultState
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.CustomFieldCategory
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.select.list.ListSelectAdapter
import app.sydabex.CustomFieldAdapter
import app.utils.onClick

class TaskCustomFieldPriorityEditFragment : BaseFragment(), Toggleable ,
    ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.fragment_task_custom_field_priority_edit

    private val fieldListViewModel: ViewFlowViewModel by viewModel()
    internal val taskDetailViewModel by sharedViewModel<TaskDetailViewModel>()
    /**
     * Built lazily on first use, with this fragment as the bind listener so that onViewHolderBind
     * below fills the category rows.
     */
    internal val managerAdapter by lazy { CustomFieldAdapter(this, CustomDragItemHandler(this)) }

    /**
     * Holds the navigation arguments, not a view model; the wsID and prjID sent with the bulk move
     * come from here.
     */
    internal val editViewModel: TaskCustomFieldPriorityEditFragmentArgs by navArgs()
    internal val fieldAdapter: ListSelectAdapter by lazy { ListSelectAdapter(this) }

    // Tells the previous screen to reload the custom fields, then leaves.
    internal fun navigateUpWithRefresh() {
        // The result is stored before navigateUp, so it is in place before this fragment leaves,
        // and any listener registered for this key can receive it.
        setFragmentResult(
            "REQUEST_KEY_CUSTOM_FIELD",
            bundleOf("custom_field_refrash" to true, "type" to TaskCustomFieldContent.TYPE_MYFIELD)
        )
        navigateUp()
    }

    override fun initView() {
        super.initView()
        myCustomFieldEditList.adapter = ConcatAdapter(managerAdapter,fieldAdapter)
        ItemTouchHelper(TaskCustomFieldDragCallback()).attachToRecyclerView(myCustomFieldEditList)
        (taskDetailViewModel.fieldEditListLiveData as LiveData<ResultState<List<Any>?>>).observeResult(this) {
            managerAdapter.submitList(it)
        }

        // Starts loading from the shared view model's customMyFieldList; the result reaches
        // managerAdapter through the observer registered above.
        taskDetailViewModel.getDragCustomFieldList(
            taskDetailViewModel.customMyFieldList,requireContext())


        applyBtn?.onClick {
            // Sends the list managerAdapter holds when the button is tapped, together with the IDs
            // from the arguments; the screen only leaves once the lambda passed to this call runs.
            taskDetailViewModel.customFieldBulkMove(
                editViewModel.wsID,
                editViewModel.prjID,
                managerAdapter.currentList) {
                navigateUpWithRefresh()
            }
        }
    }


    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Only a category row paired with a CustomFieldCategory item gets its title written; every
        // other holder and item pair is left as the adapter bound it.
        if(holder is CustomFieldAdapter.CustomFieldCategoryViewHolder && _item is CustomFieldCategory){
            DataBindingUtil.getBinding<TextItemBinding>(holder.itemView)?.apply {
                textView.text = _item.title
            }
        }
    }

    /**
     * Each read of this property posts the refresh result and navigates up, then reports false.
     */
    override val isToggled: Boolean get() {
        navigateUpWithRefresh()
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
    }


}

// View lookups that the kotlin-android-extensions plugin generated for fragment_task_custom_field_priority_edit
private val androidx.fragment.app.Fragment.applyBtn get() = requireView().findViewById<android.view.View>(R.id.applyBtn)
/**
 * Each access calls requireView() and does a fresh findViewById, so these lookups throw if used
 * before the view exists or after it is destroyed.
 */
private val androidx.fragment.app.Fragment.myCustomFieldEditList get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.myCustomFieldEditList)
private val androidx.fragment.app.Fragment.textView get() = requireView().findViewById<android.widget.TextView>(R.id.textView)
