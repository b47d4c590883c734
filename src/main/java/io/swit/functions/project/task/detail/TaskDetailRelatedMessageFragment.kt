/*
 * Shows a task's related content in three tabs (chat and idea messages, approvals, and attached
 * files and emails) by swapping one shared RecyclerView between adapters. refresh() publishes the
 * task's query key and requests attachments, and the observers registered in onViewCreated push
 * each result into its adapter, toggling the empty view only for the selected tab. Every adapter
 * row is bound through onViewHolderBind, where clicks open channels, galleries or mail details, or
 * delete an asset. Uploads go from the add menu through a permission check to a bottom sheet and
 * an activity result, then are copied to the cache, size-checked and sent with temporary
 * placeholder rows. currentTab is the shared state that ties tab binding, adapter swapping and
 * empty-view updates together.
 */
package io.swit.functions.project.task.detail

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.customviews.BottomMenuSheet
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Company
import io.swit.base.database.model.Idea
import io.swit.base.database.model.SearchRelatedMessage
import io.swit.base.database.model.TaskAttachmentsMail
import io.swit.base.database.model.UserChetRelatedMessage
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.common.helpers.ActionRouter
import app.dialog.ViewFlow
import io.swit.common.helpers.DialogHelper
import io.swit.common.helper.ErrorDialogHelper
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.functions.project.task.detail.adapter.ApprovalAdapter
import io.swit.functions.project.task.detail.adapter.AttachmentAdapter
import io.swit.functions.project.task.detail.adapter.ChatAndIdeaAdapter
import io.swit.functions.project.task.detail.adapter.RelatedMessageFileAdapter
import io.swit.functions.project.task.detail.adapter.TabAdapter
import io.swit.util.ViewUtils
import io.swit.util.file.upload.AttachmentHelper
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.RelatedMessageViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskDetailRelatedMessageFragment : BaseFragment(), ScreenView,
    EmojiSearchHandler, ViewHolderBindListener {

    override var layoutId: Int? = R.layout.fragment_task_detail_related_message
    private val relatedMessageViewModel: RelatedMessageViewModel by viewModel()
    private val assetViewModel: AssetViewModel by viewModel()
    private val navArgs: TaskDetailRelatedMessageFragmentArgs by navArgs()
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    /**
     * Holds the latest non-null value from viewFlowLiveData; upload reads its workspace ID, domain
     * and fallback project ID, so until the observer delivers, those come from a
     * default-constructed entity.
     */
    private var viewFlowEntity: ViewFlowEntity = ViewFlowEntity()
    private val joinedChannelViewModel: JoinedChannelViewModel by viewModel()
    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    private val valviDexListViewModel: ValviDexListViewModel by viewModel()
    /**
     * Title of the selected tab, compared against localized strings; an empty value means no tab
     * has been chosen yet, and the first TabAdapter bind then adopts its own title.
     */
    private var currentTab: String = ""

    /**
     * Names of files rejected by the size check during one uploadFile run; addUri fills it, and
     * uploadFile reports and clears it at the end.
     */
    private val failFiles: ArrayList<String> = arrayListOf()

    /**
     * Placeholder until onWorkspaceChanged delivers a workspace; its tier and freeExpire feed the
     * size-limit message and the upload call.
     */
    private var workspace: Workspace = Workspace("")


    override fun onViewCreated() {
        super.onViewCreated()
        (activity as? TaskDetailActivity)?.setBottomMenuVisible(false)

        // Each adapter gets this fragment as its bind listener, so all row binding happens in
        // onViewHolderBind; they must exist before updateTab, which reads their currentList.
        this.chatAndIDeAdapter = ChatAndIdeaAdapter(this)
        this.attachmentsAdapter = AttachmentAdapter(this)
        this.approvalAdapter = ApprovalAdapter(this)
        this.tabAdapter = TabAdapter(this)
        this.tabAdapter.submitList(this.relatedMessageViewModel.getTabs(
            context,
            Company.isPremium()
        ))
        this.viewFlowViewModel.viewFlowLiveData.observe(this, this::onViewFlowChanged)
        // On first creation currentTab is empty, so this falls to the else branch and attaches the
        // chat adapter.
        updateTab(currentTab)
        requireView().findViewById<RecyclerView>(R.id.tabRecycler)
            .apply { adapter = tabAdapter }
        refresh()


        observe(relatedMessageViewModel.liveData, this) {
            if (it != null) {
                this.chatAndIDeAdapter.submitList(it)
                // Chat results always update the adapter, but toggle the empty view only while the
                // chat tab is selected.
                if (getString(R.string.search_chat_ideation) == currentTab) {
                    setEmptyVisibility(currentTab, it.isEmpty())
                }
            }
        }
        observe(relatedMessageViewModel.approvalLiveData, this) {
            if (it != null) {
                this.approvalAdapter.submitList(it)
                if (getString(R.string.all_approvals) == currentTab) {
                    setEmptyVisibility(currentTab, it.isEmpty())
                }
            }
        }
        // Raw attachment previews are turned into display items with the localized Gmail, Outlook
        // and file labels before being submitted.
        observe(assetViewModel.attachmentPreviewListLiveData, this) { it ->
            it?.let {
                val attachments = assetViewModel.processAttachmentList(
                    it,
                    getString(R.string.title_gmail),
                    getString(R.string.title_outlook),
                    getString(R.string.all_file)
                )
                this.attachmentsAdapter.submitList(attachments)
                if (getString(R.string.mob_files_emails) == currentTab) {
                    setEmptyVisibility(currentTab, attachments.isEmpty())
                }
            }
        }
        // Any emission after a delete reloads the task's attachments, so the deleted asset drops
        // out of the list.
        observe(assetViewModel.deleteAssetLiveDate, this) {
            assetViewModel.getAttachments(navArgs.taskId)
        }

    }


    private fun onViewFlowChanged(viewFlowEntity: ViewFlowEntity?) {
        // Null emissions are ignored, keeping the previous entity.
        viewFlowEntity?.let { this.viewFlowEntity = it }
    }

    /**
     * Only the three known tab titles affect emptyLay; any other title leaves it unchanged.
     */
    private fun setEmptyVisibility(currentTab: String, isEmpty: Boolean) {
        if (currentTab == getString(R.string.mob_files_emails) || currentTab == getString(R.string.all_approvals)
            || currentTab == getString(R.string.search_chat_ideation)
        )
            requireView().findViewById<View>(R.id.emptyLay).visibility =
                if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun getMenuIds(): Array<Int> {
        return arrayOf(R.menu.menu_add)
    }

    /**
     * Swaps the shared commonRecycler adapter, shows the add item only on the files tab, and
     * recomputes the empty view from the chosen adapter's current list. The else branch covers the
     * chat tab and any unmatched title, including the empty string.
     */
    private fun updateTab(title: String) {
        when {
            title == getString(R.string.mob_files_emails) -> {
                setMenuItemVisible(R.id.menuAdd, true)
                requireView().findViewById<RecyclerView>(R.id.commonRecycler)
                    .apply { adapter = attachmentsAdapter }
                setEmptyVisibility(title, attachmentsAdapter.currentList.isEmpty())
            }
            title == getString(R.string.all_approvals) -> {
                setMenuItemVisible(R.id.menuAdd, false)
                requireView().findViewById<RecyclerView>(R.id.commonRecycler)
                    .apply { adapter = approvalAdapter }
                setEmptyVisibility(title, approvalAdapter.currentList.isEmpty())
            }

            else -> {
                setMenuItemVisible(R.id.menuAdd, false)
                requireView().findViewById<RecyclerView>(R.id.commonRecycler)
                    .apply { adapter = chatAndIDeAdapter }
                // A null current list counts as empty, so the empty view shows.
                setEmptyVisibility(title, chatAndIDeAdapter.currentList?.isEmpty() ?: true)
            }
        }
    }

    override fun refresh() {
        super.refresh()
        // Publishes the task, project and workspace IDs as the related-message query key.
        relatedMessageViewModel.objMutableLiveData.value =
            SearchRelatedMessage(navArgs.taskId, navArgs.prjId, navArgs.wsId)
        assetViewModel.getAttachments(navArgs.taskId)

        // Without a workspace ID in the arguments, the workspace comes from the last view flow,
        // which is read on IO; observing is switched back to Main because LiveData.observe must
        // run on the main thread.
        if (navArgs.wsId.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                val viewFlowEntity = viewFlowViewModel.getLastViewFlow()
                withContext(Dispatchers.Main) {
                    workspaceViewModel.currentWorkspaceLocalData(viewFlowEntity.wsID)
                        .observe(this@TaskDetailRelatedMessageFragment, this@TaskDetailRelatedMessageFragment::onWorkspaceChanged)
                }
            }
        } else {
            workspaceViewModel.currentWorkspaceLocalData(navArgs.wsId).observe(this, this::onWorkspaceChanged)
        }

    }

    private fun onWorkspaceChanged(workspace: Workspace?) {
        // Null emissions are ignored, keeping the previous workspace.
        workspace?.run { this@TaskDetailRelatedMessageFragment.workspace = this }
    }

    /**
     * Set in showUploadSheet just before the camera launches, and read by the camera result
     * callback to find the captured file.
     */
    private var cameraPicturePath: String = ""
    /**
     * Launchers are registered as property initializers, so registration happens while the
     * fragment is created, as the Activity Result API requires.
     */
    private val filePickActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val intent = activityResult.data ?: return@registerForActivityResult
            // uploadFile runs on IO because it queries the content resolver and copies file
            // contents.
            CoroutineScope(Dispatchers.IO).async { uploadFile(intent) }
        }
    private val imagePickActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val intent = activityResult.data ?: return@registerForActivityResult
            CoroutineScope(Dispatchers.IO).async { uploadFile(intent) }
        }
    private val cameraActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The camera result carries no data intent; the photo sits at cameraPicturePath
            // because EXTRA_OUTPUT pointed there.
            CoroutineScope(Dispatchers.IO).async {
                upload(arrayListOf(Uri.fromFile(File(cameraPicturePath))))
            }
        }

    override fun onPause() {
        super.onPause()
        (activity as? TaskDetailActivity)?.setBottomMenuVisible(true)
    }

    /**
     * With permissions granted, the upload sheet opens and the item is consumed; otherwise a
     * permission request is launched and false is returned, as it is for any other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuAdd -> {
                if (hasPermissions(requireContext(), requiredPermissions)) {
                    showUploadSheet()
                    return true
                }
                permissionLauncher.launch(requiredPermissions, null)
            }
        }
        return false
    }

    /**
     * Collects picked URIs from clipData for multi-select or from data for a single pick, with
     * clipData checked first. addUri copies and size-checks each one, accepted files are uploaded
     * together, and then a single toast lists the rejected names.
     */
    private suspend fun uploadFile(intent: Intent) {
        val uris = arrayListOf<Uri>()
        val clipData = intent.clipData
        val data = intent.data
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val tmpUri = clipData.getItemAt(i).uri
                val cursor = requireContext().contentResolver.query(tmpUri, null, null, null, null)
                // use closes the cursor after addUri returns, and addUri catches its own
                // exceptions.
                cursor.use { addUri(uris, it, tmpUri) }
            }
        } else if (data != null) {
            val cursor = requireContext().contentResolver.query(data, null, null, null, null)
            cursor.use { addUri(uris, it, data) }
        }
        if (uris.isNotEmpty()) {
            upload(uris)
        }
        if (failFiles.isNotEmpty()) {
            // The limit shown is derived from the workspace tier and its free-expiry time, with 0
            // when there is no expiry.
            val limitSize = AttachmentHelper.getLimitSize(workspace.tier, workspace.freeExpire?.time ?: 0L)
            // One rejected file uses the single-name message; for failFiles ["a.pdf", "b.zip"] the
            // result is the multi-file header, a newline, then "- a.pdf \n- b.zip \n".
            val message = if (failFiles.size == 1) {
                getString(R.string.limit_file_size_desc, failFiles[0], limitSize.toString())
            } else {
                var tmp = getString(R.string.limit_file_multil_size_desc, limitSize.toString())
                    .plus("\n")
                for (name in failFiles) {
                    tmp = tmp.plus("- $name \n")
                }
                tmp
            }
            // Posted to the UI thread because this method runs on an IO coroutine.
            requireActivity().runOnUiThread {
                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
            // Cleared so the next pick starts with no leftover rejections.
            failFiles.clear()
        }
    }

    // Copies the picked content into the cache dir, then keeps it only if it is within the size limit
    private suspend fun addUri(uris: ArrayList<Uri>, cursor: Cursor?, uri: Uri) {
        // A null or empty cursor skips this URI silently.
        if (cursor != null && cursor.count > 0) {
            try {
                cursor.moveToFirst()
                val cacheDir = requireContext().cacheDir.canonicalFile
                // Taking File(...).name drops any directory parts from the display name, so
                // "../x.png" becomes "x.png".
                val displayName = File(cursor.getString(cursor.getColumnIndex("_display_name"))).name
                val path = File(cacheDir, displayName).canonicalPath
                // The copy target's canonical parent must be the canonical cache dir; any other
                // location throws, and the catch below shows the unable-to-attach toast.
                if (File(path).parentFile != cacheDir) {
                    throw IllegalArgumentException(displayName)
                }
                // A null stream throws at !!, which the catch below turns into the same toast.
                val inputStream = requireContext().contentResolver.openInputStream(uri)!!
                inputStream.use { input -> FileOutputStream(File(path)).use { input.copyTo(it) } }
                val file = File(path)
                // The size check runs on the copied file, so the full content is copied before a
                // file can be rejected.
                if (isNotLimit(file)) {
                    uris.add(Uri.fromFile(file))
                } else {
                    // Rejected names lose square brackets, commas and hyphens, so "a-[1],b.pdf" is
                    // reported as "a1b.pdf".
                    failFiles.add(file.name.replace(Regex("\\[|\\]|,|-"), ""))
                }
            } catch (e: Exception) {
                // The toast is posted on Main because addUri is called from an IO coroutine.
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(requireActivity(), R.string.all_unable_attach_file, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Outside a channel view flow, files of any size pass. In a channel, a missing workspace
     * rejects the file, and otherwise AttachmentHelper decides from the size, the tier and the
     * nullable expiry time.
     */
    private suspend fun isNotLimit(file: File): Boolean {
        if (!viewFlowViewModel.getLastViewFlow().isChannel) {
            return true
        }
        val workspace = workspaceViewModel.getCurrentWorkspace(viewFlowViewModel.getLastViewFlow().wsID)
            ?: return false
        return AttachmentHelper.isUnderLimit(
            file.length() / 1048576,
            workspace.tier,
            workspace.freeExpire?.time
        )
    }

    /**
     * First adds placeholder assets that share one tmpID so they appear at once, then starts the
     * real upload. The first callback removes those placeholders by tmpID, and the second reloads
     * the task's attachments.
     */
    private fun upload(uris: ArrayList<Uri>) {
        val tmpID = ViewUtils.tmpId()
        assetViewModel.addTmpAttachments(uris.map {
            Asset("", path = AttachmentHelper.getPath(requireContext(), it)).apply { this.tmpID = tmpID }
        })
        AttachmentHelper.upload(
            context,
            uris,
            viewFlowEntity.wsID,
            viewFlowEntity.wsDomain,
            if (navArgs.prjId.isEmpty()) viewFlowEntity.prjID else navArgs.prjId,
            navArgs.taskId,
            workspace.tier,
            workspace.freeExpire?.time ?: 0L,
            {
                assetViewModel.removeTmpAttachments(tmpID)
            },
            {
                assetViewModel.getAttachments(navArgs.taskId)
            }
        )
    }

    /**
     * Checks membership through a callback. A member goes straight to the idea when ideaID is
     * non-empty and to the chat otherwise; a non-member gets the join dialog with the same IDs.
     */
    private fun joinChannel(
        wsID: String,
        wsDomain: String,
        chID: String,
        ideaID: String = "",
        chatID: String = ""
    ) {
        joinedChannelViewModel.getIsJoinChannel(wsID, chID) { isJoined ->
            if (isJoined) {
                if (ideaID.isNotEmpty()) {
                    openIdeaDetail(wsID, chID, ideaID)
                } else {
                    openChatDetail(wsID, chID, chatID)
                }
            } else {
                showJoinChannelDialog(wsID, wsDomain, chID, chatID, ideaID)
            }
        }
    }

    private fun showJoinChannelDialog(wsID: String, wsDomain: String, chID: String, chatID: String, ideaID: String) {
        DialogHelper.showAlert(
            requireContext(),
            R.string.shared_join_channel_title,
            R.string.shared_join_channel_desc,
            R.string.all_confirm to {
                joinedChannelViewModel.joinChannel(wsID, chID, wsDomain)
                // The chat, or the idea when one is given, is opened right after the join call
                // without waiting for its result.
                if (ideaID.isNotEmpty()) openIdeaDetail(wsID, chID, ideaID) else openChatDetail(wsID, chID, chatID)
            }
        )
    }

    /**
     * ActionRouter gets a bundle in which the empty-string keys act as flags and the channel and
     * chat IDs select the target.
     */
    private fun openChatDetail(wsID: String, chID: String, chatID: String) {
        ActionRouter.route(
            bundleOf(
                "go_to_project" to "",
                "change_channel" to "",
                "open_channel_detail" to chID,
                "open_channel_detail_chat" to chatID
            ),
            wsID,
            chID,
            activity = requireActivity()
        )
    }

    /**
     * Same route as openChatDetail, but it flags the idea list and passes the idea ID instead of a
     * chat ID.
     */
    private fun openIdeaDetail(wsID: String, chID: String, ideaID: String) {
        ActionRouter.route(
            bundleOf(
                "go_to_project" to "",
                "change_channel" to "",
                "open_channel_detail" to chID,
                "open_idea_list" to "",
                "open_idea_detail" to ideaID
            ),
            wsID,
            chID,
            activity = requireActivity()
        )
    }

    /**
     * Dispatches on the view holder's type and casts _item to the type each branch expects; an
     * item of another type would throw ClassCastException.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is ChatAndIdeaAdapter.ViewHolder -> {
                _item as UserChetRelatedMessage
                with(holder.itemView) {
                    // A row holds a chat or an idea; an idea is converted to a chat, and when both
                    // are null an empty Idea is converted.
                    val chat = _item.chat ?: Idea.toChat(_item.idea ?: Idea(""))
                    findViewById<RoundProfileView>(R.id.rpvSharedUser).apply {
                        // A missing sharedUserID is looked up as an empty string.
                        setUser(UserViewModel.findUser(_item.relatedInfo.sharedUserID ?: ""))
                    }
                    findViewById<LinearLayout>(R.id.chatAssetsLay).apply {
                        val assets = chat.chatAssets
                        // A new nested adapter is created on each bind; its rows bind back into
                        // this method through the RelatedMessageFileAdapter branch.
                        val cAdapter = RelatedMessageFileAdapter(this@TaskDetailRelatedMessageFragment)
                        val rvFile = this.findViewById<RecyclerView>(R.id.chatFileRecycler)
                        // The asset section is hidden when there are no assets, and the count
                        // falls back to 0 when the list is null.
                        visibility = if (!assets.isNullOrEmpty()) View.VISIBLE else View.GONE
                        findViewById<TextView>(R.id.chatAssetSizeTv).text =
                            getString(R.string.upload_file_number, assets?.size ?: 0)
                        rvFile.adapter = cAdapter
                        cAdapter.submitList(assets)
                        findViewById<ConstraintLayout>(R.id.chatExtendLay).also {
                            // Each tap flips the file list's visibility, then picks the arrow icon
                            // from the new state: down when shown, right when hidden.
                            ViewUtils.onClick(it) {
                                rvFile.apply {
                                    visibility =
                                        if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                                }
                                it.findViewById<ImageView>(R.id.chatExtendIv).apply {
                                    setImageResource(
                                        if (rvFile.visibility == View.VISIBLE)
                                            R.drawable.ic_dropdown_gray
                                        else
                                            R.drawable.ic_dropdown_right_gray
                                    )
                                }
                            }
                        }

                    }
                    ViewUtils.onClick(this.findViewById(R.id.bottomLay)) {
                        // Ideas and ordinary chats both require the row's workspace to be present
                        // and joined before joinChannel runs; otherwise error dialog 602 is shown.
                        // For ideas, the message ID is passed as the idea ID.
                        if (chat.contType == "idea") {
                            val workspace = _item.workspace
                            if (workspace != null) {
                                if (workspace.isJoin) {
                                    joinChannel(
                                        wsID = _item.relatedInfo.wsID,
                                        wsDomain = workspace.wsDomain ?: "",
                                        chID = _item.relatedInfo.chID,
                                        ideaID = chat.msgID,
                                    )
                                } else {
                                    ErrorDialogHelper.show(requireContext(), 602) {}
                                }
                            } else {
                                ErrorDialogHelper.show(requireContext(), 602) {}
                            }
                        } else if (chat.contType == "dm") {
                            // A DM is synced on IO before the chat opens on Main; the chat ID is
                            // the row's chat msgID, or empty when the row has no chat.
                            CoroutineScope(Dispatchers.IO).launch {
                                valviDexListViewModel.syncDM(_item.relatedInfo.wsID, _item.relatedInfo.chID)
                                withContext(Dispatchers.Main) {
                                    openChatDetail(
                                        _item.relatedInfo.wsID,
                                        _item.relatedInfo.chID,
                                        _item.chat?.msgID.orEmpty()
                                    )
                                }
                            }

                        } else {
                            val workspace = _item.workspace
                            if (workspace != null) {
                                if (workspace.isJoin) {
                                    joinChannel(
                                        wsID = _item.relatedInfo.wsID,
                                        wsDomain = _item.workspace?.wsDomain ?: "",
                                        chID = _item.relatedInfo.chID,
                                        chatID = chat.msgID,
                                    )
                                } else {
                                    ErrorDialogHelper.show(requireContext(), 602) {}
                                }
                            } else {
                                ErrorDialogHelper.show(requireContext(), 602) {}
                            }
                        }
                    }
                }
            }
            is RelatedMessageFileAdapter.ViewHolder -> {
                _item as Asset
                ViewUtils.onClick(holder.itemView) {
                    // The gallery gets the nested adapter's full list, and the position is clamped
                    // so that a missing item (index -1) opens at 0.
                    val fileAdapter = holder.bindingAdapter as RelatedMessageFileAdapter
                    val assets: ArrayList<Asset> = ArrayList()
                    fileAdapter.currentList.let { assets.addAll(it.toList()) }
                    val indexOf = assets.indexOf(_item)
                    ViewFlow.startContentActivity(
                        bundleOf(
                            "start_destination" to R.id.nav_id_fragment_file_gallery,
                            "callFrom" to "chat",
                            "asstes" to assets,
                            "position" to max(0, indexOf)
                        )
                    )
                }
            }
            is TabAdapter.ViewHolder -> {
                val tabs = holder.itemView
                val value = _item as String
                // While a tab is already selected, each tab shows as selected only if its title
                // matches currentTab. Otherwise the first tab bound claims currentTab and hides
                // the add item, and every later bind takes the first branch.
                when {
                    currentTab.isNotEmpty() -> {
                        tabs.findViewById<TextView>(R.id.tab).run {
                            isSelected = value == currentTab
                            text = value
                            ViewUtils.onClick(this) {
                                currentTab = value
                                isSelected = true
                                // Rebinding every tab clears the previous selection before
                                // updateTab swaps the list.
                                tabAdapter.notifyDataSetChanged()
                                updateTab(value)
                            }
                        }
                    }
                    else -> {
                        currentTab = value
                        setMenuItemVisible(R.id.menuAdd, false)
                        tabs.findViewById<TextView>(R.id.tab).run {
                            isSelected = true
                            text = value
                            ViewUtils.onClick(this) {
                                currentTab = value
                                isSelected = true
                                tabAdapter.notifyDataSetChanged()
                                updateTab(value)
                            }
                        }
                    }
                }

            }
            is AttachmentAdapter.MailViewHolder -> {
                // Opens the mail detail screen; mailType 2 maps to "outlook", and any other value
                // maps to "gmail".
                _item as TaskAttachmentsMail
                ViewUtils.onClick(holder.itemView) {
                    navigateTo(
                        R.id.nav_id_fragment_task_detail_mail,
                        bundleOf(
                            "taskID" to navArgs.taskId,
                            "mailID" to _item.objectID,
                            "wsID" to navArgs.wsId,
                            "emailType" to if (_item.mailType == 2) "outlook" else "gmail"
                        ),
                        null
                    )

                }
            }
            is AttachmentAdapter.AssetViewHolder -> {
                _item as Asset
                // Rows with a blank assetID get neither the open handler nor the delete handler.
                if (_item.assetID.isNotBlank()) {
                    with (holder.itemView) {
                        ViewUtils.onClick(findViewById(R.id.rootLay)) {
                            val assets: ArrayList<Asset> =
                                ArrayList(attachmentsAdapter.currentList.filterIsInstance<Asset>())
                            val indexOf = assets.indexOf(_item)
                            ViewFlow.startContentActivity(
                                bundleOf(
                                    "start_destination" to R.id.nav_id_fragment_file_gallery,
                                    "taskID" to navArgs.taskId,
                                    "callFrom" to "task",
                                    "position" to indexOf
                                )
                            )
                        }
                        ViewUtils.onClick(findViewById<View>(R.id.assetDeleteBtn)) {
                            // Deleting triggers the deleteAssetLiveDate observer, which reloads
                            // the attachments.
                            assetViewModel.deleteAsset(navArgs.wsId, _item.assetID)
                        }
                    }
                }
            }
        }
    }


    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatAndIDeAdapter: ChatAndIdeaAdapter
    lateinit var attachmentsAdapter: AttachmentAdapter
    lateinit var approvalAdapter: ApprovalAdapter
    lateinit var tabAdapter: TabAdapter

    override fun showUploadSheet() {
        BottomMenuSheet(requireContext(), R.menu.sheet_upload).apply {
            setOnItemClick { itemId ->
                when (itemId) {
                    R.id.menuCamera -> {
                        // The camera writes into a timestamped file in the cache dir, exposed
                        // through the app's FileProvider authority (package name plus
                        // ".provider"); its path is saved for the result callback.
                        val picture = File(requireContext().cacheDir, "${System.currentTimeMillis()}.jpg")
                        cameraPicturePath = picture.absolutePath
                        cameraActivityResult.launch(
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(
                                    requireContext(),
                                    "${requireContext().packageName}.provider",
                                    picture
                                )
                            )
                        )
                    }
                    // Image and file pickers both allow multiple selection, so results may arrive
                    // in clipData, which uploadFile checks first.
                    R.id.menuImage -> imagePickActivityResult.launch(
                        Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    )
                    R.id.menuFile -> filePickActivityResult.launch(
                        Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    )
                }
            }
        }.create().show()
    }

    override fun shouldShowBackButton() = true

}
