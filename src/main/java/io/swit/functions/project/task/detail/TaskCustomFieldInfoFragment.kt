/*
 * Shows one task custom field, passed in through the navigation arguments, and lists its options
 * in a RecyclerView. initView gives each option the field's type, converts the content through
 * TaskDetailViewModel and submits the result to an adapter that calls back into onViewHolderBind
 * for each row. Option rows get expand and collapse on click, and the header row gets the section
 * label, the field name and an enable switch that calls the view model. The menu choices and the
 * header's visibility depend on whether args.type is TYPE_MYFIELD. While contentChanged is true,
 * any read of isToggled sends a refresh result and navigates up.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.ui.actions.AlertDialogBuilder
import app.adapter.TaskCustomFieldOptionsAdapter
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.databinding.CustomFieldBinding4
import app.databinding.SwitchFormBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskCustomFieldOptions
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.nav.args.TaskCustomFieldInfoFragmentArgs
import utils.runWithViewFlow
import app.utils.onClick

class TaskCustomFieldInfoFragment : BaseFragment(), Toggleable, StringSupplier, ChoiceProvider, ViewHolderBindListener {
    internal val args: TaskCustomFieldInfoFragmentArgs by navArgs()
    internal val taskDetailViewModel: TaskDetailViewModel by lazy { this.getViewModel(TaskDetailViewModel::class, null, null) }
    private val viewFlowViewModel: ViewFlowViewModel by lazy { this.getViewModel(ViewFlowViewModel::class, null, null) }
    private val adapter: TaskCustomFieldOptionsAdapter by lazy { TaskCustomFieldOptionsAdapter(this) }

    /**
     * Gates isToggled. While this is true, each read of isToggled calls setResultAndClose again.
     */
    internal var contentChanged = false

    /**
     * choices returns this array for TYPE_MYFIELD and otherFieldMenuIds for every other type.
     */
    private val myFieldMenuIds = arrayOf(R.menu.menu_custom_field_toggle_option)
    private val otherFieldMenuIds = arrayOf(
        R.menu.menu_custom_field_copy,
        R.menu.menu_debug,
    )

    /**
     * Read only by setResultAndClose, where it picks the type reported back to the caller.
     */
    internal var myField: Boolean = false


    override var layoutResource: Int? = R.layout.fragment_task_custom_field_info

    override fun refresh() {
    }


    override fun initView() {
        super.initView()
        setBaseView(view)
        // Results sent under this key are handled by CustomFieldResultHandler, which gets this
        // fragment.
        setFragmentResultListener("REQUEST_KEY_CUSTOM_FIELD_INFO", CustomFieldResultHandler(this))
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val optionAdapter = adapter

        // This changes the option objects held by args.content in place, so the converted list and
        // any later reader of args.content see the field's type on each option.
        args.content.customFiledOptions.forEach {
            it.type = args.content.type
        }

        // The adapter gets the list before it is attached to the RecyclerView, so the first layout
        // already has rows.
        val customFieldDataList = taskDetailViewModel.convertCustomFieldInfoData(args.content)
        optionAdapter.submitList(customFieldDataList)
        recyclerView.adapter = optionAdapter
    }


    /**
     * Reading this property has a side effect. If contentChanged is false it returns true and does
     * nothing else. If contentChanged is true it returns false, posts the result and navigates up.
     */
    override val isToggled: Boolean get() {
        val boolean = !contentChanged
        if (contentChanged) setResultAndClose()
        return boolean
    }

    /**
     * Returns true for the copy, debug and toggle items and false for any other id, so other
     * handlers can still process unknown items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_copy -> {
                // item_delete inside the menu_copy sheet is styled as a danger item, and every
                // click goes to CustomFieldMenuHandler.
                val bottomSheet = BottomSheetMenu(requireContext(), R.menu.menu_copy)
                bottomSheet.setOnItemClick(CustomFieldMenuHandler(this))
                bottomSheet.setDangerItems(R.id.item_delete)
                bottomSheet.build().show()
            }

            R.id.item_debug -> {
                // The confirmation message is formatted with the field's name, and the dialog's
                // buttons come from CustomFieldButtonsBuilder.
                AlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.set_as_default_dialog_title)
                    setMessage(getString(R.string.set_as_default_dialog_message, args.content.name))
                    multiButton(CustomFieldButtonsBuilder(this@TaskCustomFieldInfoFragment))
                }.show()
            }

            R.id.item_toggle_custom_field -> {
                navigateToEdit()
            }

            else -> return false
        }

        return true
    }


    /**
     * The adapter calls this for every bound row. The two holder checks are independent, and any
     * other holder type is left untouched.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        (holder as? TaskCustomFieldOptionsAdapter.SingleSelectOptionViewHolder)?.takeIf { _item is TaskCustomFieldOptions }?.let {
            val binding = DataBindingUtil.getBinding<CustomFieldBinding4>(holder.itemView)
            binding?.apply {
                // The expanded state is stored on the option object itself. For example, a row
                // with isOpen false becomes true on a click, which shows the nested list and swaps
                // in the up caret.
                rootLayout.onClick {
                    (_item as TaskCustomFieldOptions).isOpen = !_item.isOpen
                    recyclerView.visibility = if (_item.isOpen) View.VISIBLE else View.GONE
                    iconView.setImageResource(if (_item.isOpen) R.drawable.bg_caret_up_24dp_666666 else R.drawable.bg_caret_down_24dp_666666)
                }

            }
        }

        (holder as? TaskCustomFieldOptionsAdapter.OptionHeaderViewHolder)?.let {
            val binding = DataBindingUtil.getBinding<SwitchFormBinding>(holder.itemView)
            binding?.apply {
                // Choice fields share one section title; simple field types hide the section
                when (args.content.type) {
                    "OPTION", "MULTI_SELECT" -> label.text = getString(R.string.custom_field_SINGLE_CHOICE)
                    "NUMERIC" -> label.text = getString(R.string.custom_field_NUMERIC)
                    "CHECKBOX", "PERSON", "STRING", "URL", "DATE" -> group.visibility = View.GONE
                }


                // The header's root and layout are visible only for TYPE_MYFIELD and are gone for
                // every other type.
                root.visibility = if (args.type == TaskCustomFieldContent.TYPE_MYFIELD) View.VISIBLE else View.GONE
                layout.visibility = if (args.type == TaskCustomFieldContent.TYPE_MYFIELD) View.VISIBLE else View.GONE

                // The listener is removed before isChecked is restored from
                // args.content.isEnabled. Without this, rebinding the row would call
                // toggleCustomField with the stored state.
                switchView.setOnCheckedChangeListener(null)
                switchView.isChecked = args.content.isEnabled
                switchView.setOnCheckedChangeListener { _, isChecked -> toggleCustomField(isChecked) }
                input.setText(args.content.name)
            }
        }
    }

    internal fun setResultAndClose() {
        // The caller gets a refresh flag of true and TYPE_MYFIELD or TYPE_OTHER_FIELD, chosen by
        // myField.
        setFragmentResult("REQUEST_KEY_CUSTOM_FIELD", bundleOf("custom_field_refrash" to true, "type" to if (myField) TaskCustomFieldContent.TYPE_MYFIELD else TaskCustomFieldContent.TYPE_OTHER_FIELD))
        navigateUp()
    }

    /**
     * Forwards the unchanged content and type to the edit destination under the keys "content" and
     * "type".
     */
    internal fun navigateToEdit() {
        val content = args.content
        val type = args.type
        val paramsMap = mapOf("content" to content, "type" to type)
        navigate(R.id.action_to_edit, bundleOf(*paramsMap.toList().toTypedArray()))
    }

    //region LIVE_DATA
    fun observeViewFlow() = runWithViewFlow(viewFlowViewModel, 3, CustomFieldInfoViewFlowHandler(this))

    /**
     * Sends the workspace, project, project custom field and task ids together with the new switch
     * state. CustomFieldStateHandler handles the outcome.
     */
    private fun toggleCustomField(enable: Boolean) {
        taskDetailViewModel.toggleEnableCustomField(args.wsID, args.prjID, args.content.prjCustomFieldID, args.taskID, enable, CustomFieldStateHandler(this))
    }
    //endregion


    //region ChoiceProvider

    override val choices: Array<Int> get() {
        return if (args.type == TaskCustomFieldContent.TYPE_MYFIELD) myFieldMenuIds else otherFieldMenuIds
    }

    //endregion
    override val text2: String get() = args.content.name

}
