/*
 * Lets the user choose which parts of a project or bucket to duplicate, then starts the copy
 * through ProjectViewModel. initView wires a ConcatAdapter of a header adapter and the item
 * adapter, registers fragment result listeners and observers, and ends with refresh, which builds
 * the item rows from copyList. Every row bind from either adapter calls back into
 * onViewHolderBind, which reads and writes the selection state kept in ProjectViewModel,
 * selectedCustomFieldIds, copyList and selectAll. A ghost menu click leads to OnGhostMenuClick,
 * which either copies at once or asks for confirmation, and performCopy reports success to the
 * hosting activity through a result code.
 */
package io.swit.functions.project

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.AlertDialogBuilder
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.databinding.CheckBoxRowBinding
import app.databinding.RowTitleBinding
import app.dialog.ErrorDialogs
import app.project.glue.ProjectAndBucketCopyScrollTask
import androidx.lifecycle.LiveData
import app.project.glue.ProjectAndBucketCopyFragmentArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.database.model.HeaderType
import io.swit.base.database.model.ProjectCopyContent
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sydabex.MixedItemAdapter
import app.utils.onClick
import app.utils.suspendLaunchWhenCreatedOnNullable

/**
 * Implements ViewHolderBindListener itself and passes `this` to both adapters, so row binding for
 * the header and the item list lands in onViewHolderBind below.
 */
class ProjectAndBucketCopyFragment : BaseFragment(), Toggleable, StringSupplier, ChoiceProvider, ViewHolderBindListener {
    /**
     * Backing field for the layoutResource override; nullable to match the overridden Int?
     * property.
     */
    private var layoutResourceId: Int? = R.layout.layout_project_detail_copy
    private val joinedProjectViewModel: JoinedProjectViewModel by viewModel()
    internal val projectViewModel: ProjectViewModel by viewModel()
    internal val taskDetailViewModel: TaskDetailViewModel by viewModel()
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    internal val args: ProjectAndBucketCopyFragmentArgs by navArgs()


    /**
     * Created lazily on first use, which is the ConcatAdapter setup in initView; it receives this
     * fragment as its bind listener.
     */
    internal val copyAdapter: MixedItemAdapter by lazy { MixedItemAdapter(this) }


    /**
     * Holds the header row, whose HeaderType.type picks the view holder: a title row for bucket
     * copies or a checkbox row for project copies.
     */
    internal val headerAdapter: HeaderAdapter by lazy { HeaderAdapter(this) }

    /**
     * Source data for the item rows; the custom field click handler flips isCheck on matching
     * entries, and OnGhostMenuClick reads isCheck on PERSON fields.
     */
    internal var copyList: List<ProjectCopyContent> = emptyList()

    /**
     * 被選取的 customField 的 id
     */
    internal val selectedCustomFieldIds: ArrayList<String> = arrayListOf()

    /**
     * copyBucket 的目的專案 id
     */
    internal var searchText: String = ""

    /**
     * Inserted into the bucket confirmation message built in OnGhostMenuClick.
     */
    internal var selectedTitle: String = ""

    /**
     * Starts true; the header checkbox row toggles it, and while false every item checkbox is
     * disabled and item row clicks do nothing.
     */
    private var selectAll: Boolean = true



    companion object {
        const val DEFAULT_VALUE = 0

    }

    /**
     * Branches on args.type: the bucket path passes searchText as the second argument to
     * copyBucket, the other path copies the whole project. Remote errors are shown only while a
     * context is still attached; result states other than error and success are ignored.
     */
    internal fun performCopy() {
        if (args.type == "copy_bueckt") /*複製 bucket*/ {
            projectViewModel.copyBucket(args.wsID, searchText, args.bucketID, args.prjID, selectedCustomFieldIds) { result ->
                when (result) {
                    is ResultState.OnRemoteError -> context?.let { showRemoteError(result.code, it) }
                    is ResultState.OnSuccess -> {
                        // Result code 2000 marks a finished bucket copy, and the activity is
                        // closed directly.
                        activity?.setResult(2000)
                        activity?.finish()
                    }
                    else -> {}
                }
            }
        } else /*是複製整個專案*/ {
            // The third argument is true only when the first header row's data differs from the
            // mob_include string that initView submits, so it stays false unless that list is
            // replaced; first() throws if the header list is empty.
            projectViewModel.copyProject(
                    args.wsID,
                    args.prjID,
                    headerAdapter.currentList.first().data != getString(R.string.mob_include),
                    selectedCustomFieldIds
            ) { result ->
                when (result) {
                    is ResultState.OnRemoteError -> context?.let { showRemoteError(result.code, it) }
                    is ResultState.OnSuccess -> {
                        // Result code 1999 marks a finished project copy, and closing goes through
                        // finishBaseActivity rather than activity.finish.
                        activity?.setResult(1999)
                        finishBaseActivity()
                    }
                    else -> {}
                }
            }
        }
    }

    override var layoutResource: Int?
        get() = layoutResourceId
        set(value) {layoutResourceId = value}

    /**
     * Enables the complete item once the ghost menu has been set up.
     */
    override fun menuInitAfter() {
        getGhostMenu(R.id.menu_copy_complete)?.isEnabled = true
    }

    /**
     * menuId is only passed to super; the copy flow below runs for any ghost menu click that
     * reaches here.
     */
    override fun OnGhostMenuClick(menuId: Int) {
        super.OnGhostMenuClick(menuId)
        // The positive button is the only path from the dialog to performCopy; dismissing it
        // copies nothing.
        fun showDialog() = AlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.project_and_bucket_set_ok)
            setMessage(if (args.type == "copy_bueckt") getString(R.string.project_and_bucket_header_title_copy_check, selectedTitle)
            else getString(R.string.project_and_bucket_start_copy_check))
            setPositiveButton(R.string.copy) {
                performCopy()
            }
        }.show()

        // 已勾選的成員欄位（僅在未選擇目的專案或目的專案為原專案時）
        val assigneeList = copyList.filter {
            // An empty searchText is treated as the source project: with prjID "A", searchText ""
            // compares "A" with "A" and keeps checked PERSON fields, while searchText "B" yields
            // an empty list.
            args.prjID == searchText.ifEmpty { args.prjID } &&
                    it.fieldType == "PERSON" &&
                    it.isCheck
        }

        when (args.type) {
            "copy_bueckt" -> {
                // Bucket copies skip the dialog when the destination equals the source project, or
                // when no PERSON field is checked and the view model reports no user fields
                // selected; project copies always confirm.
                if (args.prjID == searchText ||
                    (assigneeList.isEmpty() && projectViewModel.isNotSelectedUsersFields())
                ) {
                    performCopy()
                } else showDialog()
            }
            else          -> showDialog()
        }
    }



    /**
     * Screen title string, chosen by copy type.
     */
    override val text2: String
        get() {
            return if (args.type == "copy_bueckt") getString(R.string.mob_duplicate_bucket) else
                getString(R.string.mob_duplicate_project)
        }

    override val choices: Array<Int>
        get() = arrayOf(R.menu.project_and_bucket_copy)

    /**
     * Always reports true.
     */
    override val isToggled: Boolean
        get() = true

    override fun initView() {
        super.initView()
        setBaseView(this.view)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = ConcatAdapter(headerAdapter, copyAdapter)
            itemAnimator = null/*關閉RecyclerView動畫*/
        }
        // Project copies get a fixed checkbox header row of type copy_project; bucket copies
        // instead wait for getProject(args.prjID, 3) and hand any non-null project to
        // ProjectSelectedHandler.
        if (args.type != "copy_bueckt") {
            headerAdapter.submitList(listOf(HeaderType(getString(R.string.mob_include), "copy_project"/*複製專案*/)))
        } else {
            suspendLaunchWhenCreatedOnNullable({ joinedProjectViewModel.getProject(args.prjID, 3) }) { it?.let(ProjectSelectedHandler(this)) }
        }

        // Both listeners are registered on each initView, so results sent back from the option and
        // project selection screens reach their handlers.
        setFragmentResultListener("REQUEST_KEY_COPY_CHECKLIST_OPTION", CopyOptionResultHandler(this))

        setFragmentResultListener("REQUEST_KEY_SELECT_TASK_PROJECT", ProjectSelectResultListener(this))

        // A non-null view flow entity for args.viewFlowType is handed to ManageFieldListLambda;
        // null results are dropped.
        suspendLaunchWhenCreatedOnNullable({ viewFlowViewModel.getViewFlowEntity(args.viewFlowType) }) { it?.let(ManageFieldListLambda(this)) }

        (taskDetailViewModel.fieldListLiveData as LiveData<ResultState<List<Any>?>>).observeResult(this, observed = CustomFieldCopyHandler(this))

        // Runs last so the item rows appear from the current copyList before any async result
        // updates it.
        refresh()
    }

    /**
     * getCopyList turns copyList into rows, with a flag for bucket mode;
     * ProjectAndBucketCopyScrollTask is the submitList commit callback, so it runs after the diff
     * has been applied.
     */
    override fun refresh() {
        copyAdapter.submitList(
                projectViewModel.getCopyList(
                        requireContext(),
                        this.copyList,
                        args.type == "copy_bueckt"
                ),
                ProjectAndBucketCopyScrollTask(this)
        )


    }

    /**
     * Codes 2903 and 2904 show a no-permission dialog that only closes; any other code looks up a
     * message template and finishes the activity when OK is tapped.
     */
    private fun showRemoteError(errorCode: Int, context: Context) {
        when (errorCode) {
            2903, 2904 -> AlertDialogBuilder(context).apply {
                setTitle(R.string.project_add_no_right)
                setMessage(R.string.project_add_no_right_tips)
                setPositiveButton(R.string.OK)
            }.show()
            else       -> AlertDialogBuilder(context).apply {
                setTitle(R.string.action_request_fail)
                setMessage(ErrorDialogs.lookupTemplate(context, errorCode)?.toString())
                setPositiveButton(R.string.OK) { activity?.finish() }
            }.show()
        }
    }

    /**
     * Binding is not done here: each holder is built with the listener, and onBindViewHolder only
     * hands the item to the holder's bind.
     */
    class HeaderAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<HeaderType>(DIFF_CALLBACK) {
        inner class HeaderViewHolder(binding: RowTitleBinding, listener: ViewHolderBindListener) : BindingViewHolder<RowTitleBinding>(binding, listener = listener)

        inner class DropboxViewHolder(binding: CheckBoxRowBinding, listener: ViewHolderBindListener) : BindingViewHolder<CheckBoxRowBinding>(binding, listener = listener)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
            /**
             * View type 0 inflates the title row; every other value, including the fallback from
             * super.getItemViewType, inflates the checkbox row.
             */
            return if (viewType == 0) HeaderViewHolder(RowTitleBinding.inflate(LayoutInflater.from(parent.context), parent), listener) else DropboxViewHolder(
                    CheckBoxRowBinding.inflate(LayoutInflater.from(parent.context), parent),
                    listener
            )

        }

        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            val itemHolder = holder as BindingViewHolder<*>
            val item = getItem(position)
            itemHolder.bind(item)
        }

        /**
         * Maps header types to view types: copy_bueckt to 0 (title row), copy_project to 1
         * (checkbox row).
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
            "copy_bueckt" -> 0
            "copy_project" -> 1/*複製當前專案*/
            else -> super.getItemViewType(position)
        }

        companion object {
            /**
             * Both checks use equality, so a header whose fields change is treated as a different
             * item rather than an updated one.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HeaderType>() {
                override fun areItemsTheSame(oldItem: HeaderType, newItem: HeaderType): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: HeaderType, newItem: HeaderType): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    /**
     * Dispatches on holder type: item rows from MixedItemAdapter, then the title row and checkbox
     * row from HeaderAdapter.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when {
            holder is MixedItemAdapter.ListenerViewHolder -> {
                val item = (_item as ProjectCopyContent)
                val rootView = holder.itemView

                // The privacy icon shows for PERSON fields and for assignee, collaborator, subtask
                // and checklist rows, and is hidden for all others.
                rootView.findViewById<ImageView>(R.id.imageview_privacy_permission)?.visibility =
                    if (item.fieldType == "PERSON" ||
                            item.type == ProjectCopyContent.TYPE_ASSIGNEE/*指派給*/ ||
                            item.type == ProjectCopyContent.TYPE_COLLABORATORS/*協作人員*/ ||
                            item.type == ProjectCopyContent.TYPE_SUBTASK/*子任務*/ ||
                            item.type == ProjectCopyContent.TYPE_CHECKLIST_ITEMS/*檢查清單*/) View.VISIBLE else View.GONE


                // Each bind re-reads the checked state from the store that matches the row type,
                // so recycled rows never keep a stale check.
                val checkBox = rootView.findViewById<SwitCheckBox>(R.id.checkbox_complete).apply {
                    isEnabled = selectAll
                    when (item.type) {
                        ProjectCopyContent.TYPE_CHECKLIST_ITEMS -> {
                            isChecked = projectViewModel.getCopyCheckList()
                            visibility = View.VISIBLE
                        }
                        ProjectCopyContent.TYPE_CUSTOM_FIELD_NAME -> {
                            isChecked = selectedCustomFieldIds.contains(item.customFieldId)
                            visibility = View.VISIBLE
                        }
                        else -> {
                            // A type missing from the view model's map shows as unchecked.
                            isChecked = projectViewModel.getCopyMapValue(item.type) ?: false
                            visibility = View.VISIBLE
                        }
                    }
                }


                rootView.findViewById<TextView>(R.id.textview_column_title)?.text = item.title
                /**
                 * TYPE_CHECKLIST_ITEMS       setCopyCheckList
                 * TYPE_CUSTOM_FIELD_NAME     selectedCustomFieldIds
                 * 其他                         setCopyMapValue
                 */
                rootView.findViewById<ConstraintLayout>(R.id.cons_main).apply {
                    findViewById<ImageView>(R.id.ivMove).visibility = View.GONE
                    findViewById<TextView>(R.id.tvCount).visibility = View.GONE
                    // Clicking anywhere in the row flips the checkbox and writes the new state
                    // back to that row's store; the click is ignored while selectAll is false.
                    if (item.type == ProjectCopyContent.TYPE_CHECKLIST_ITEMS) {
                        this.onClick {
                            if (selectAll) {
                                checkBox.apply {
                                    isChecked = !this.isChecked
                                    projectViewModel.setCopyCheckList(isChecked)
                                }
                            }
                        }
                    } else {
                        this.onClick {
                            if (selectAll) {
                                checkBox.apply {
                                    isChecked = !this.isChecked
                                    if (item.type == ProjectCopyContent.TYPE_CUSTOM_FIELD_NAME) {
                                        // The toggle direction comes from membership in
                                        // selectedCustomFieldIds, not the checkbox: id "f1" absent
                                        // means isCheck becomes true and "f1" is added. If no
                                        // copyList entry matches, only the id list changes.
                                        copyList.firstOrNull { it.customFieldId == item.customFieldId }
                                            .apply {
                                                if (selectedCustomFieldIds.contains(item.customFieldId)) {
                                                    this?.isCheck = false
                                                    selectedCustomFieldIds.remove(item.customFieldId)
                                                } else {
                                                    this?.isCheck = true
                                                    selectedCustomFieldIds.add(item.customFieldId)
                                                }
                                            }
                                    } else {
                                        projectViewModel.setCopyMapValue(item.type, isChecked)
                                    }
                                }
                            }

                        }
                    }
                }

            }
            holder is HeaderAdapter.HeaderViewHolder && _item is HeaderType      -> {
                // An empty header data shows the select_project prompt; tapping the row reloads
                // the view flow entity and passes any non-null result to NavigateToProjectAction.
                val binding = DataBindingUtil.getBinding<RowTitleBinding>(holder.itemView)
                if (binding != null) {
                    binding.titleText.text = if (_item.data.isEmpty()) getString(R.string.select_project) else _item.data

                    binding.rootLayout.onClick {
                        suspendLaunchWhenCreatedOnNullable({ viewFlowViewModel.getViewFlowEntity(args.viewFlowType) }) { it?.let(NavigateToProjectAction(this)) }
                    }
                }
            }
            holder is HeaderAdapter.DropboxViewHolder && _item is HeaderType     -> {
                val binding = DataBindingUtil.getBinding<CheckBoxRowBinding>(holder.itemView)
                if (binding != null) {
                    // Flips the checkbox and mirrors it into selectAll, then rebinds every item
                    // row so each one reapplies isEnabled and the click guard; for example,
                    // checked true becomes false and all item rows are disabled.
                    val checkAll = {
                        binding.checkBox.run {
                            isChecked = !isChecked
                            selectAll = isChecked
                        }
                        copyAdapter.notifyDataSetChanged()
                    }

                    binding.root.onClick { checkAll() }
                }
            }
        }
    }
}
