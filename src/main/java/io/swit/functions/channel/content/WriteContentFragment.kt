package io.swit.functions.channel.content

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.content.ChangeObserver
import app.channel.content.WriteContentFragmentArgs
import app.dialog.UiHelper
import app.mention.MentionEventListener
import app.ui.callbacks.ChoiceProvider
import app.utils.dpToPx
import chat.MentionAdapter
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.PageLoadListener
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Idea
import io.swit.base.database.model.Workspace
import io.swit.utils.files.FileUtils
import io.swit.viewmodels.FileUploadViewModel
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.MentionKeywordData
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writes a new idea (channel content) or edits one (nav_content's CreateIdeaFragment: wsID, chID,
 * isEdit, viewFlowType, and "idea" when editing), with mentions and attached files. A saved idea
 * is announced with the "idea_refresh" result.
 */
class WriteContentFragment : BaseFragment(), ChoiceProvider, MentionEventListener {

    override var layoutResource: Int? = R.layout.fragment_write_content

    override val choices: Array<Int>
        get() = arrayOf(R.menu.menu_write_content)

    private val navArgs by lazy { WriteContentFragmentArgs.fromBundle(requireArguments()) }

    val fragmentArgs by lazy { FragmentArgs(this) }

    val viewFlowViewModel: ViewFlowViewModel by viewModel()

    val workspaceViewModel: WorkspaceViewModel by viewModel()

    val fileUploadViewModel: FileUploadViewModel by viewModel()

    private val ideaViewModel: IdeaViewModel by viewModel()

    private val userViewModel: UserViewModel by viewModel()

    /** Files picked and still uploading. */
    val pendingFiles = ArrayList<Any>()

    /** Assets uploaded for this idea, in the order they arrived. */
    val newAssets = ArrayList<Asset>()

    /** The ids of [newAssets], in the same order; sent with the idea. */
    val newAttachments = ArrayList<String>()

    // Path of the picture the camera is writing.
    private var pendingPath: String = ""

    private val mentionAdapter by lazy { MentionAdapter(requireView().findViewById(R.id.writeContentQuill)) }

    private val commandPopup by lazy {
        PopupWindow(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mentionAdapter
        }, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    private val imagePickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch { imagePickResultCoroutine(this@WriteContentFragment, it.data) }
        }
    }

    private val filePickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch { filePickResultCoroutine(this@WriteContentFragment, it.data) }
        }
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch { cameraResultCoroutine(this@WriteContentFragment) }
        }
    }

    /**
     * The arguments the helpers read: the workspace, the view flow type of the channel the idea
     * is written in (channelId), the workspace that owns the uploaded assets, and whether the
     * screen closes by going back in the graph or by finishing its activity.
     */
    class FragmentArgs(private val fragment: WriteContentFragment) {
        val wsId: String
            get() = fragment.navArgs.wsID

        val channelId: Int
            get() = fragment.navArgs.viewFlowType

        val chId: String
            get() = fragment.navArgs.chID

        val assetOwnerId: String
            get() = fragment.navArgs.wsID

        val isEdit: Boolean
            get() = fragment.navArgs.isEdit

        val canNavigateUp: Boolean
            get() = fragment.findNavController().previousBackStackEntry != null

        val isFinishOnly: Boolean
            get() = canNavigateUp
    }

    override fun initView() {
        super.initView()
        val editor = requireView().findViewById<QuillEditor>(R.id.writeContentQuill)
        editor.addCommandTypeListener(this)
        editor.addPageLoadListener(object : PageLoadListener {
            override fun onPageLoad() {
                // An edit starts from the idea as it is.
                editedIdea()?.let { editor.setRich(it.rich) }
                editor.requestFocus()
                showKeyboard(editor)
            }
        })
        editedIdea()?.ideaAssets?.let { assets ->
            newAssets.addAll(assets)
            refreshAttachments()
        }
        userViewModel.mentionObserver.observe(viewLifecycleOwner, ChangeObserver(this, 2))

        requireView().findViewById<ImageButton>(R.id.writeContentImage).setOnClickListener {
            skipLockscreenForPicker(this)
            imagePickLauncher.launch(pickIntent("image/*"))
        }
        requireView().findViewById<ImageButton>(R.id.writeContentFile).setOnClickListener {
            skipLockscreenForPicker(this)
            filePickLauncher.launch(pickIntent("*/*"))
        }
        requireView().findViewById<ImageButton>(R.id.writeContentCamera).setOnClickListener {
            skipLockscreenForPicker(this)
            FileUtils.startCapture(requireContext(), MediaStore.ACTION_IMAGE_CAPTURE, cameraLauncher, WriteContentTextCallback(this))
        }
    }

    private fun editedIdea(): Idea? = if (navArgs.isEdit) arguments?.getParcelable("idea") else null

    private fun pickIntent(type: String) = Intent(Intent.ACTION_GET_CONTENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        .setType(type)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.ideaMenuSend) {
            submit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun OnGhostMenuClick(id: Int) {
        super.OnGhostMenuClick(id)
        if (id == R.id.ideaMenuSend) {
            submit()
        }
    }

    /** Posts the idea (or the edit) with its uploaded assets; WriteContentStateObserver takes the answer. */
    private fun submit() {
        // Kept off until the answer comes, so one tap sends once.
        getGhostMenu(R.id.ideaMenuSend)?.isEnabled = false
        requireView().findViewById<QuillEditor>(R.id.writeContentQuill).getRichText { content ->
            val callback: (io.swit.base.database.model.ResultState<Any>) -> Unit = { WriteContentStateObserver(this, context).invoke(it) }
            val assetIDs = newAttachments.toList()
            val idea = editedIdea()
            if (idea != null) {
                ideaViewModel.updateIdea(fragmentArgs.chId, idea.msgID, content, assetIDs, callback)
            } else {
                ideaViewModel.createIdea(fragmentArgs.chId, content, assetIDs, callback)
            }
        }
    }

    /** Shows the files of the idea: those uploading, then the uploaded assets. */
    fun refreshAttachments() {
        // A file whose asset has arrived is no longer waiting.
        pendingFiles.removeAll { file -> newAssets.any { it.fileName == (file as? Uri)?.lastPathSegment } }
        newAttachments.clear()
        newAttachments.addAll(newAssets.map { it.assetID })
        val names = pendingFiles.map { (it as? Uri)?.lastPathSegment.orEmpty() } + newAssets.map { it.fileName.orEmpty() }
        view?.findViewById<TextView>(R.id.writeContentFiles)?.apply {
            text = names.joinToString("\n")
            visibility = if (names.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onMentionTyping(keyword: String) {
        userViewModel.mentionKeyword.value = MentionKeywordData(wsID = fragmentArgs.wsId, mentionKeyword = keyword)
    }

    override fun onMentionEnd() {
        userViewModel.mentionKeyword.value = null
    }

    override fun onCommandTyping(keyword: String) {
        onMentionTyping(keyword)
    }

    override fun onCommandEnd() {
        onMentionEnd()
    }

    override fun onDestroyView() {
        if (commandPopup.isShowing) {
            commandPopup.dismiss()
        }
        super.onDestroyView()
    }

    override fun refresh() {
        refreshAttachments()
    }

    companion object {
        /** Read by the observers of this screen; no flag is set at start. */
        const val INITIAL_FLAGS = 0

        fun getFragmentArgs(fragment: WriteContentFragment): FragmentArgs = fragment.fragmentArgs

        fun getViewFlowViewModel(fragment: WriteContentFragment): ViewFlowViewModel = fragment.viewFlowViewModel

        fun getWorkspaceViewModel(fragment: WriteContentFragment): WorkspaceViewModel = fragment.workspaceViewModel

        fun getCommandPopup(fragment: WriteContentFragment): PopupWindow = fragment.commandPopup

        fun getPendingPath(fragment: WriteContentFragment): String = fragment.pendingPath

        fun setPendingPath(fragment: WriteContentFragment, path: String) {
            fragment.pendingPath = path
        }

        /** The picker is another activity, so coming back from it does not ask for the lock screen. */
        fun skipLockscreenForPicker(fragment: WriteContentFragment) {
            fragment.skipLockscreen()
        }

        /** Shows the mention/command list above the cursor, or hides it when the list is empty. */
        fun onCommandListChanged(fragment: WriteContentFragment, list: List<*>) {
            val items = list.filterNotNull()
            fragment.mentionAdapter.submitList(items)
            if (items.isEmpty()) {
                fragment.commandPopup.dismiss()
                return
            }
            val height = 32.dpToPx.toInt() + UiHelper.calculateThumbnailSize(fragment.requireContext(), fragment.mentionAdapter.countByType(items))
            fragment.commandPopup.height = height
            fragment.view?.findViewById<QuillEditor>(R.id.writeContentQuill)?.getSelectionScreenY(EditorPopupPositionAction(height, fragment))
        }

        /** Uploads the files of a picker result. */
        suspend fun handlePickedIntent(fragment: WriteContentFragment, intent: Intent?) {
            intent ?: return
            val uris = ArrayList<Uri>()
            val clipData = intent.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
            } else {
                intent.data?.let { uris.add(it) }
            }
            if (uris.isEmpty()) return
            fragment.pendingFiles.addAll(uris)
            fragment.refreshAttachments()
            UploadFilesCoroutine(fragment, uris).invoke()
        }

        /** Uploads one file (the camera picture) into the workspace. */
        suspend fun uploadSelectedFile(fragment: WriteContentFragment, uri: Uri, workspace: Workspace) {
            fragment.pendingFiles.add(uri)
            fragment.refreshAttachments()
            UploadFilesCoroutine(fragment, arrayListOf(uri)).invoke()
        }
    }
}
