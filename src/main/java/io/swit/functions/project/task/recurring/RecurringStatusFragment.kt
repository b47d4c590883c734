/*
 * Lists a project's task statuses and returns the chosen one as the fragment result
 * "statusFragment". initView asks the shared TaskDetailViewModel to load statuses for args.prjID
 * and observes two lists. customStatusList sets the first selection and fills the adapter, and
 * customStatusFilteredList, driven by the search text passed in through setToolbarTitle, refills
 * it and toggles the empty view. Each bound row reads selectedStatus for its radio state and sets
 * it on click.
 */
package io.swit.functions.project.task.recurring

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.ToolbarHandler
import app.ui.callbacks.Toggleable
import com.google.android.material.button.MaterialButton
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.TaskStatus
import io.swit.viewmodels.TaskDetailViewModel
import app.recurring.ui.RecurringStatusFragmentArgs
import app.recurring.ui.TaskStatusAdapter
import app.utils.onClick

class RecurringStatusFragment:
    BaseFragment(),
    Toggleable,
    StringSupplier,
    ToolbarHandler,
    ChoiceProvider,
    ViewHolderBindListener {
    /**
     * Resolved through Koin on first use, with this fragment as the ViewModelStoreOwner.
     */
    private val viewModel: TaskDetailViewModel by lazy(ViewModelLookup(this))
    /**
     * Parsed from the fragment's arguments on first access; ArgumentsLookup throws when the
     * arguments are null.
     */
    private val args:RecurringStatusFragmentArgs by NavArgsLazy(RecurringStatusFragmentArgs::class, ArgumentsLookup(this))

    /**
     * The adapter calls back into onViewHolderBind for each row.
     */
    private val statusAdapter by lazy { TaskStatusAdapter(this@RecurringStatusFragment) }
    override var layoutResource: Int?=R.layout.fragment_recurring_status

    override val isToggled: Boolean=true
    override val text2: String get() = if (args.callFrom=="project") getString(R.string.mob_status) else getString(R.string.txt_new_task_status)

    override fun setToolbarTitle(title: String) {
        // The toolbar search text becomes the view model's filter text.
        viewModel.customStatusSearchTextLiveData.value=title
    }

    override fun showToolbar() {

    }

    override fun hideToolbar() {

    }

    override val choices: Array<Int> get() = arrayOf(R.menu.menu_search)

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.rv).adapter=statusAdapter
        // Starts the load; the results arrive through the observers below.
        viewModel.getTaskStatusListByPrjID(args.prjID)
        // With nothing selected, the ID and name in the result are null.
        requireView().findViewById<MaterialButton>(R.id.saveBtn).onClick {
            // 点击完成按钮时返回选中的状态
            setFragmentResult("statusFragment", bundleOf("statusID" to selectedStatus?.statusID, "statusName" to selectedStatus?.statusName,"status" to selectedStatus))
            navigateUp()
        }

        viewModel.customStatusFilteredList.observe(viewLifecycleOwner) {
            requireView().findViewById<LinearLayout>(R.id.emptyView).visibility=
                if(it.isNullOrEmpty()) View.VISIBLE else View.GONE

            // With a non-empty search text the message names the query; otherwise the generic
            // empty message is shown.
            requireView().findViewById<TextView>(R.id.no_result).text =
                if(!viewModel.customStatusSearchTextLiveData.value.isNullOrEmpty()) getString(R.string.txt_no_search_result_title, viewModel.customStatusSearchTextLiveData.value) else  getString(R.string.txt_search_empty_result_message)
            statusAdapter.submitList(it)
        }
        viewModel.customStatusList.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.emptyView).visibility=
                    View.GONE
                // With no logStatusID the choice order is the first IN_PROGRESS status, then the
                // first NOT_STARTED, then the first item; with a logStatusID it is the last
                // matching ID, else the first item. For [A NOT_STARTED, B IN_PROGRESS] and an
                // empty logStatusID, B is selected.
                selectedStatus=list.get(0)
                if (args.logStatusID==""){
                    list.firstOrNull{ it.statusAttribute== "IN_PROGRESS" }?.let {
                        selectedStatus = it
                    } ?: run {
                        list.firstOrNull{ it.statusAttribute== "NOT_STARTED" }?.let {
                            selectedStatus = it
                        }
                    }
                }else{
                    list.forEach {
                        if (it.statusID==args.logStatusID) selectedStatus=it
                    }
                }
                // Submitted after the selection is set, so bound rows show the right radio state.
                statusAdapter.submitList(list)

            }else{
                requireView().findViewById<LinearLayout>(R.id.emptyView).visibility=
                    View.VISIBLE
            }
        }
    }

    companion object{
        const val NO_FLAGS=0
    }
    private var selectedStatus:TaskStatus?=null

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // A row is checked only when a selection exists and its statusID matches.
        holder.itemView.findViewById<AppCompatRadioButton>(R.id.radio_btn).isChecked= selectedStatus != null && (_item as TaskStatus).statusID==selectedStatus?.statusID
        holder.itemView.onClick {
            selectedStatus=_item as TaskStatus
            requireView().findViewById<MaterialButton>(R.id.saveBtn).isEnabled = isSaveEnabled
            // A full refresh, so the row that was checked before becomes unchecked.
            statusAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Always true when opened from a project; otherwise the selected status must differ from
     * logStatusID.
     */
    private val isSaveEnabled: Boolean
        get() = args.callFrom=="project"||selectedStatus?.statusID !=args.logStatusID

    /**
     * Nothing to reload here.
     */
    override fun refresh() {}

}
