/*
 * Shows everything linked to one task (files, chat and idea messages, goals, approvals and mails)
 * as a tab row in secondList and category sections in firstList, and lets the user add files from
 * the gallery, the camera or the document picker. Data comes from
 * attachmentsViewModel.attachedDataInTaskObserver into updateAttachedList, which fills the all tab
 * and then calls bindListPanel to pick the adapter for selectedType. Every adapter here is created
 * with this fragment, so onViewHolderBind fills and wires each of their rows. Picked content goes
 * through handlePickedIntent, addUri or handlePickedFile, which check sizes with FileUtils,
 * collect accepted files for sendFilesToChat and rejected names in assetViewModel.failAssets.
 * hasStorageSize, limitSize and overLimit are written by those checks and read by
 * alertLimitFileSize, so the checks must run before the dialog.
 */
package io.swit.functions.project.task.detail

import app.adapter.AssetAdapter
import app.adapter.AssetAdapter2
import app.adapter.AttachedApprovalAdapter
import app.adapter.AttachedMailAdapter2
import app.adapter.AttachedMessageAdapter
import app.adapter.OKRComponentAdapter
import app.adapter.RelatedAttachmentsAdapter
import app.adapter.TaskDetailAttachmentsAdapter
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.nav.args.AssetCreatedComparator
import app.databinding.AssetBinding
import app.databinding.AssetViewBinding
import app.databinding.AttachedApprovalBinding
import app.databinding.AttachedMailBinding2
import app.databinding.AttachedMessageBinding
import app.databinding.AttachmentBindingBase
import app.databinding.ListPanelBinding
import app.databinding.OkrItemBinding2
import app.databinding.RelatedAttachmentsTabBinding
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import app.constants.StringPlaceholderUtil
import io.swit.SwitApplication
import io.swit.utils.files.BackgroundDownloadService
import io.swit.base.database.model.Asset
import io.swit.base.database.model.AttachedApproval
import io.swit.base.database.model.AttachedDataInTask
import io.swit.base.database.model.AttachedMail
import io.swit.base.database.model.Chat
import io.swit.base.database.model.ChatAttachment
import io.swit.base.database.model.Company
import io.swit.base.database.model.RelatedAttachmentsTab
import io.swit.base.database.model.TaskDetailAttachmentsCategory
import io.swit.utils.files.BackgroundSendFileMessageService
import io.swit.utils.files.FileUtils
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.AttachmentsData
import io.swit.viewmodels.AttachmentsViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.TaskDetailCheckListViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.TextFormatter
import app.utils.generateTempId
import app.utils.suspendLaunchWhenCreatedOnNullable
import utils.runWithViewFlow
import app.dialog.ViewFlow
import app.utils.onClick
import java.io.File
import java.io.FileOutputStream

/**
 * Acts as the ViewHolderBindListener for every adapter below, so all row binding for the tabs,
 * sections and content lists runs through onViewHolderBind.
 */
class RelatedInTaskDetailFragment : BaseInTaskDetailFragment(), ViewHolderBindListener {
    private val fileViewModel: AppViewModel by viewModel()
    internal val workspaceViewModel: WorkspaceViewModel by viewModel()
    internal val joinedProjectViewModel: JoinedProjectViewModel by viewModel()
    internal val companyViewModel: CompanyViewModel by viewModel()

    internal val viewFlowViewModel: ViewFlowViewModel by viewModel()
    /**
     * Shared through Koin's sharedViewModel, so the open or closed state of each category outlives
     * this fragment's view and rebinding.
     */
    internal val taskDetailViewModel: TaskDetailViewModel by sharedViewModel()
    private val chatViewModel: TaskDetailCheckListViewModel by sharedViewModel()
    private val attachmentsViewModel: AttachmentsViewModel by viewModel()
    internal val assetViewModel: AssetViewModel by viewModel()

    /**
     * Tab type now shown. It is set by a tab click or a section's more button, and it is read by
     * bindListPanel, by the open-state key and by the four-item cut in onViewHolderBind.
     */
    private var selectedType: Int = 0
    /**
     * Figures from the most recent FileUtils.checkUploadFile call. overLimit is set when a file
     * fails the per-file limit and is reset once alertLimitFileSize has shown its dialog.
     */
    private var hasStorageSize: Long = 0
    private var limitSize: Int = 0
    private var overLimit: Boolean = false

    /**
     * Drives the tab row in secondList; its list is rebuilt by buildTabs and recounted in
     * bindListPanel.
     */
    private val tabAdapter by lazy {
        RelatedAttachmentsAdapter(this)
    }
    /**
     * Holds the full category list for the all tab. Each adapter below it holds the single
     * category of one tab and is put into firstList by bindListPanel.
     */
    private val attachedAssetsAdapter by lazy {
        TaskDetailAttachmentsAdapter(this)
    }
    private val chatAdapter by lazy {
        TaskDetailAttachmentsAdapter(this)
    }
    private val approvalCategoryAdapter by lazy {
        TaskDetailAttachmentsAdapter(this)
    }
    private val fileAdapter by lazy {
        TaskDetailAttachmentsAdapter(this)
    }
    private val mailAdapter by lazy {
        TaskDetailAttachmentsAdapter(this)
    }
    private val okrAdapter by lazy {
        TaskDetailAttachmentsAdapter(this)
    }
    /**
     * One instance of each content adapter is shared by every section holder and is attached again
     * on each bind, so its list always belongs to the section bound last.
     */
    private val chatIdeaAdapter by lazy {
        AttachedMessageAdapter(this)
    }
    private val approvalAdapter by lazy {
        AttachedApprovalAdapter(this)
    }
    private val okrListAdapter by lazy {
        OKRComponentAdapter(this)
    }
    private val fileListAdapter by lazy {
        AssetAdapter2(this)
    }
    private val mailListAdapter by lazy {
        AttachedMailAdapter2(this)
    }

    /**
     * Arguments fall back to an empty string, and viewFlowType to 3, when the bundle or the key is
     * missing.
     */
    internal val taskId: String
        get() = arguments?.getString("taskID", "") ?: ""

    internal val callFrom: String
        get() = arguments?.getString("callFrom", "") ?: ""

    internal val viewFlowTypeOf: Int
        get() = arguments?.getInt("viewFlowType", 3) ?: 3

    /**
     * Files accepted during the current pick. addUri checks them together with each new file, so
     * several files picked at once are measured against storage as a group; sendFilesToChat clears
     * them.
     */
    private val pendingFiles = ArrayList<File>()

    /**
     * Set once the all list has been submitted, and cleared by the layout listener that initView
     * adds when callFrom is approval.
     */
    private var scrollPending = false

    private fun getBinding(): ViewBinding? = baseBinding

    /**
     * Gallery result. A single image arrives in data.data and several arrive in clipData;
     * handlePickedIntent suspends, so it runs in lifecycleScope.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data

            if (data != null) {
                lifecycleScope.launch {
                    handlePickedIntent(data)
                }
            }
        }
    }

    /**
     * Receives the result of the document picker opened from fileSelectTv in grantedPermissions,
     * and handles it the same way as the gallery result.
     */
    internal val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data

            if (data != null) {
                lifecycleScope.launch {
                    handlePickedIntent(data)
                }
            }
        }
    }

    // Camera result: the picture was written to the path kept in searchKeyword
    internal val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Uri.fromFile gives a file-scheme uri, which androidx toFile in handlePickedFile
            // needs in order to turn it back into a File.
            lifecycleScope.launch { handlePickedFile(Uri.fromFile(File(searchKeyword))) }
        }
    }

    /**
     * Empty until the camera option in grantedPermissions stores the temp file's absolute path
     * here, just before the camera is launched.
     */
    internal var searchKeyword: String = ""

    /** Uploads the picture the camera wrote to the path kept in searchKeyword. */
    internal suspend fun cameraResultUploadCoroutine() = handlePickedFile(Uri.fromFile(File(searchKeyword)))

    /**
     * The tabs are submitted first with the all tab selected, then the observer is attached, and
     * only then are the attachments requested, so the first result finds both lists ready.
     */
    override fun initView() {
        baseView = view

        // With no item animator, rows redraw at once when a tab change resubmits the lists.
        with(getBinding() as ListPanelBinding?) {
            this?.secondList?.itemAnimator = null
            this?.secondList?.adapter = tabAdapter
        }
        tabAdapter.submitList(buildTabs(TaskDetailAttachmentsCategory.TYPE_ALL))

        with(getBinding() as ListPanelBinding?) {
            this?.firstList?.itemAnimator = null
        }

        // The observer is tied to the fragment's lifecycle and can outlive the view, so it returns
        // when the binding is already gone.
        attachmentsViewModel.attachedDataInTaskObserver.observe(this) { list ->
            if ((getBinding() as ListPanelBinding?) == null) return@observe
            updateAttachedList(list)
        }
        // The task's attachments: requested for the view flow's workspace and project, then read from the database
        runWithViewFlow(viewFlowViewModel, viewFlowTypeOf) { attachmentsViewModel.attachedDataObj.value = AttachmentsData(it.wsID, it.prjID, taskId) }

        // Only when opened from an approval: waits for a layout where contentLayout has a height
        // after scrollPending is set. It then removes itself, so it does not run on every later
        // layout.
        if (callFrom == "approval") {
            with(getBinding() as ListPanelBinding?) {
                val contentLayout = this?.contentLayout
                contentLayout?.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val viewHeight = (getBinding() as ListPanelBinding?)?.contentLayout?.height ?: 0

                            if (viewHeight > 0 && scrollPending) {
                                scrollPending = false
                                contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * A null list is ignored. The panel is bound in the submit callback, so bindListPanel runs
     * only after the diff has applied the new categories.
     */
    private fun updateAttachedList(list: List<AttachedDataInTask>?) {
        if (list == null) return
        val completeList = attachmentsViewModel.generateAllList(list)
        attachedAssetsAdapter.submitList(completeList) {
            scrollPending = true
            (getBinding() as ListPanelBinding?)?.let { bindListPanel(it) }
        }
        (getBinding() as ListPanelBinding?)?.switchButton?.onClick {
            if (hasPermissions(requireContext(), getStoragePermissions())) {
                grantedPermissions()
            } else {
                permissionsLauncher.launch(getStoragePermissions())
            }
        }
    }

    /**
     * Builds the six tabs in a fixed order and marks only the one whose type equals the argument.
     * For example, buildTabs(TYPE_FILES) selects the second tab, and every other tab is
     * unselected.
     */
    private fun buildTabs(type: Int): List<RelatedAttachmentsTab> {
        val tabList = ArrayList<RelatedAttachmentsTab>()
        tabList.add(
            RelatedAttachmentsTab(
                type = TaskDetailAttachmentsCategory.TYPE_ALL,
                name = getString(R.string.all_all),
                isSelected = (type == TaskDetailAttachmentsCategory.TYPE_ALL)
            )
        )
        tabList.add(
            RelatedAttachmentsTab(
                type = TaskDetailAttachmentsCategory.TYPE_FILES,
                name = getString(R.string.all_file),
                isSelected = (type == TaskDetailAttachmentsCategory.TYPE_FILES)
            )
        )
        tabList.add(
            RelatedAttachmentsTab(
                type = TaskDetailAttachmentsCategory.TYPE_CHAT_IDEA,
                name = getString(R.string.search_chat_ideation),
                isSelected = (type == TaskDetailAttachmentsCategory.TYPE_CHAT_IDEA)
            )
        )
        tabList.add(
            RelatedAttachmentsTab(
                type = TaskDetailAttachmentsCategory.TYPE_GOALS,
                name = getString(R.string.mob_okrs),
                isSelected = (type == TaskDetailAttachmentsCategory.TYPE_GOALS)
            )
        )
        tabList.add(
            RelatedAttachmentsTab(
                type = TaskDetailAttachmentsCategory.TYPE_APPROVAL,
                name = getString(R.string.all_approvals),
                isSelected = (type == TaskDetailAttachmentsCategory.TYPE_APPROVAL)
            )
        )
        tabList.add(
            RelatedAttachmentsTab(
                type = TaskDetailAttachmentsCategory.TYPE_EMAIL,
                name = getString(R.string.mob_emails),
                isSelected = (type == TaskDetailAttachmentsCategory.TYPE_EMAIL)
            )
        )

        return tabList
    }

    /**
     * Dispatches on the holder and item type together. The first branch binds a category section,
     * and the later branches bind the tab row, the content rows and their clicks.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is TaskDetailAttachmentsAdapter.AttachmentsCategoryViewHolder
            && _item is TaskDetailAttachmentsCategory
            ) {
            val binding = DataBindingUtil.getBinding<AttachmentBindingBase>(holder.itemView)
            if (binding != null) {
                binding.titleText.text = _item.title

                // Each section of the all tab stores its open state under its own type + 5, so it
                // does not share a key with any single category tab; other tabs use their own type
                // as the key.
                val openStateKey = when (selectedType) {
                    TaskDetailAttachmentsCategory.TYPE_ALL -> _item.type + 5
                    else -> selectedType
                }
                // The open state is read back from the shared view model on each bind, because the
                // item object may be rebuilt by a new list.
                _item.isOpen = taskDetailViewModel.getRelatedCategoryOpenValue(openStateKey)

                binding.recyclerView.isVisible = _item.isOpen
                binding.arrowIcon.setImageResource(
                    if (_item.isOpen) R.drawable.ic_arrow_up_s
                    else R.drawable.ic_arrow_down_s
                )
                // A files section with no files hides its arrow and list whatever its saved open
                // state is.
                if (_item.type == TaskDetailAttachmentsCategory.TYPE_FILES) {
                    val hasFiles = _item.fileList.isNotEmpty()
                    binding.arrowIcon.isVisible = hasFiles
                    binding.recyclerView.isVisible = hasFiles
                }

                // Content adapters are attached again on every bind of this holder, so the list
                // submitted always comes from the current item.
                binding.recyclerView.adapter = null
                if (binding.recyclerView.adapter == null) {
                    val contentRecycler = binding.recyclerView
                    // Shows the "more" button when the all tab cuts the list to four items
                    val updateHeaderVisibility: (Boolean) -> Unit = { isShowMore ->
                        binding.toggleButton.isVisible = isShowMore
                    }
                    when (_item.type) {
                        TaskDetailAttachmentsCategory.TYPE_FILES -> {
                            with(fileListAdapter) {
                                // Only the all tab cuts a section. With 7 files, the all tab shows
                                // the first 4 and the more button; the files tab shows all 7
                                // without the button.
                                if (_item.fileList.size > 4 && selectedType == TaskDetailAttachmentsCategory.TYPE_ALL) {
                                    submitList(_item.fileList.subList(0, 4))
                                    updateHeaderVisibility.invoke(true)
                                } else {
                                    submitList(_item.fileList)
                                    updateHeaderVisibility.invoke(false)
                                }
                                contentRecycler.adapter = this
                            }
                        }
                        TaskDetailAttachmentsCategory.TYPE_CHAT_IDEA -> {
                            with(chatIdeaAdapter) {
                                if (_item.chatAndIdea.size > 4 && selectedType == TaskDetailAttachmentsCategory.TYPE_ALL) {
                                    submitList(_item.chatAndIdea.subList(0, 4))
                                    updateHeaderVisibility.invoke(true)
                                } else {
                                    submitList(_item.chatAndIdea)
                                    updateHeaderVisibility.invoke(false)
                                }
                                contentRecycler.adapter = this
                            }
                        }
                        TaskDetailAttachmentsCategory.TYPE_APPROVAL -> {
                            with(approvalAdapter) {
                                if (_item.approvalList.size > 4 && selectedType == TaskDetailAttachmentsCategory.TYPE_ALL) {
                                    submitList(_item.approvalList.subList(0, 4))
                                    updateHeaderVisibility.invoke(true)
                                } else {
                                    submitList(_item.approvalList)
                                    updateHeaderVisibility.invoke(false)
                                }
                                contentRecycler.adapter = this
                            }
                        }
                        TaskDetailAttachmentsCategory.TYPE_EMAIL -> {
                            with(mailListAdapter) {
                                if (_item.mailList.size > 4 && selectedType == TaskDetailAttachmentsCategory.TYPE_ALL) {
                                    submitList(_item.mailList.subList(0, 4))
                                    updateHeaderVisibility.invoke(true)
                                } else {
                                    submitList(_item.mailList)
                                    updateHeaderVisibility.invoke(false)
                                }
                                contentRecycler.adapter = this
                            }
                        }
                        TaskDetailAttachmentsCategory.TYPE_GOALS -> {
                            with(okrListAdapter) {
                                if (_item.okrList.size > 4 && selectedType == TaskDetailAttachmentsCategory.TYPE_ALL) {
                                    submitList(_item.okrList.subList(0, 4))
                                    updateHeaderVisibility.invoke(true)
                                } else {
                                    submitList(_item.okrList)
                                    updateHeaderVisibility.invoke(false)
                                }
                                contentRecycler.adapter = this
                            }
                        }
                    }
                }

                // The add icon is shown only in the files section. Its click follows the same
                // permission path as switchButton in updateAttachedList.
                binding.iconView.isVisible = _item.type == TaskDetailAttachmentsCategory.TYPE_FILES

                binding.iconView.onClick {
                    if (hasPermissions(requireContext(), getStoragePermissions())) {
                        grantedPermissions()
                    } else {
                        permissionsLauncher.launch(getStoragePermissions())
                    }
                }

                binding.headerLayout.onClick {
                    // The click flips the view against _item.isOpen, saves the flipped value and
                    // keeps _item.isOpen in step with it.
                    binding.recyclerView.isVisible = !_item.isOpen
                    binding.arrowIcon.setImageResource(
                        if (!_item.isOpen) R.drawable.ic_arrow_up_s
                        else R.drawable.ic_arrow_down_s
                    )
                    taskDetailViewModel.setRelatedCategoryOpenMap(openStateKey, !_item.isOpen)
                    _item.isOpen = !_item.isOpen
                }

                // The more button switches to the section's own tab, rebuilds the tab row with
                // that tab selected and rebinds the panel. The type value is also used as the
                // scroll position in the tab row.
                binding.toggleButton.onClick {
                    selectedType = _item.type
                    tabAdapter.submitList(buildTabs(_item.type))
                    (getBinding() as ListPanelBinding?)?.secondList?.scrollToPosition(_item.type)
                    (getBinding() as ListPanelBinding?)?.let { bindListPanel(it) }
                }
            }
        } else if (holder is RelatedAttachmentsAdapter.AttachmentViewHolder
            && _item is RelatedAttachmentsTab) {
            val binding = DataBindingUtil.getBinding<RelatedAttachmentsTabBinding>(holder.itemView)
            if (binding != null) {
                // The row's selection and click are set only after the company has loaded, because
                // the goals tab needs its constraint.
                suspendLaunchWhenCreatedOnNullable({
                    companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
                }) { company ->
                    binding.attachmentsList.isSelected = _item.isSelected
                    // A tab click records its type and rebinds the panel; bindListPanel then
                    // resubmits the tab list with the new selection.
                    binding.attachmentsList.onClick {
                        binding.attachmentsList.isSelected = !_item.isSelected
                        selectedType = _item.type
                        bindListPanel((getBinding() as ListPanelBinding?) ?: return@onClick)
                    }
                    binding.titleView.text = _item.title
                    when (_item.type) {
                        TaskDetailAttachmentsCategory.TYPE_GOALS -> {
                            // The goals tab is hidden when the company value is missing or the
                            // OKR constraint is false; a zero size layout keeps it from taking
                            // space in the row.
                            val isOkr = company?.isConstraint(StringPlaceholderUtil.constraintKey(6)) ?: false
                            if (!isOkr) {
                                binding.root.isVisible = false
                                binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
                            }
                        }
                    }
                }
            }
        } else if (holder is AssetAdapter2.AssetViewHolder
            && _item is Asset) {
            val binding = holder.itemView
            bindAssetItem(binding, _item)
        } else if (holder is AttachedMailAdapter2.AttachedMailViewHolder
            && _item is AttachedMail) {
            val binding = holder.itemView
            bindMailItem(binding, _item)
        } else if (holder is AttachedMessageAdapter.AttachedMessageViewHolder
            && _item is Chat) {
            val binding = DataBindingUtil.getBinding<AttachedMessageBinding>(holder.itemView)
            if (binding != null) {
                // A new asset adapter is made for each message bind, so each message row lists
                // only its own attachments.
                val assetAdapter = AssetAdapter(this@RelatedInTaskDetailFragment)
                binding.bottomLay.onClick {
                    checkCompanyThen("message") {
                        ViewFlow.handleNotificationLink("chat", listOf(_item.wsID, _item.chID ?: "", _item.msgID), requireActivity())
                    }
                }

                val chatAssetsList = _item.chatAssets
                val chatAssetsCount: Int = chatAssetsList?.size ?: 0

                // The attachment block is open by default whenever the message has any
                // attachments. The count text uses the plural string above one; for example, 3
                // gives label_task_assets_num with 3, while 1 or 0 gives the singular string.
                binding.chatAssetsLay.isVisible = !(chatAssetsCount == 0)
                binding.countView.text = if (chatAssetsCount > 1) getString(R.string.label_task_assets_num, chatAssetsCount) else {
                    getString(R.string.text_task_asset_num, chatAssetsCount)
                }

                binding.assetsRecycler.adapter = assetAdapter
                assetAdapter.submitList(_item.chatAssets)

                // Toggles the attachment block and points the arrow down while it is hidden and up
                // while it is shown.
                binding.chatExtendLay.onClick {
                    binding.chatAssetsLay.isVisible = !binding.chatAssetsLay.isVisible
                    binding.extendFileBtn.setImageResource(
                        if (!binding.chatAssetsLay.isVisible) R.drawable.ic_arrow_down
                        else R.drawable.ic_arrow_up
                    )
                }

                binding.chatTaskClickLay.onClick(ChatTaskValidationAction(_item, this@RelatedInTaskDetailFragment))
            }
        } else if (holder is AssetAdapter.AssetViewHolder
            && _item is Asset) {
            val binding = DataBindingUtil.getBinding<AssetBinding>(holder.itemView)
            if (binding != null) {
                // Tapping an attachment starts a background download; missing path, name or mime
                // values are passed as empty strings.
                binding.root.onClick {
                    BackgroundDownloadService.startDownload(_item.assetID, _item.filePath ?: "", _item.fileName ?: "", _item.fileMime ?: "", false)
                }
            }
        } else if (holder is AttachedApprovalAdapter.AttachedApprovalViewHolder
            && _item is AttachedApproval) {
            // Approval rows allow two lines of date text, and their click passes through
            // checkCompanyThen with the approval type.
            val binding = DataBindingUtil.getBinding<AttachedApprovalBinding>(holder.itemView)
            if (binding != null) {
                binding.dateView.maxLines = 2
                binding.root.onClick {
                    checkCompanyThen("approval", SendApprovalIdAction(_item))
                }
            }
        } else if (holder is OKRComponentAdapter.OKRComponentViewHolder) {
            val binding = DataBindingUtil.getBinding<OkrItemBinding2>(holder.itemView)
            if (binding != null) {
                binding.root.onClick {
                    checkCompanyThen("okr", OkrClickAction(this@RelatedInTaskDetailFragment))
                }
            }
        }
    }

    /**
     * The panel binding made here is what getBinding returns and what every ListPanelBinding cast
     * in this class expects.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ListPanelBinding.inflate(inflater, container)
    }

    /**
     * Called once storage access is granted. It offers gallery, camera and document picker options
     * in a bottom sheet, and each option dismisses the sheet after launching its picker.
     */
    override fun grantedPermissions() {
        BottomSheetMenu(
            requireContext(),
            R.layout.layout_dialog_add_attachments,
            (getBinding() as ListPanelBinding).rootLayout
        ) { view, bottomSheetDialog ->
            bottomSheetDialog.setContentView(view)
            val imageSelectLayout = view.findViewById<TextView>(R.id.imageSelectTv)
            imageSelectLayout.onClick {
                val intent = Intent(Intent.ACTION_PICK).apply {
                    setType("image/*")
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
                imagePickerLauncher.launch(intent)
                bottomSheetDialog.dismiss()
            }
            val cameraLayout = view.findViewById<TextView>(R.id.takeImageTv)
            cameraLayout.onClick {
                // The camera writes into a temp file in the cache dir. Its path is saved in
                // searchKeyword before the launch so that filePickerLauncher can read the file
                // when the camera returns.
                val photoFile = File.createTempFile("IMG_", ".jpg", requireContext().cacheDir)
                searchKeyword = photoFile.absolutePath
                // The FileProvider authority is the package name plus ".provider" and must match
                // the provider the app declares, or getUriForFile throws.
                val photoUri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    photoFile
                )
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                }
                filePickerLauncher.launch(cameraIntent)
                bottomSheetDialog.dismiss()
            }
            val addFileLayout = view.findViewById<TextView>(R.id.fileSelectTv)
            addFileLayout.onClick {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    setType("*/*")
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
                takePhotoLauncher.launch(intent)
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Picks the firstList adapter and the empty state for selectedType. The all tab is empty only
     * when all five category lists are empty. A single tab is empty only when its section is open
     * and its list is empty; for example, a closed files section with 0 files is not empty and
     * still shows its header. Any other type falls back to the mail section and is never empty.
     */
    private fun bindListPanel(panel: ListPanelBinding) {
        val adapter: ListAdapter<*, *>
        val emptyState: Boolean = when (selectedType) {
            TaskDetailAttachmentsCategory.TYPE_ALL -> {
                adapter = attachedAssetsAdapter
                attachmentsViewModel.let {
                    it.messagesCategory.chatAndIdea.isEmpty()
                            && it.approvalCategory.approvalList.isEmpty()
                            && it.fileCategory.fileList.isEmpty()
                            && it.mailsCategory.mailList.isEmpty()
                            && it.okrsCategory.okrList.isEmpty()
                }
            }
            TaskDetailAttachmentsCategory.TYPE_FILES -> {
                val fileCategory = attachmentsViewModel.fileCategory
                fileAdapter.submitList(mutableListOf<Any>(fileCategory))
                adapter = fileAdapter
                fileCategory.isOpen && fileCategory.fileList.isEmpty()
            }
            TaskDetailAttachmentsCategory.TYPE_CHAT_IDEA -> {
                val ideaAndChatCategory = attachmentsViewModel.messagesCategory
                chatAdapter.submitList(mutableListOf<Any>(ideaAndChatCategory))
                adapter = chatAdapter
                ideaAndChatCategory.isOpen && ideaAndChatCategory.chatAndIdea.isEmpty()
            }
            TaskDetailAttachmentsCategory.TYPE_GOALS -> {
                val okr = attachmentsViewModel.okrsCategory
                okrAdapter.submitList(mutableListOf<Any>(okr))
                adapter = okrAdapter
                okr.isOpen && okr.okrList.isEmpty()
            }
            TaskDetailAttachmentsCategory.TYPE_APPROVAL -> {
                val approval = attachmentsViewModel.approvalCategory
                approvalCategoryAdapter.submitList(mutableListOf<Any>(approval))
                adapter = approvalCategoryAdapter
                approval.isOpen && approval.approvalList.isEmpty()
            }
            TaskDetailAttachmentsCategory.TYPE_EMAIL -> {
                val mailCategory = attachmentsViewModel.mailsCategory
                mailAdapter.submitList(mutableListOf<Any>(mailCategory))
                adapter = mailAdapter
                mailCategory.isOpen && mailCategory.mailList.isEmpty()
            }
            else -> {
                adapter = mailAdapter
                mailAdapter.submitList(mutableListOf<Any>(attachmentsViewModel.mailsCategory))
                false
            }
        }
        panel.firstList.adapter = adapter
        // The empty layout and the list are shown in opposite states, and the description text
        // matches the selected tab.
        panel.actionLayout.isVisible = emptyState
        panel.descriptionView.text = when (selectedType) {
            TaskDetailAttachmentsCategory.TYPE_CHAT_IDEA -> getString(R.string.label_task_chat_idea)
            TaskDetailAttachmentsCategory.TYPE_GOALS -> getString(R.string.text_task_related_okr)
            TaskDetailAttachmentsCategory.TYPE_APPROVAL -> getString(R.string.text_task_related_approval)
            TaskDetailAttachmentsCategory.TYPE_EMAIL -> getString(R.string.text_task_related_mail)
            TaskDetailAttachmentsCategory.TYPE_FILES -> getString(R.string.text_task_related_file)
            else -> getString(R.string.text_task_related_asset)
        }

        // The title and switch button appear only in the all and files tabs, and only when they
        // are empty; other tabs always hide them.
        when (selectedType) {
            TaskDetailAttachmentsCategory.TYPE_ALL, TaskDetailAttachmentsCategory.TYPE_FILES -> {
                panel.titleView.isVisible = emptyState
                panel.switchButton.isVisible = emptyState
            }
            else -> {
                panel.titleView.visibility = View.GONE
                panel.switchButton.visibility = View.GONE
            }
        }

        panel.firstList.isVisible = !emptyState
        panel.dividerView.isVisible = emptyState

        // Tab counts are recomputed from the current tab list with the new selection.
        // notifyDataSetChanged then rebinds every tab even when the diff finds no change.
        tabAdapter.submitList(attachmentsViewModel.setTaskDetailAttacheTabCount(tabAdapter.currentList, selectedType))
        tabAdapter.notifyDataSetChanged()
    }

    /**
     * True when the shared content adapter shows fewer items than the category holds; for example,
     * 4 shown of 7 files gives true. Because the adapters are shared, this reflects the section
     * that was bound last.
     */
    internal fun hasMoreItems(item: TaskDetailAttachmentsCategory): Boolean {
        return when (item.type) {
            TaskDetailAttachmentsCategory.TYPE_FILES -> fileListAdapter.currentList.size < attachmentsViewModel.fileCategory.fileList.size
            TaskDetailAttachmentsCategory.TYPE_CHAT_IDEA -> chatIdeaAdapter.currentList.size < attachmentsViewModel.messagesCategory.chatAndIdea.size
            TaskDetailAttachmentsCategory.TYPE_GOALS -> okrListAdapter.currentList.size < attachmentsViewModel.okrsCategory.okrList.size
            TaskDetailAttachmentsCategory.TYPE_EMAIL -> mailListAdapter.currentList.size < attachmentsViewModel.mailsCategory.mailList.size
            TaskDetailAttachmentsCategory.TYPE_APPROVAL -> approvalAdapter.currentList.size < attachmentsViewModel.approvalCategory.approvalList.size
            else -> false
        }
    }

    /**
     * Runs the action only if the company permits the given type (RelatedTypeClick); otherwise
     * an error is shown.
     */
    private fun checkCompanyThen(type: String, action: () -> Unit) {
        suspendLaunchWhenCreatedOnNullable({
            companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
        }, RelatedTypeClick(type, action, this))
    }

    /**
     * Assets with an empty assetID get no handlers.
     */
    private fun bindAssetItem(binding: View, s: Asset) {
        if (s.assetID.isEmpty()) return
        val item = DataBindingUtil.getBinding<AssetViewBinding>(binding)
        if (item != null) {
            // Opens the viewer over the assets this adapter shows now, sorted with
            // AssetCreatedComparator, starting at the index of the tapped asset (indexOf gives -1
            // if it is not there).
            item.rootLay.onClick {
                val list = fileListAdapter.currentList.filterIsInstance<Asset>()
                val completeList = list.sortedWith(AssetCreatedComparator())
                val position = completeList.indexOf(s)
                runWithViewFlow(viewFlowViewModel, viewFlowTypeOf) { viewFlow ->
                    SwitApplication.appContextHelper.getInstance().currentActivity
                        .openFile(completeList, position, "task", wsID = viewFlow.wsID)
                }
            }

            item.assetDeleteBtn.onClick {
                // Confirming deletes the asset in the view flow's workspace.
                val deleteAsset = ConfirmDeleteAssetAction(this, s)
                val dialog = AlertDialogBuilder(requireContext())
                dialog.setTitle(R.string.mob_delete_file)
                dialog.setMessage(R.string.mob_delete_file_desc)
                // The delete action runs only from the confirm button; dismissing the dialog
                // leaves the asset in place.
                dialog.setOnConfirmListener { _, _ -> deleteAsset() }
                dialog.show()
            }
        }
    }

    /**
     * Mail subjects are cut to two lines with an ellipsis, and a tap navigates through the view
     * flow of viewFlowTypeOf.
     */
    private fun bindMailItem(binding: View, s: AttachedMail) {
        val item = DataBindingUtil.getBinding<AttachedMailBinding2>(binding)
        if (item != null) {
            item.subjectView.ellipsize = TextUtils.TruncateAt.END
            item.subjectView.maxLines = 2
            item.root.onClick {
                runWithViewFlow(viewFlowViewModel, viewFlowTypeOf, RelatedMailNavigateAction(this, s))
            }
        }
    }

    /**
     * Does nothing when no file failed. When the company is missing, failAssets and overLimit stay
     * as they are for a later call. overLimit picks the per-file dialog with limitSize; otherwise
     * the storage dialog with hasStorageSize is shown, and it cannot be cancelled. Both flags are
     * reset after showing.
     */
    private fun alertLimitFileSize() {
        if (assetViewModel.failAssets.isEmpty()) return

        suspendLaunchWhenCreatedOnNullable(
            {
                companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
            }) {
            if (it == null) return@suspendLaunchWhenCreatedOnNullable
            try {
                if (overLimit) {
                    val dialog = AlertDialogBuilder(requireContext())
                    dialog.setTitle(R.string.mob_file_upload_limit_title)
                    val message = getString(
                        if (it.isDowngrade) R.string.mob_file_size_limit_downgrade else R.string.mob_file_size_limit,
                        TextFormatter.formatFileSize(limitSize.toLong())
                    )
                    dialog.setMessage(message)
                    dialog.setPositiveButton(getString(R.string.mob_confirm))
                    dialog.show()
                } else {
                    val dialog = AlertDialogBuilder(requireContext())
                    dialog.setTitle(R.string.mob_file_upload_limit_title)
                    val message = getString(
                        if (it.isUpgrade) R.string.mob_storage_limit_upgrade else R.string.mob_storage_limit,
                        TextFormatter.formatFileSize(hasStorageSize)
                    )
                    dialog.setMessage(message)
                    dialog.setPositiveButton(getString(R.string.mob_confirm))
                    dialog.setCancelable(false)
                    dialog.show()
                }
                overLimit = false
                assetViewModel.failAssets.clear()
            } catch (e: Exception) {
                // A failure while building or showing the dialog is only printed, and it skips the
                // reset of failAssets and overLimit.
                e.printStackTrace()
            }
        }
    }

    /**
     * A single pick is read from data.data and a multiple pick from clipData. Each uri is queried
     * through the content resolver, and the cursor is closed by use after addUri copies and checks
     * the file.
     */
    internal suspend fun handlePickedIntent(data: Intent) {
        val uriList = ArrayList<Uri>()
        val clipData = data.clipData
        val mImageUri = data.data
        if (clipData == null) {
            if (mImageUri != null) {
                val cursor = SwitApplication.appContext.contentResolver.query(mImageUri, null, null, null, null)

                cursor.use { addUri(uriList, it, mImageUri) }
            }
        } else {
            for (i in 0 until clipData.itemCount) {
                val mUri = clipData.getItemAt(i).uri
                val cursor = SwitApplication.appContext.contentResolver.query(mUri, null, null, null, null)

                cursor.use { addUri(uriList, it, mUri) }
            }
        }
        // Picked images and documents are sent with the view flow type passed in the arguments.
        if (uriList.isNotEmpty()) sendFilesToChat(uriList, viewFlowTypeOf)
        alertLimitFileSize()
    }

    /**
     * Handles the camera file. Unlike addUri, it checks only this one file against storage,
     * without pendingFiles.
     */
    private suspend fun handlePickedFile(uri: Uri) {
        val uriList = ArrayList<Uri>()
        val dataFile = uri.toFile()
        val permissionFiles = arrayListOf(dataFile)
        val checkFile = FileUtils.checkUploadFile(permissionFiles)
        hasStorageSize = checkFile.hasStorageSize
        limitSize = checkFile.limitSize

        // The file is accepted when FileUtils.isWithinLimit returns true; the else branch marks it
        // as over the size limit.
        if (FileUtils.isWithinLimit(dataFile.length(), limitSize)) {
            if (checkFile.storageCheck) {
                pendingFiles.add(dataFile)
                uriList.add(uri)
            } else {
                // Brackets, commas and hyphens are stripped from the failed name; for example,
                // "a-b[1].jpg" becomes "ab1.jpg".
                assetViewModel.failAssets.add(dataFile.name.replace("\\[|\\]|,|-".toRegex(), ""))
            }
        } else {
            overLimit = true
            assetViewModel.failAssets.add(dataFile.name.replace("\\[|\\]|,|-".toRegex(), ""))
        }

        // Here the limit dialog is shown before the upload starts, whereas handlePickedIntent
        // starts the upload first.
        alertLimitFileSize()
        if (uriList.isNotEmpty()) sendFilesToChat(uriList, viewFlowTypeOf)
    }

    /**
     * Uploads to the last view flow of the given type, which supplies the workspace, project and
     * domain. Each uri becomes a ChatAttachment, and all of them share one temp upload id.
     */
    private fun sendFilesToChat(uriList: ArrayList<Uri>, entity: Int) {
        val viewFlowEntity = viewFlowViewModel.getLastViewFlow(entity)
        val uploadId = generateTempId()
        val data = uriList.map { ChatAttachment(it) }
        BackgroundSendFileMessageService.startUploadService(
            993,
            viewFlowEntity.wsID,
            "",
            taskId,
            uploadId,
            "",
            ArrayList(data),
            viewFlowEntity.prjID,
            viewFlowEntity.wsDomain,
            ""
        )
        // pendingFiles is cleared once the upload is started, so the next pick's storage check
        // starts from zero.
        pendingFiles.clear()
    }

    /**
     * Copies the picked content into the cache dir under its display name and checks the copy
     * against the per-file and storage limits. Accepted files are queued as file uris of the cache
     * copy, not the provider's uri. A cursor with no rows is skipped.
     */
    private suspend fun addUri(uriList: ArrayList<Uri>, cursor: Cursor?, mUri: Uri) {
        cursor?.let {
            if (it.count > 0) {
                try {
                    it.moveToFirst()
                    // Only the last path part of the provider's name is used, so the copy stays in the cache dir
                    val displayName = File("${it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))}").name
                    val filePathCache = SwitApplication.appContext.cacheDir.canonicalPath + "/" + displayName
                    SwitApplication.appContext.contentResolver.openInputStream(mUri)!!.use { inputStream ->
                        FileOutputStream(File(filePathCache)).use { output -> inputStream.copyTo(output) }
                    }

                    val dataFile = File(filePathCache)
                    val permissionFiles = arrayListOf(dataFile).apply {
                        addAll(pendingFiles)
                    }
                    // The storage check covers the new file plus every file already accepted in
                    // this pick; for example, the third file of a pick is checked together with
                    // the first two.
                    val checkFile = FileUtils.checkUploadFile(permissionFiles)
                    hasStorageSize = checkFile.hasStorageSize
                    limitSize = checkFile.limitSize
                    val name = dataFile.name
                    if (FileUtils.isWithinLimit(dataFile.length(), limitSize)) {
                        if (checkFile.storageCheck) {
                            pendingFiles.add(dataFile)
                            uriList.add(dataFile.toUri())
                        } else {
                            assetViewModel.failAssets.add(name.replace("\\[|\\]|,|-".toRegex(), ""))
                        }
                    } else {
                        overLimit = true
                        assetViewModel.failAssets.add(name.replace("\\[|\\]|,|-".toRegex(), ""))
                    }
                } catch (e: Exception) {
                    // Any failure in the copy or the checks, such as openInputStream returning
                    // null, shows the unsupported-type toast once the fragment is resumed, and the
                    // file is neither queued nor recorded as failed.
                    lifecycleScope.launchWhenResumed {
                        Toast.makeText(requireContext(), R.string.toast_not_support_type, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
