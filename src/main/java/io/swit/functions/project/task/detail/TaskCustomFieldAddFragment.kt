/*
 * Builds the form for adding a project task custom field or copying an existing one, with
 * behaviour chosen by the navigation args' type string and prefilled from args.copyItem. initView
 * registers an observer on taskDetailViewModel.customFieldAddList and then calls generateList.
 * Each list the view model emits goes to CustomFieldAddAdapter, which calls back onViewHolderBind
 * for every row. The bind handlers either change the row's item and rebind that row, or hand the
 * rows to the view model to rebuild the whole list. fieldName, fieldPosition and the rows' current
 * items decide whether the shared action button is enabled. Its click ends in copyCustomField or
 * createCustomField, and both finish through finishWithResult.
 */
package io.swit.functions.project.task.detail

import app.adapter.CustomFieldAddAdapter
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.databinding.EditInputBinding
import app.databinding.RecyclerActionsBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.CustomFieldAddDropdown
import io.swit.base.database.model.CustomFieldAddDropdownChild
import io.swit.base.database.model.CustomFieldAddFormat
import io.swit.base.database.model.CustomFieldAddMultiSelect
import io.swit.base.database.model.CustomFieldAddOption
import io.swit.base.database.model.ProjectStatusColor
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sydabex.ProjectStatusColorAdapter
import app.nav.args.TaskCustomFieldAddFragmentArgs
import app.utils.onClick

/**
 * Both adapters are built with this fragment as their bind listener, so rows of the field list and
 * swatches in the colour sheet are all wired in onViewHolderBind.
 */
class TaskCustomFieldAddFragment : BaseFragment(), Toggleable,
    StringSupplier, ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.fragment_task_custom_field_add

    /**
     * args.type picks the branch in nearly every method, and args.copyItem supplies the starting
     * name, position, format and options.
     */
    internal val args: TaskCustomFieldAddFragmentArgs by navArgs()
    private val projectViewModel: ProjectViewModel by viewModel()
    internal val taskDetailViewModel: TaskDetailViewModel by viewModel()
    private val viewModel: ViewFlowViewModel by viewModel()

    /**
     * Created on first use, after the fragment exists, because it takes the fragment as its
     * listener.
     */
    internal val adapter by lazy {
        CustomFieldAddAdapter(this)
    }

    /**
     * One instance serves every colour sheet, so each call to showStatusColorDialog resubmits its
     * list with the colour to preselect.
     */
    internal val statusColorAdapter: ProjectStatusColorAdapter by lazy {
        ProjectStatusColorAdapter(this)
    }

    /**
     * Holds the name as typed in the header row. While it is empty the action button is disabled
     * and neither create nor copy can run.
     */
    internal var fieldName = ""

    /**
     * Becomes true after the first header bind, so copyItem.name is copied into fieldName only
     * once.
     */
    private var fieldNameLoaded = false

    /**
     * Only "LEFT" or "RIGHT" are set from this class. The header toggles it only for STRING and
     * URL, but createCustomField sends it for every type.
     */
    internal var fieldPosition = "RIGHT"

    /**
     * Only MULTI_SELECT and OPTION are checked. The adapter's list is filtered to one row class,
     * so the header, format and default rows never count. Every other type always passes.
     */
    internal fun hasValidOptions(): Boolean {
        return when(args.type) {
            "MULTI_SELECT" -> taskDetailViewModel.isCheckHasOptions(adapter.currentList.filterIsInstance<CustomFieldAddOption>())

            "OPTION" -> taskDetailViewModel.isCheckHasDropbox(adapter.currentList.filterIsInstance<CustomFieldAddDropdown>())

            else -> true
        }
    }

    /**
     * Reads the copied item, not fieldName, so typing a name does not switch the button label or
     * the header text.
     */
    internal fun hasName() = args.copyItem.name.isNotEmpty()

    /**
     * With no format row checked, the default format string is sent. The options body is built
     * from the current option or dropdown rows, and other types send an empty list. The
     * description is always empty.
     */
    private fun createCustomField(format: String = "UNDEFINED_FIELD_FORMAT", position: String = "RIGHT") {
        taskDetailViewModel.createCustomField(
            args.wsID,
            args.prjID,
            fieldName,
            args.type,
            format,
            position,
            desc = "",
            options = when(args.type) {
                "MULTI_SELECT" -> taskDetailViewModel.optionConvertOptionBody(adapter.currentList.filterIsInstance<CustomFieldAddOption>())

                "OPTION" -> taskDetailViewModel.dropboxConvertOptionBody(adapter.currentList.filterIsInstance<CustomFieldAddDropdown>())

                else -> listOf()
            },
            callback = { finishWithResult() })
    }

    /**
     * Sends the copy item's stored id, position and enabled flag. The typed fieldName and the
     * toggled fieldPosition are not passed.
     */
    private fun copyCustomField() {
        taskDetailViewModel.copyCustomField(
            args.wsID,
            args.prjID,
            args.copyItem.customFiledID,
            args.copyItem.position,
            args.copyItem.isEnabled
        ) { finishWithResult() }
    }

    /**
     * The result is set before navigateUp, so a listener on the previous destination gets the
     * "RESULTE" value -1 when it resumes.
     */
    internal fun finishWithResult() {
        setFragmentResult("REQUEST_KEY_CUSTOM_FIELD_INFO", bundleOf("RESULTE" to -1))
        navigateUp()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // The observer is registered before generateList below, so the first list the view model
        // produces reaches the adapter.
        taskDetailViewModel.customFieldAddList.observeResult(this) {
            adapter.submitList(it)
        }

        customFieldRecycler.adapter = adapter
        // With no item animator, rows change without animations when the list is resubmitted or a
        // row is notified.
        customFieldRecycler.itemAnimator = null

        val field = args.copyItem

        // The check uses copyItem's own type, while the conversion is keyed by args.type. For
        // other types the list starts with no option rows.
        val datalist = if (field.type == "MULTI_SELECT" || field.type == "OPTION") {
            taskDetailViewModel.convertLocalData(args.type, field.customFiledOptions)
        } else {
            listOf()
        }

        // The first build uses the copy item's format. Later calls pass a tapped format name or an
        // updated data list instead.
        taskDetailViewModel.generateList(
            field.format,
            args.type,
            datalist)
    }

    /**
     * Dispatch goes by the view holder class. Each branch casts item to the model that holder
     * shows, so a holder bound with another model class throws ClassCastException.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewHolderBind(
        viewHolder: BindingViewHolder<out ViewDataBinding>,
        item: Any
    ) {
        if (viewHolder is CustomFieldAddAdapter.CustomFieldHeaderViewHolder) {
            viewHolder.itemView.run {
                val positionLay: MaterialCardView = findViewById(R.id.positionCv)
                val position: TextView = findViewById(R.id.positionTv)
                val fieldTitle: TextView = findViewById(R.id.sectionTv)
                val formatLay: ConstraintLayout = findViewById(R.id.sectionLay)
                val nameInputEdit: TextInputEditText = findViewById(R.id.nameEdt)
                val nameInputLay: TextInputLayout = findViewById(R.id.nameLay)

                // Types not listed here keep the section title and visibility from the row's
                // layout.
                when(args.type) {
                    "CHECKBOX", "PERSON", "DATE" -> {
                        formatLay.visibility = View.GONE
                    }

                    "OPTION" -> {
                        fieldTitle.text = getString(R.string.text_app_text_added_options)
                    }

                    "NUMERIC" -> {
                        fieldTitle.text = getString(R.string.text_app_text_format)
                    }

                    "MULTI_SELECT" -> {
                        fieldTitle.text = getString(R.string.text_app_text_added_options)
                    }

                    "STRING", "URL" -> {
                        // A stored position sets fieldPosition and its label. A value other than
                        // LEFT or RIGHT is still assigned, but the label keeps its layout text.
                        val posit = args.copyItem.position
                        if (posit.isNotEmpty()) {
                            fieldPosition = posit
                            if (posit == "LEFT") {
                                position.text = getString(R.string.text_project_left)
                            } else if (posit == "RIGHT") {
                                position.text = getString(R.string.text_project_right)
                            }
                        }
                        fieldTitle.text = getString(R.string.text_app_text_position)
                        positionLay.visibility = View.VISIBLE

                        // Each tap flips the position. "LEFT" becomes "RIGHT", and any other
                        // value, including "RIGHT", becomes "LEFT".
                        positionLay.onClick {
                            fieldPosition = if (fieldPosition == "LEFT") "RIGHT" else "LEFT"
                            position.text = getString(if (fieldPosition == "LEFT") R.string.text_project_left else R.string.text_project_right)
                        }
                    }
                }

                // fieldName starts from copyItem.name on the first bind only, so a name the user
                // typed is kept when the header row is rebound.
                if (!fieldNameLoaded) {
                    fieldName = args.copyItem.name
                    fieldNameLoaded = true
                }
                // setText is skipped when the text already matches, so a rebind does not reset the
                // cursor or fire the name watcher.
                if (nameInputEdit.text.toString() != fieldName) nameInputEdit.setText(fieldName)

                // The label and enabled state are recomputed on every header bind, so a rebuilt
                // list refreshes them.
                actionButton.run {
                    text = getString(if (hasName()) R.string.an_save else R.string.an_add_field)
                    isEnabled = fieldName.isNotEmpty() && hasValidOptions()

                    onClick {
                        // The same test as isEnabled is repeated, because options may have changed
                        // since this row was last bound.
                        if (fieldName.isNotEmpty() && hasValidOptions()) {
                            nameInputLay.error = null
                            nameInputEdit.clearFocus()

                            // A non-empty customFiledID means an existing field is being copied,
                            // and no new definition is created.
                            if (!args.copyItem.customFiledID.isNullOrEmpty()) {
                                copyCustomField()
                            } else {
                                // The first checked format row gives the format. If none is
                                // checked, createCustomField falls back to its default format.
                                val format = adapter.currentList.filterIsInstance<CustomFieldAddFormat>().find { it.isCheck }?.name
                                if (format != null) {
                                    createCustomField(format, fieldPosition)
                                } else {
                                    createCustomField(position = fieldPosition)
                                }
                            }
                        }
                    }
                }

                // Every edit updates fieldName and re-evaluates the button. Clearing the text, for
                // example, disables it at once.
                nameInputEdit.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        fieldName = s.toString()

                        actionButton?.isEnabled = fieldName.isNotEmpty() && hasValidOptions()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {}
                })

            }
        } else if (viewHolder is CustomFieldAddAdapter.CustomFieldFormatViewHolder) {
            // The radio mirrors the item's isCheck. A tap asks the view model to rebuild the whole
            // list for that format rather than toggling the radio here.
            val format = item as CustomFieldAddFormat

            viewHolder.itemView.run {
                findViewById<RadioButton>(R.id.customFieldAddRadioButton).isChecked = format.isCheck
                onClick {
                    taskDetailViewModel.generateList(format.name, args.type)
                }
            }
        } else if (viewHolder is CustomFieldAddAdapter.CustomFieldDefaultViewHolder) {
            // For MULTI_SELECT this row edits a pending option whose name and colour feed
            // convertOption. For other types only its name is edited, through a dialog.
            val formatItem = item as CustomFieldAddMultiSelect

            viewHolder.itemView.run {

                    val addIcon: View = findViewById(R.id.addIv)

                    // The colour sheet opens with colour id 0 preselected. After a pick, the
                    // pending item and the existing option rows are combined and the list is
                    // rebuilt.
                    addIcon.onClick {
                        if (args.type == "MULTI_SELECT") {
                            showStatusColorDialog(0) { color ->
                                formatItem.color = color
                                taskDetailViewModel.generateList(type = args.type, datalist = taskDetailViewModel.convertOption(formatItem, adapter.currentList.filterIsInstance<CustomFieldAddOption>()))
                            }
                        }
                    }

                    val colorLay: View = findViewById(R.id.colorCv)

                    // Opens the sheet on the pending item's current colour, so the selection
                    // starts where it was.
                    colorLay.onClick {
                        if (args.type == "MULTI_SELECT") {
                            showStatusColorDialog(formatItem.color.colorID) { color ->
                                formatItem.color = color
                                taskDetailViewModel.generateList(type = args.type, datalist = taskDetailViewModel.convertOption(formatItem, adapter.currentList.filterIsInstance<CustomFieldAddOption>()))
                            }
                        }
                    }

                    val optionName: EditText = findViewById(R.id.customFieldDefaultName)

                    // Copies the typed name into the pending item. The list is rebuilt only for
                    // MULTI_SELECT, so for other types the name stays on the item until the row is
                    // rebound.
                    fun saveInput() {
                        formatItem.name = optionName.text.toString()
                        if (args.type == "MULTI_SELECT") {
                            taskDetailViewModel.generateList(type = args.type, datalist = taskDetailViewModel.convertOption(formatItem, adapter.currentList.filterIsInstance<CustomFieldAddOption>()))
                        }
                    }

                    if (args.type == "MULTI_SELECT") {
                        optionName.setText(formatItem.name)

                        // The action button hides while this field has focus and reappears when
                        // focus leaves it.
                        optionName.setOnFocusChangeListener { view, hasFocus ->
                            if (view == optionName) {
                                actionButton?.visibility = if (hasFocus) View.GONE else View.VISIBLE
                            }
                        }

                        optionName.setOnDoneAction {
                            saveInput()
                        }
                    } else {
                        // For types other than MULTI_SELECT the field takes no typing. A tap opens
                        // the name dialog with an empty start, and the row is rebound with the
                        // result.
                        optionName.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.app_primary_text))
                        optionName.isFocusable = false
                        optionName.isClickable = true

                        optionName.onClick {
                            showNameDialog("") {
                                // The item is updated and the row is rebound to show the new name.
                                formatItem.name = it
                                adapter.notifyItemChanged(adapter.currentList.indexOf(item))
                            }
                        }
                    }

            }
        } else if (viewHolder is CustomFieldAddAdapter.CustomFieldOptionViewHolder) {
            val optionItem = item as CustomFieldAddOption

            viewHolder.itemView.run {
                // A picked colour is written onto the option and only that row is rebound. The
                // list is not rebuilt.
                val colorLay: View = findViewById(R.id.colorCv)
                colorLay.onClick {
                    showStatusColorDialog(optionItem.color.colorID) { color ->
                        optionItem.color = color
                        adapter.notifyItemChanged(adapter.currentList.indexOf(optionItem))
                    }
                }

                val optionName: EditText = findViewById(R.id.customFieldOptionNameEdt)
                optionName.setOnFocusChangeListener { view, hasFocus ->
                    if (view == optionName) {
                        actionButton?.visibility = if (hasFocus) View.GONE else View.VISIBLE
                    }
                }

                // The name is stored on optionItem only when the done key is pressed. Text typed
                // without it stays in the view only.
                optionName.setOnDoneAction {
                    optionItem.name = optionName.text.toString()
                    optionName.clearFocus()
                    adapter.notifyItemChanged(adapter.currentList.indexOf(optionItem))
                }

                val deleteLay: View = findViewById(R.id.cancelIv)
                deleteLay.onClick {
                    // The option and all current option rows go to the view model, which rebuilds
                    // the list without it.
                    taskDetailViewModel.removeAddCustomField(optionItem, adapter.currentList.filterIsInstance<CustomFieldAddOption>(), args.type)
                }
            }
        } else if (viewHolder is CustomFieldAddAdapter.CustomFieldDropdownViewHolder) {
            val dropdownItem = item as CustomFieldAddDropdown

            // The bottom sheet preselects the dropdown menu item, and any item click opens the
            // name dialog prefilled with the current name. A confirmed name is written to the
            // dropdown and its row is rebound.
            fun showDropdownChangeNameMenu() {
                val onRename: (String) -> Unit = { name ->
                    dropdownItem.name = name
                    adapter.notifyItemChanged(adapter.currentList.indexOf(item))
                }
                val menu = BottomSheetMenu(requireContext(), R.menu.menu_dropdown_action)
                menu.setOnItemClick { _, _ ->
                    showNameDialog(dropdownItem.name, onRename)
                }
                menu.selectItem(R.id.dropdownMenuItem)
                menu.build().show()
            }

            viewHolder.itemView.run {
                val fold: View = findViewById(R.id.foldIv)
                fold.onClick {
                    // Flips the fold flag and rebinds the row so the adapter can draw the new
                    // state.
                    dropdownItem.isFold = !dropdownItem.isFold
                    adapter.notifyItemChanged(adapter.currentList.indexOf(item))
                }

                val actionIcon: View = findViewById(R.id.moreIv)
                actionIcon.onClick {
                    showDropdownChangeNameMenu()
                }

                val addSubOption: View = findViewById(R.id.subOptionLay)
                addSubOption.onClick {
                    // The view model adds a child to this dropdown, and the callback rebinds the
                    // parent row.
                    taskDetailViewModel.addDropdownChild(dropdownItem) {
                        adapter.notifyItemChanged(adapter.currentList.indexOf(item))
                    }
                }
            }
        } else if (viewHolder is CustomFieldAddAdapter.CustomFieldDropdownChildViewHolder) {
            val optionItem = item as CustomFieldAddDropdownChild
            viewHolder.itemView.run {

                // Before the focus listener is set, the watcher that an earlier bind stored in the
                // view tag is removed, so a recycled row stops writing into the item it showed
                // before.
                val optionName: TextView = findViewById(R.id.customFieldDropdownOptionName)
                (optionName.getTag(R.id.customFieldDropdownOptionName) as? TextWatcher)?.let { optionName.removeTextChangedListener(it) }
                optionName.setOnFocusChangeListener { view, hasFocus ->
                    if (view == optionName) {
                        actionButton?.visibility = if (hasFocus) View.GONE else View.VISIBLE
                        // The watcher from an earlier focus change is replaced, and one is kept
                        // only while the name has focus, so only this row's typing writes to
                        // optionItem.name.
                        (optionName.getTag(R.id.customFieldDropdownOptionName) as? TextWatcher)?.let { optionName.removeTextChangedListener(it) }
                        val watcher = object: TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // Every keystroke while focused is copied into the child's name,
                                // with no done key needed.
                                optionItem.name = s.toString()
                            }

                            override fun afterTextChanged(s: Editable?) {
                            }
                        }
                        if (hasFocus) {
                            optionName.addTextChangedListener(watcher)
                            optionName.setTag(R.id.customFieldDropdownOptionName, watcher)
                        }
                    }
                    // Runs on every focus change, focused or not, so a child name edited in place
                    // counts toward hasValidOptions once focus moves.
                    actionButton?.isEnabled = fieldName.isNotEmpty() && hasValidOptions()
                }

                // Clearing focus runs the listener above, which removes the watcher and shows the
                // button. The parent is then found by name, so the first dropdown with a matching
                // name is rebound.
                optionName.setOnDoneAction {
                    optionName.clearFocus()

                    val cs = adapter.currentList

                    adapter.notifyItemChanged(cs.indexOf(cs.find{it is CustomFieldAddDropdown && it.name == optionItem.parentName}))
                }

                val deleteLay: View = findViewById(R.id.cancelIv)
                deleteLay.onClick {
                    // The child and the whole current list go to the view model, and afterwards
                    // every row is redrawn.
                    taskDetailViewModel.removeDropdownChild(optionItem, adapter.currentList) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        } else if (viewHolder is ProjectStatusColorAdapter.ProjectStatusColorViewHolder) {
            // A swatch tap resubmits the colour list with the tapped id, which is how the sheet
            // changes its single checked colour.
            val statusColor = item as ProjectStatusColor

            viewHolder.itemView.run {
                onClick {
                    statusColorAdapter.submitList(projectViewModel.getStatusColorList(statusColor.colorID))
                }
            }
        }
    }

    // Runs the action when the keyboard's done key is pressed.
    private fun TextView.setOnDoneAction(action: () -> Unit) {
        // Only the done action returns true and consumes the event. Other actions return false and
        // keep the editor's default handling.
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                action()
                true
            } else {
                false
            }
        }
    }

    /**
     * Shows a grid of seven columns with colourID preselected. Confirm passes the first checked
     * colour to callback. If none is checked, callback is skipped but the sheet still closes.
     */
    private fun showStatusColorDialog(colorID: Int, callback: (ProjectStatusColor) -> Unit) {
        BottomSheetMenu(requireContext()).bindContent(RecyclerActionsBinding.inflate(LayoutInflater.from(context))) { b, dialog ->
            b.secondaryButton.visibility = View.GONE

            b.recyclerView.run {
                layoutManager =
                    GridLayoutManager(requireContext(), 7, RecyclerView.VERTICAL, false)
                // The shared adapter is reattached with a fresh list here. Swatch taps reach
                // onViewHolderBind, which updates this same instance.
                adapter = statusColorAdapter.apply {
                    statusColorAdapter.submitList(projectViewModel.getStatusColorList(colorID))
                }
                itemAnimator = null
            }

            b.actionButton.onClick {
                statusColorAdapter.currentList.firstOrNull { it.isCheck }?.let { selected ->
                    callback.invoke(selected)
                }

                dialog.dismiss()
            }

            dialog.show()
        }
    }

    /**
     * The entered text is trimmed. Blank input restores the starting name and keeps the sheet
     * open. Otherwise callback gets the trimmed text and the sheet closes.
     */
    internal fun showNameDialog(name: String, callback: (String) -> Unit) {
        BottomSheetMenu(requireContext()).bindContent(EditInputBinding.inflate(LayoutInflater.from(requireContext()))) { b, dialog ->
            val nameInput = b.root.findViewById<EditText>(R.id.customFieldInputEdt)
            nameInput.setText(name)

            b.root.findViewById<Button>(R.id.confirmBtn).onClick {
                val text = nameInput.text.toString().trim()

                if (text.isNotEmpty()) {
                    callback.invoke(text)

                    // The action button is made visible again. If it has no height yet, a
                    // ShowButtonRunnable posted 300 ms later sets it visible once more.
                    this@TaskCustomFieldAddFragment.actionButton?.run {
                        visibility = View.VISIBLE
                        if (height == 0) {
                            postDelayed(ShowButtonRunnable(this@TaskCustomFieldAddFragment), 300)
                        }
                    }

                    dialog.dismiss()
                } else {
                    nameInput.setText(name)
                }
            }

            dialog.show()
        }
    }

    /**
     * Names that come from a copy item use the an_ header strings, others use the sg_ strings. An
     * unknown type gives an empty string.
     */
    override val text2: String get() {
        return if (hasName())
            when (args.type) {
                "CHECKBOX" -> getString(R.string.an_custom_field_name_header_checkbox)
                "DATE" -> getString(R.string.an_custom_field_name_header_date)
                "MULTI_SELECT" -> getString(R.string.an_custom_field_name_header_multi_select)
                "NUMERIC" -> getString(R.string.an_custom_field_name_header_numeric)
                "PERSON" -> getString(R.string.an_custom_field_name_header_person)
                "OPTION" -> getString(R.string.an_custom_field_name_header_option)
                "STRING" -> getString(R.string.an_custom_field_name_header_string)
                "URL" -> getString(R.string.an_custom_field_name_header_url)

                else -> ""
            }
        else
            when (args.type) {
                "CHECKBOX" -> getString(R.string.sg_custom_field_name_header_checkbox)
                "DATE" -> getString(R.string.sg_custom_field_name_header_date)
                "MULTI_SELECT" -> getString(R.string.sg_custom_field_name_header_multi_select)
                "NUMERIC" -> getString(R.string.sg_custom_field_name_header_numeric)
                "PERSON" -> getString(R.string.sg_custom_field_name_header_person)
                "OPTION" -> getString(R.string.sg_custom_field_name_header_option)
                "STRING" -> getString(R.string.sg_custom_field_name_header_string)
                "URL" -> getString(R.string.sg_custom_field_name_header_url)

                else -> ""
            }
    }

    /**
     * Reading this has a side effect. When the copy item has no name, each read sets the
     * REQUEST_KEY_CUSTOM_FIELD result, navigates up and returns false.
     */
    override val isToggled: Boolean get() {
        if (args.copyItem.name.isEmpty()) {
            setFragmentResult("REQUEST_KEY_CUSTOM_FIELD", bundleOf("custom_field_add_dialog" to true))
            navigateUp()
            return false
        }
        return true
    }

    override fun refresh() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ZERO = 0
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_task_custom_field_add
private val androidx.fragment.app.Fragment.actionButton get() = requireView().findViewById<Button>(R.id.actionButton)
/**
 * Each lookup calls findViewById on every read. It also calls requireView, which throws
 * IllegalStateException when the fragment has no view, so use them only while the view exists.
 */
private val androidx.fragment.app.Fragment.cancelBtn get() = requireView().findViewById<android.widget.ImageButton>(R.id.cancelBtn)
private val androidx.fragment.app.Fragment.confirmBtn get() = requireView().findViewById<Button>(R.id.confirmBtn)
private val androidx.fragment.app.Fragment.customFieldRecycler get() = requireView().findViewById<RecyclerView>(R.id.customFieldRecycler)
private val androidx.fragment.app.Fragment.recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
private val androidx.fragment.app.Fragment.root get() = requireView().findViewById<ConstraintLayout>(R.id.root)
