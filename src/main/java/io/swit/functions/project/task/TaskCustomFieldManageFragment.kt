/*
 * Lists custom fields in a RecyclerView fed by the shared TaskDetailViewModel. initView wires the
 * tabs and the add button, observes fieldListLiveData, registers the result listener, and then
 * starts the first load. Every load goes through loadManageFieldList with the workspace and
 * project from the nav arguments plus selectedFieldType. The two state fields, isMyFieldTab and
 * selectedFieldType, decide which list refresh requests and whether rows react to taps. Helper
 * classes such as RefreshCustomFieldsAction reach the private members only through the companion's
 * static wrappers, so tab or loading changes must keep those wrappers in step.
 */
package io.swit.functions.project.task

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.sydabex.CustomFieldAdapter
import app.task.ui.TaskCustomFieldManageFragmentArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskCustomFieldManagerContent
import io.swit.viewmodels.TaskDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Custom fields of a project (project settings, nav_graph_project_info): the project's own fields
 * and the fields of other projects, filtered by field type, in two tabs; "Add field" picks a field
 * type and opens the add screen, a field of another project opens the add screen as a copy. The
 * add and info screens report back through the "REQUEST_KEY_CUSTOM_FIELD" fragment result.
 */
class TaskCustomFieldManageFragment : BaseFragment(), ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.fragment_task_custom_field_manage

    /**
     * Lazy, so the arguments are read on first use; when none were set, an empty Bundle is parsed
     * instead.
     */
    private val args: TaskCustomFieldManageFragmentArgs by lazy {
        TaskCustomFieldManageFragmentArgs.fromBundle(arguments ?: Bundle())
    }

    /**
     * sharedViewModel returns the instance scoped to the host activity, so other fragments of that
     * activity see the same field list state.
     */
    private val taskDetailViewModel: TaskDetailViewModel by sharedViewModel()

    /**
     * The fragment is passed as the bind listener, so onViewHolderBind decides each row's click
     * behaviour.
     */
    private val adapter: CustomFieldAdapter by lazy { CustomFieldAdapter(this) }

    /** True while the project's own fields are shown, false for the other projects' fields. */
    private var isMyFieldTab = true

    /** Field type the other-fields tab lists; UNDEFINED_FIELD_TYPE lists every type. */
    private var selectedFieldType = "UNDEFINED_FIELD_TYPE"

    /**
     * Everything is wired before the closing RefreshCustomFieldsAction call, which starts the
     * first load.
     */
    override fun initView() {
        super.initView()
        val view = requireView()
        view.findViewById<RecyclerView>(R.id.content_update_runnable_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TaskCustomFieldManageFragment.adapter
        }
        view.findViewById<View>(R.id.myFieldTab).setOnClickListener { RefreshCustomFieldsAction(this).invoke() }
        view.findViewById<View>(R.id.otherFieldTab).setOnClickListener { ResetOtherFieldTypeAction(this).invoke() }
        view.findViewById<View>(R.id.addFieldView).setOnClickListener { showFieldTypePicker() }

        // Only successful results reach the list; loading and error states leave the shown rows
        // unchanged.
        taskDetailViewModel.fieldListLiveData.observe(viewLifecycleOwner) { state ->
            if (state is ResultState.OnSuccess) CustomFieldListObserver(this).invoke(state.response)
        }
        // Results sent under this key by the add and info screens are handled by
        // CustomFieldResultListener.
        setFragmentResultListener("REQUEST_KEY_CUSTOM_FIELD", CustomFieldResultListener(this))

        RefreshCustomFieldsAction(this).invoke()
    }

    private fun loadManageFieldList(type: Int) {
        // The filter is a one-element array holding selectedFieldType, so "UNDEFINED_FIELD_TYPE"
        // is sent as is; the remaining arguments are always an empty string and 0.
        taskDetailViewModel.getManageFieldList(type, args.getWsID(), args.getPrjID(), arrayOf(selectedFieldType), "", 0, requireContext())
    }

    /** The picked tab's label is drawn in the accent colour, the other in grey. */
    private fun updateTabColors(isMyField: Boolean) {
        // Returns without effect when the view is already gone, for example when a callback
        // arrives late.
        val view = view ?: return
        val selected = ContextCompat.getColor(requireContext(), R.color.blue_3371FD)
        val unselected = ContextCompat.getColor(requireContext(), R.color.gray_BEBEBE)
        view.findViewById<TextView>(R.id.myFieldTab).setTextColor(if (isMyField) selected else unselected)
        view.findViewById<TextView>(R.id.otherFieldTab).setTextColor(if (isMyField) unselected else selected)
    }

    private fun updateTabSelection(isMyField: Boolean) {
        // isMyFieldTab is read later by refresh and onViewHolderBind, so it must change together
        // with the views' selected state.
        isMyFieldTab = isMyField
        view?.findViewById<View>(R.id.myFieldTab)?.isSelected = isMyField
        view?.findViewById<View>(R.id.otherFieldTab)?.isSelected = !isMyField
    }

    /** Sheet of the field types; each row opens the add screen for its type. */
    private fun showFieldTypePicker() {
        // A new sheet is built on each tap; each row's action receives it so the sheet can be
        // dismissed, as navigateToAddField does.
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.sheet_custom_field_type)
        // The safe calls leave a row unwired if the layout lacks that id.
        dialog.findViewById<View>(R.id.fieldTypeString)?.setOnClickListener { SelectStringField(this, dialog).invoke() }
        dialog.findViewById<View>(R.id.fieldTypeNumeric)?.setOnClickListener { NumericFieldTypeAction(this, dialog).invoke() }
        dialog.findViewById<View>(R.id.fieldTypeUrl)?.setOnClickListener { UrlFieldTypeAction(this, dialog).invoke() }
        dialog.findViewById<View>(R.id.fieldTypeDate)?.setOnClickListener { DateFieldTypeAction(this, dialog).invoke() }
        dialog.findViewById<View>(R.id.fieldTypeCheckbox)?.setOnClickListener { CheckboxFieldTypeAction(this, dialog).invoke() }
        dialog.findViewById<View>(R.id.fieldTypeOption)?.setOnClickListener { OptionFieldTypeAction(this, dialog).invoke() }
        dialog.findViewById<View>(R.id.fieldTypeMultiSelect)?.setOnClickListener { SelectMultiSelectField(this, dialog).invoke() }
        dialog.findViewById<View>(R.id.fieldTypePerson)?.setOnClickListener { PersonFieldTypeAction(this, dialog).invoke() }
        dialog.show()
    }

    /**
     * copyItem is an empty TaskCustomFieldManagerContent for a new field, or the tapped field of
     * another project for a copy.
     */
    private fun openAddField(type: String, copyItem: TaskCustomFieldManagerContent) {
        navigate(R.id.taskCustomFieldAddFragment, bundleOf(
            "copyItem" to copyItem,
            "wsID" to args.getWsID(),
            "prjID" to args.getPrjID(),
            "type" to type
        ))
    }

    override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any) {
        // Own-tab rows get a null listener, which clears a handler left on a recycled view from
        // the other tab.
        if (data !is TaskCustomFieldManagerContent) return
        // A field of another project is added to this one as a copy.
        viewHolder.itemView.setOnClickListener(if (isMyFieldTab) null else View.OnClickListener { openAddField(data.type, data) })
    }

    override fun refresh() {
        // Reloads the list for the open tab, with the current selectedFieldType applied.
        loadManageFieldList(if (isMyFieldTab) TaskCustomFieldContent.TYPE_MYFIELD else TaskCustomFieldContent.TYPE_OTHER_FIELD)
    }

    /**
     * Static wrappers that let the helper action classes of this package reach the fragment's
     * private members.
     */
    companion object {
        @JvmStatic
        fun navigateToAddField(fragment: TaskCustomFieldManageFragment, dialog: BottomSheetDialog, type: String) {
            // The type sheet is closed first; the new field then starts from an empty copy item.
            dialog.dismiss()
            fragment.openAddField(type, TaskCustomFieldManagerContent())
        }

        @JvmStatic
        fun updateTabColorsFor(fragment: TaskCustomFieldManageFragment, isMyField: Boolean) = fragment.updateTabColors(isMyField)

        @JvmStatic
        fun updateTabSelectionFor(fragment: TaskCustomFieldManageFragment, isMyField: Boolean) = fragment.updateTabSelection(isMyField)

        @JvmStatic
        fun loadManageFieldListFor(fragment: TaskCustomFieldManageFragment, type: Int) = fragment.loadManageFieldList(type)

        @JvmStatic
        fun getAdapterFor(fragment: TaskCustomFieldManageFragment): CustomFieldAdapter = fragment.adapter

        @JvmStatic
        fun setSelectedFieldType(fragment: TaskCustomFieldManageFragment, type: String) {
            // Only stores the value; the list changes on the next load.
            fragment.selectedFieldType = type
        }

        @JvmStatic
        fun showFieldTypePickerFor(fragment: TaskCustomFieldManageFragment) = fragment.showFieldTypePicker()

        @JvmStatic
        fun refreshCustomFields(fragment: TaskCustomFieldManageFragment) = fragment.refresh()
    }
}
