/*
 * Drives the screen for composing an approval request: a title, a rich-text body in a Quill editor
 * page, approver steps, submission team, circulation scope and attachments, with save-as-draft and
 * submit. Everything the user chooses is gathered into the single createApproval object. Child
 * screens return their choices through fragment result listeners that update it and then call
 * validateButton, and onTextChange does the same for the editor. A loaded approval or template is
 * stored in approval and copied into the form by setApprovalData, and checkModify compares the
 * form against it to decide whether saving is enabled and whether leaving needs a confirmation
 * dialog. Picked or captured files are copied, checked against size and storage limits, shown as
 * previews while FileUtils uploads them, and then merged into the attachment list.
 */
package io.swit.functions.approval

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.MimeTypeMap

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import app.approval.ui.AssetAdapter
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.actions.AlertDialogBuilder
import extensions.InputFilters
import extensions.MaxLengthFilter
import extensions.applyKeyboardHide
import app.utils.onViewClick
import app.utils.dpToPx
import extensions.isValidJson
import app.utils.suspendLaunchWhenCreatedOnNullable
import extensions.runOnUi
import app.utils.toPagedList
import app.ui.callbacks.Toggleable
import app.dialog.JobRegistry
import app.dialog.UiHelper

import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseToolbarFragment
import io.swit.base.customviews.editor.listener.PageLoadListener
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.Approval
import io.swit.base.database.model.ApprovalAsset
import io.swit.base.database.model.Asset
import io.swit.base.database.model.CreateApproval
import io.swit.base.database.model.CreateApprovalStepApprover
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.User
import io.swit.base.database.model.UserTeam
import io.swit.utils.files.FileUtils
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ApprovalViewModel
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.FileUploadViewModel
import io.swit.viewmodels.ViewFlowViewModel

import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

/**
 * Serves as its own Toggleable, editor TextChangeListener and list ViewHolderBindListener; those
 * callbacks are isToggled, onTextChange and onSelectedTextChange, and onViewHolderBind below.
 */
class CreateApprovalFragment : BaseToolbarFragment(), Toggleable, TextChangeListener,
    ViewHolderBindListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Each view model is resolved through Koin only on first access, not when the fragment is
     * constructed.
     */
    internal val companyViewModel by lazy {
        getViewModel<CompanyViewModel>()
    }
    val approvalViewModel by lazy {
        getViewModel<ApprovalViewModel>()
    }
    internal val assetViewModel by lazy {
        getViewModel<AssetViewModel>()
    }
    internal val fileUploadViewModel by lazy {
        getViewModel<FileUploadViewModel>()
    }
    private val accountUserViewModel by lazy {
        getViewModel<AccountUserViewModel>()
    }
    private val viewFlowViewModel by lazy {
        getViewModel<ViewFlowViewModel>()
    }

    override var layoutResource: Int? = R.layout.fragment_create_approval

    /**
     * Per-file size limit from the latest FileUtils.checkUploadFile result; isWithinLimit tests
     * each file against it, and updateUI shows it in the size-limit message.
     */
    private var limitSize = 0
    /**
     * True when the view-all button was tapped while uploads were still pending; the preview
     * observer then opens the attachments once the preview list empties, and clears the flag.
     */
    private var allAttachmentsRequested = false
    /**
     * Files accepted for upload so far. addUri checks each new file together with these so the
     * storage check covers the whole batch, and tapping an asset's close button drops entries
     * whose name equals that asset's file name.
     */
    private var pendingFiles: ArrayList<File> = arrayListOf()
    /**
     * Raised when a file in a batch is over limitSize; updateUI resets it when it shows the size
     * message, which then takes the place of the storage message.
     */
    private var sizeExceeded = false
    /**
     * Storage figure from the latest check, shown by updateUI when files were rejected by the
     * storage check.
     */
    private var hasStorageSize = 0L

    // Attachments that are still being uploaded
    val previewAdapter by lazy {
        AssetAdapter(this)
    }

    // Attachments already added to the approval
    private val assetAdapter by lazy {
        // Shows at most the first three entries of createApproval.assetList, which holds the full
        // list.
        AssetAdapter(this)
    }

    /**
     * Document-picker result: only RESULT_OK with a data intent starts uploadFile, so a cancelled
     * pick does nothing. The coroutine runs in the fragment's lifecycleScope and is cancelled with
     * it.
     */
    private val fileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent -> lifecycleScope.launch { uploadFile(intent) } }
            }
        }
    /**
     * Gallery-picker result, handled the same way as fileLauncher.
     */
    private val mediaLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent -> lifecycleScope.launch { uploadFile(intent) } }
            }
        }
    /**
     * Camera result: the returned intent is not read; the photo is taken from capturePath, which
     * showCaptureChooser's callback set before the camera opened.
     */
    private val captureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch { uploadCapturedFile(Uri.fromFile(File(capturePath))) }
            }
        }

    /**
     * Editor height that fills the space down to contentDivider, set once the divider is laid out;
     * onTextChange never makes the editor shorter than this.
     */
    private var contentHeight = 0

    /**
     * Label shown when no approver is chosen: the string plus a space and an asterisk, with both
     * added characters colored orange. For a 9-character label the span covers indices 9 to 11,
     * that is the space and the asterisk.
     */
    private val approversLabel: SpannableString by lazy {
        getString(R.string.mob_approvers_recipients).let {
            SpannableString("$it *").apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.orange
                        )
                    ), it.length, it.length + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    /**
     * The approval or template last applied by setApprovalData, or null for a blank form and after
     * noneCategory; checkModify and contentBarrier compare the form against it.
     */
    internal var approval: Approval? = null
    /**
     * The request being built: result listeners, the title field, onTextChange and the attachment
     * helpers write into it, and save and submit send it as it stands.
     */
    internal val createApproval = CreateApproval()

    // Set while the editor content is being filled from a loaded approval
    private var pendingChange = false
    /**
     * These remember which button started a check, so checkApprovalInvalid enables only that one
     * again when the check fails; once set, a flag stays true.
     */
    private var saveClicked = false
    private var submitClicked = false
    /**
     * Template name shown before the last setApprovalData replaced it; checkModify(true) compares
     * it with the loaded approval's category name.
     */
    private var categoryName = ""

    /**
     * On every layout pass while the editor has focus, for example when the keyboard opens, asks
     * the page for the bottom of the selection and scrolls the editor there so the caret stays in
     * view. It is added in onResume and removed in onPause, so it only runs while the screen is
     * resumed.
     */
    private val globalListener = ViewTreeObserver.OnGlobalLayoutListener {
        qeCreateApprovalContent?.takeIf { it.hasFocus() }?.exec("getSelectionBottom();") { bottom ->
            bottom?.toFloatOrNull()?.let { qeCreateApprovalContent?.scrollTo(0, it.toInt()) }
        }
    }

    /**
     * Editor hint built the same way as approversLabel; it is applied to contentHint once the
     * editor page has loaded.
     */
    private val detailsLabel: SpannableString by lazy {
        getString(R.string.mob_give_some_details).let {
            SpannableString("$it *").apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.orange
                        )
                    ), it.length, it.length + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    // Editor content as loaded and as currently edited
    private var system = ""
    /**
     * system is only written while pendingChange is set, so it holds the first text the editor
     * reports after a load; current follows every change, and checkModify treats system == current
     * as an unchanged body.
     */
    private var current = ""

    /**
     * Path of the photo file for the camera, written by showCaptureChooser's callback and read by
     * captureLauncher.
     */
    internal var capturePath = ""

    /**
     * Wires every control once the view exists. Listeners for child-screen results are registered
     * before each navigation, and the approval or template is requested only after the observers
     * and editor listeners are in place, so the loaded data is applied to a form that is already
     * wired.
     */
    override fun initView() {
        super.initView()

        setBaseView(view)

        // Opens the template picker with the current category id; the choice comes back through
        // the approvalTemplateId listener below.
        vCreateApprovalTemplateLay.onViewClick {
            navigate(
                R.id.approvalTemplateFragment, bundleOf(
                    Pair("callFrom", "changeTemplate"),
                    Pair("approvalTemplateId", approval?.approvalCategoryId)
                )
            )
        }

        setFragmentResultListener("approvalTemplateId") { s: String, bundle ->
            if (s == "approvalTemplateId") {
                // An empty id means no template and resets the template fields through
                // noneCategory. Any other id is fetched, and the template is applied only if its
                // body passes checkBlockKitContent, whose failure dialog here does not navigate
                // away.
                bundle.getString("data")?.let { approvalTemplateId ->
                    if (approvalTemplateId.isEmpty()) noneCategory() else
                        approvalViewModel.requestTemplateInfo(approvalTemplateId) {
                            if (it is ResultState.OnSuccess) {
                                val template = it.response as Approval
                                checkBlockKitContent(template.bodyBlockskit.toString(), shouldNavigate = false) {
                                    template.setApprovalData()
                                }
                            }
                        }
                }
            }
        }

        // Title hint with the same orange marker as the labels; hint.length and hint.length + 2
        // bound the space and the asterisk.
        val hint = getString(R.string.mob_request_title)
        tvCreateApprovalTitle.hint =
            SpannableString("$hint *").apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.orange
                        )
                    ), hint.length, hint.length + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

        requireContext().applyKeyboardHide(tvCreateApprovalTitle)

        // The length filter caps the title at 300 characters and shows a snackbar when input goes
        // past it. Every edit is copied into createApproval.title and revalidates the buttons,
        // including the setText calls from setApprovalData and noneCategory.
        tvCreateApprovalTitle.also { requestFocused ->
            requestFocused.filters = arrayOf(InputFilters.defaultFilter(), MaxLengthFilter(300) {
                UiHelper.showSnackbar(
                    requireContext(),
                    getString(R.string.mob_enter_up_to_300),
                    false,
                    false
                ) {}
            })
            requestFocused.setOnTouchListener { view, _ -> view.requestFocusFromTouch() }
            requestFocused.doAfterTextChanged {
                createApproval.title = it?.toString() ?: ""
                validateButton()
            }
        }

        qeCreateApprovalContent.apply {
            addPageLoadListener(object : PageLoadListener {
                override fun onPageLoad() {
                    // Once the editor page loads, a click anywhere in the page body focuses the
                    // Quill editor, and the required-field hint is applied.
                    qeCreateApprovalContent?.exec(
                        "document.body.onclick = (event) => { quill.focus() };"
                    ) {}
                    this@CreateApprovalFragment.contentHint?.setHint(detailsLabel)
                }
            })
            // Editor text changes arrive in onTextChange, which keeps createApproval.content and
            // the button state current.
            addTextChangeListener(this@CreateApprovalFragment)
            setControllers(
                chatAddMentionBtn,
                chatStyleBoldBtn,
                chatStyleItalicBtn,
                chatStyleStrikeBtn,
                chatStyleCodeBtn,
                chatStyleLinkBtn,
                styleQuoteBtn,
                styleCodeBlockBtn,
                styleBulletBtn,
                styleOrderBtn,
                styleIndentUpBtn,
                styleIndentDownBtn,
                showStyleBtn
            )
        }

        // The editor fills the space down to the divider once it is laid out
        contentDivider.doOnLayout {
            qeCreateApprovalContent.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The height is the gap between the editor's top and the divider, minus the
                    // editor's bottom margin: with the editor at y 300, the divider at y 900 and a
                    // 16 px margin, it is 584. Reassigning layoutParams makes the view apply the
                    // new height.
                    this@CreateApprovalFragment.contentHeight = (contentDivider.y - qeCreateApprovalContent.y).toInt() - bottomMargin

                    height = contentHeight

                    layoutParams = this
                }
            }
        }

        createApprovalLevelLay.onViewClick {
            // The listener is registered on each click, just before navigating, so the step
            // screen's result comes back here. Approvers replace the whole step list and refresh
            // the summary; recipient teams and CC users are replaced only when the bundle carries
            // them.
            setFragmentResultListener("approval") { _, bundle ->
                @Suppress("UNCHECKED_CAST")
                (bundle.get("approvalApprover") as? List<CreateApprovalStepApprover>)?.let { approvers ->
                    createApproval.approvers = approvers.toMutableList()
                    // One list of approver ids per step, the shape setApprovers expects.
                    setApprovers(approvers.map { it.approverId.orEmpty() })
                }
                @Suppress("UNCHECKED_CAST")
                (bundle.get("approvalRecipient") as? List<String>)?.let {
                    createApproval.referrerTeam = it.toMutableList()
                }
                @Suppress("UNCHECKED_CAST")
                (bundle.get("approvalCC") as? List<String>)?.let {
                    createApproval.referrer = it.toMutableList()
                }
                validateButton()
            }
            // The current selections are passed in, so the step screen starts from them.
            navigate(
                R.id.newApprovalApproverFragment, bundleOf(
                    Pair("approvalApprover", createApproval.approvers),
                    Pair("approvalRecipient", createApproval.referrerTeam),
                    Pair("approvalCC", createApproval.referrer),
                    Pair("callFrom", "create")
                )
            )
        }

        // Default summary before any approver data: one step and the required label.
        tvCreateApprovalStep.text = getString(R.string.common_number_step, 1)
        tvCreateApprovalApprovers.text = approversLabel

        vCreateApprovalRequestTeam.onViewClick {

            // The chosen team id overwrites submissionTeam; setSubmissionTeamView then shows its
            // name.
            setFragmentResultListener("approvalSubmissionTeam") { _, bundle ->
                bundle.getString("data")?.let {
                    createApproval.submissionTeam = it
                    setSubmissionTeamView()
                    validateButton()
                }
            }

            navigate(
                R.id.approvalSelectTeamFragment, bundleOf(
                    Pair("approvalSubmissionTeamId", createApproval.submissionTeam)
                )
            )
        }

        vCreateApprovalCirculatedTo.onViewClick {
            // The circulation code falls back to the current value when the bundle lacks it;
            // setOtherSettings maps the code to its label and revalidates.
            setFragmentResultListener("approvalCirculateTo") { _, bundle ->
                createApproval.isPublic = bundle.getInt("approvalCirculateTo", createApproval.isPublic)
                @Suppress("UNCHECKED_CAST")
                (bundle.get("approvalCirculateToTeam") as? List<String>)?.let {
                    createApproval.myTeams = it.toMutableList()
                }
                setOtherSettings(createApproval.isPublic)
            }
            navigate(
                R.id.approvalCirculateToFragment, bundleOf(
                    Pair("approvalCirculateTo", createApproval.isPublic),
                    Pair("approvalCirculateToTeam", createApproval.myTeams),
                    Pair("approvalSubmissionTeam", createApproval.submissionTeam)
                )
            )
        }

        ivCreateApprovalAddAttachment.onViewClick {
            // With storage permissions the source menu opens at once; otherwise the permission
            // request is launched instead.
            if (hasPermissions(requireContext(), getStoragePermissions())) {
                grantedPermissions()
            } else {
                permissionsLauncher.launch(getStoragePermissions())
            }
        }

        // Uploading previews come first and uploaded attachments after them, in one list.
        rvCreateApprovalAttachments.adapter = ConcatAdapter(previewAdapter, assetAdapter)

        // The paged list is sized to the whole preview list, so every pending upload shows.
        assetViewModel.previewAssetObserver.observe(this, Observer { list ->
            previewAdapter.submitList(list.toPagedList(list.size))
            // A click made while uploads were pending opens all attachments once they end.
            if (allAttachmentsRequested && list.isEmpty()) { allAttachmentsRequested = false; AttachmentsNavigationHandler(this)(list) }
        })

        // Clicking opens all attachments at once when no upload is pending, else once the uploads end.
        crateApprovalAttachmentsAllBtn.onViewClick {
            allAttachmentsRequested = !assetViewModel.previewAssetObserver.value.isNullOrEmpty()
            if (!allAttachmentsRequested) AttachmentsNavigationHandler(this)(arrayListOf<Asset>())
        }

        // The attachments screen returns the full edited list, which replaces assetList.
        // filesChanged runs in the submitList callback, after the adapter holds the new list, so
        // the view-all button matches it.
        setFragmentResultListener("approvalAttachments") { _, bundle ->
            bundle.get("data")?.let {
                if (it is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val assets = (it as? List<Asset>) ?: emptyList()

                    createApproval.assetList.clear()
                    createApproval.assetList.addAll(assets)

                    assetAdapter.submitList(
                        assets.take(3).toPagedList(min(assets.size, 3))
                    ) {
                        filesChanged()
                    }
                }
            }
        }

        // An approval id wins over a template id. The approval id is set on objMutableLiveData,
        // and results delivered through liveData are handled by the observer above; a template id
        // is fetched directly. Both paths apply the data before checking the body, so an
        // unreadable body shows its dialog over a filled form and leaves through the given action
        // once confirmed.
        val approvalId = arguments?.getString("approvalId")
        val approvalTemplateId = arguments?.getString("approvalTemplateId")

        approvalViewModel.liveData.observe(this, Observer {
            if (it is ResultState.OnSuccess) {
                (it.response as Approval).setApprovalData()
                checkBlockKitContent(
                    (it.response as Approval).bodyBlockskit.toString(),
                    R.id.action_create_approval_back
                )
            }
        })

        if (!approvalId.isNullOrEmpty()) approvalViewModel.objMutableLiveData.value = approvalId else if (!approvalTemplateId.isNullOrEmpty()) approvalViewModel.requestTemplateInfo(
            approvalTemplateId
        ) {
            if (it is ResultState.OnSuccess) {
                (it.response as Approval).setApprovalData()
                checkBlockKitContent(
                    (it.response as Approval).bodyBlockskit.toString(),
                    R.id.action_create_approval_template_back
                )
            }
        }

        // Fills the submission team label for a blank form too, taking the default team from the
        // current user.
        setSubmissionTeamView()

        ivCreateApprovalBack.onViewClick {
            // onBackPressed returns true only when nothing needs confirming; otherwise it has
            // shown a dialog and the screen stays.
            if (onBackPressed()) navigateUpOrFinish()
        }

        saveBtn.onViewClick {
            saveClicked = true
            // While uploads are pending, saving is refused with a message and the button stays
            // enabled.
            if (!previewAdapter.currentList.isNullOrEmpty()) {
                UiHelper.showSnackbar(
                    requireContext(),
                    getString(R.string.mob_uploading_attachment),
                    false,
                    false
                ) {}
            } else {
                // Disabled to block repeat taps; checkApprovalInvalid enables it again when the
                // check fails, and a failed save enables it again below.
                saveBtn.isEnabled = false

                checkApprovalInvalid { isValid, _ ->
                    if (isValid) {
                        // A successful draft save leaves the screen; a failed one enables the
                        // button again if the view still exists.
                        approvalViewModel.requestDraftApproval(createApproval) { state ->
                            if (state is ResultState.OnSuccess<*>) navigateUpOrFinish()
                            else if (view != null) saveBtn.isEnabled = true
                        }
                    }
                }
            }

        }

        submitBtn.onViewClick {
            submitClicked = true
            if (!previewAdapter.currentList.isNullOrEmpty()) {
                UiHelper.showSnackbar(
                    requireContext(),
                    getString(R.string.mob_uploading_attachment),
                    false,
                    false
                ) {}
            } else {

                // Enabled again by checkApprovalInvalid when the check fails; after a passing
                // check the request's outcome is handled by CreateApprovalResultHandler.
                submitBtn.isEnabled = false

                checkApprovalInvalid { isValid, _ ->
                    if (isValid) {
                        // approval.request both creates and submits the approval.
                        approvalViewModel.requestApproval(createApproval, CreateApprovalResultHandler(this))
                    }
                }
            }
        }
    }

    /**
     * Offers camera, file and gallery as sources; each starts its launcher, and the launcher's
     * result starts the upload.
     */
    override fun grantedPermissions() {
        BottomSheetMenu(requireContext(), R.menu.menu_overflow_media).apply {
            setOnItemClick { _, idMenu ->
                when (idMenu) {
                    R.id.camera -> {
                        // showCaptureChooser gets the launcher and a callback that stores the
                        // photo path, which captureLauncher reads back.
                        FileUtils.showCaptureChooser(
                            requireContext(),
                            captureLauncher,
                            { skipLockscreen() },
                            { path -> capturePath = path })
                    }

                    R.id.file -> {
                        skipLockscreen()

                        // GET_CONTENT with ALLOW_MULTIPLE may return several files in clipData;
                        // uploadFile handles both that case and a single data uri.
                        fileLauncher.launch(Intent("android.intent.action.GET_CONTENT").apply {
                            putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                            addCategory("android.intent.category.OPENABLE")
                            type = "*/*"
                        })
                    }

                    R.id.gallery -> {
                        skipLockscreen()

                        // OPEN_DOCUMENT, limited by MIME_TYPES to images and videos and by
                        // LOCAL_ONLY to content on the device.
                        mediaLauncher.launch(
                            Intent(
                                "android.intent.action.OPEN_DOCUMENT",
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            ).apply {
                                putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                                putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*", "video/*"))
                                putExtra("android.intent.extra.LOCAL_ONLY", true)
                                type = "*/*"
                            }
                        )
                    }
                }
            }

            setMenuConditions(
                Pair(
                    R.id.uploadCloud, { false }
                )
            )
        }.build().show()
    }

    override fun refresh() {

    }

    override fun onPause() {
        super.onPause()
        qeCreateApprovalContent.viewTreeObserver.removeOnGlobalLayoutListener(
            globalListener
        )
    }

    override fun onResume() {
        super.onResume()
        qeCreateApprovalContent.viewTreeObserver.addOnGlobalLayoutListener(
            globalListener
        )
    }

    fun filesChanged() {
        // The view-all button shows when the uploaded-attachments adapter has at least one item;
        // previews do not count.
        crateApprovalAttachmentsAllBtn?.isVisible = (assetAdapter.currentList?.size ?: 0) != 0
    }

    internal fun navigateUpOrFinish() {
        // Falls back to finishing the host activity when there is nothing to navigate up to.
        if (!navigateUp()) finishBaseActivity()
    }

    /**
     * Returns true when the screen may be left at once and false after showing an exit dialog.
     * While uploads are pending a dialog always appears, and it offers save as draft only when the
     * save button is enabled. With no pending uploads the screen is left at once for a loaded
     * approval whose save button is disabled, or whenever checkModify(false) reports no change;
     * otherwise the same two dialogs apply.
     */
    private fun contentBarrier(): Boolean {
        val previewAssets = assetViewModel.previewAssetObserver.value as Collection<Asset>?
        if (!previewAssets.isNullOrEmpty()) {
            if (saveBtn.isEnabled) {
                AlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.hint_exit_current_message)
                    setMessage(R.string.message_exit_changes)
                    multiButton {
                        positive(R.string.menu_common_exit, 2) { navigateUpOrFinish() }
                        // Save as draft reuses the save button's click handler, including its
                        // checks.
                        negativeButton(R.string.button_save_as_draft) { saveBtn.performClick() }
                    }
                }.show()
            } else {
                AlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.hint_exit_current_message)
                    setMessage(R.string.message_exit_changes)
                    button(R.string.menu_common_exit, style = 2) { navigateUpOrFinish() }
                }.show()
            }
        } else {
            // && binds tighter than ||, so this reads as (approval loaded and save disabled) or
            // nothing modified.
            if (approval != null && !saveBtn.isEnabled || !checkModify(false)) {
                return true
            }
            if (saveBtn.isEnabled) {
                AlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.hint_exit_current_message)
                    setMessage(R.string.message_exit_changes)
                    multiButton {
                        positive(R.string.menu_common_exit, 2) { navigateUpOrFinish() }
                        negativeButton(R.string.button_save_as_draft) { saveBtn.performClick() }
                    }
                }.show()
            } else {
                AlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.hint_exit_current_message)
                    setMessage(R.string.message_exit_changes)
                    button(R.string.menu_common_exit, style = 2) { navigateUpOrFinish() }
                }.show()
            }
        }

        return false
    }

    fun onBackPressed(): Boolean {
        return contentBarrier()
    }

    /**
     * Same as onBackPressed, so reading it can show the exit dialog.
     */
    override val isToggled: Boolean
        get() = onBackPressed()

    /**
     * Copies a loaded approval or template into createApproval and the views, on the UI thread and
     * only while the fragment is added. pendingChange is set first, so the editor text reported
     * after setRich becomes the baseline in system. At the end the approvers and teams go through
     * checkApprovalInvalid, and the buttons are revalidated whatever its result.
     */
    fun Approval.setApprovalData() {
        runOnUi {
            if (isAdded) {
                approval = this@setApprovalData

                setPendingChange()

                htmlConstraint.isVisible = !approval!!.htmlContent.isNullOrEmpty()

                htmlConstraint.onViewClick {
                    navigate(
                        R.id.approvalHtmlFragment,
                        bundleOf(Pair("htmlContent", approval?.htmlContent))
                    )
                }

                createApproval.approvalCategoryId = approval!!.approvalCategoryId ?: ""
                // A draft's own id is kept when a template is applied on top of it.
                if (createApproval.approvalId.isEmpty()) {
                    createApproval.approvalId = approval!!.approvalId ?: ""
                }
                createApproval.title = approval!!.title ?: ""
                createApproval.content = approval!!.bodyBlockskit ?: ""
                // Each step keeps only approvers that have a user id; step must be non-null here.
                createApproval.approvers = approval!!.stepApprovers?.map { stepApprover ->
                    CreateApprovalStepApprover(
                        stepApprover.approvers?.filter { it.approverUserId != null }
                            ?.map { it.approverUserId!! }?.toMutableList(),
                        stepApprover.step!!,
                        stepApprover.stepCondition
                    )
                }?.toMutableList()

                // With no steps the form starts with one empty step (step 1, condition 1), which
                // keeps submit disabled until an approver is chosen.
                if (createApproval.approvers.isNullOrEmpty()) createApproval.approvers = mutableListOf(
                    CreateApprovalStepApprover(
                        arrayListOf(), 1, 1
                    )
                )

                createApproval.submissionTeam = approval!!.submissionTeam ?: ""
                createApproval.referrer = approval!!.referrers?.filter { it.referrerUserId != null }
                    ?.map { it.referrerUserId!! }?.toMutableList() ?: arrayListOf()
                createApproval.referrerTeam = approval!!.referrerTeams?.toMutableList() ?: arrayListOf()
                createApproval.isPublic = approval!!.isPublic ?: 0
                createApproval.myTeams = approval!!.myTeams?.toMutableList() ?: arrayListOf()
                // Asset ids are added to what assets already holds, skipping entries without an
                // id.
                if (!approval!!.assetData.isNullOrEmpty()) {
                    createApproval.assets.addAll(approval!!.assetData!!.filter { it.approvalAssetId != null }
                        .map { it.approvalAssetId!! })
                }

                // Read before the label is overwritten just below, so it holds the previous name.
                categoryName = createApprovalTemplateLay.tvCreateApprovalTypeName.text.toString()

                createApprovalTemplateLay.tvCreateApprovalTypeName.text = when {
                    this@setApprovalData.approvalCategoryName.isNullOrEmpty() -> getString(R.string.text_approval_no_template_name)
                    else -> this@setApprovalData.approvalCategoryName
                }

                tvCreateApprovalTitle.setText(this@setApprovalData.title)

                qeCreateApprovalContent.setRich(this@setApprovalData.bodyBlockskit ?: "")

                // Focus goes to the editor only when there is a body to show.
                if (!this@setApprovalData.bodyBlockskit.isNullOrEmpty()) qeCreateApprovalContent.requestFocus()

                // Null approver ids become empty strings here and are still looked up by
                // setApprovers.
                setApprovers(this@setApprovalData.stepApprovers?.map { it.approvers?.map { approvers -> approvers.approverUserId ?: "" } ?: emptyList() })

                setSubmissionTeamView()

                setOtherSettings(this@setApprovalData.isPublic)

                // assetList is rebuilt from the loaded approval; with no assets the adapter is
                // emptied too.
                createApproval.assetList.clear()

                if (!this@setApprovalData.assetData.isNullOrEmpty()) {
                    appendAssets(
                        assetAdapter,
                        this@setApprovalData.assetData!!.map { ApprovalAsset.toAsset(it) })
                } else {
                    assetAdapter.submitList(null)
                }

                checkApprovalInvalid { _, _ ->
                    validateButton()
                }
            }

        }
    }

    /**
     * The step count is the number of inner lists, at least 1; ids from all steps are flattened
     * and looked up as users. Up to three avatars show; more appears only above three and is
     * INVISIBLE, keeping its space, at exactly three. For [[a, b], [c, d]] this shows 2 steps,
     * three avatars, more, and the multiple-approvers text with 4. noneCategory's
     * listOf(emptyList()) gives 1 step, no avatars and the required label.
     */
    fun setApprovers(approverIds: List<List<String>>?) {
        tvCreateApprovalStep.text =
            getString(R.string.common_number_step, max(approverIds?.size ?: 1, 1))

        val list = approverIds?.flatten()?.map {
            SimpleAccountUser.toUser(
                AccountUserViewModel.findUser(
                    it
                )
            )
        } ?: emptyList()

        approversFirst.isVisible = list.isNotEmpty()
        list.firstOrNull()?.let { approversFirst.setUserData(it) }
        approversSecond.isVisible = list.size > 1
        list.getOrNull(1)?.let { approversSecond.setUserData(it) }
        approversThird.isVisible = list.size == 3
        list.getOrNull(2)?.let { approversThird.setUserData(it) }

        if (list.size == 3) {
            approversMore.visibility = View.INVISIBLE
        } else {
            approversMore.isVisible = list.size > 3
        }

        if (list.isEmpty()) {
            tvCreateApprovalApprovers.text = approversLabel
        } else if (list.size == 1) {
            tvCreateApprovalApprovers.text = getString(R.string.text_approval_one_approver)
        } else {
            tvCreateApprovalApprovers.text =
                getString(R.string.text_approval_multiple_approvers, list.size)
        }
    }

    /**
     * Loads the current user in an IO job and, back on the main thread, picks the team to show:
     * the chosen submissionTeam if the user belongs to it, else the main department, else the
     * first team with a non-empty id, else none. A null user leaves everything as it is.
     */
    fun setSubmissionTeamView() {
        // The view model is created here on the main thread; creating it in the IO job throws.
        val accountUserViewModel = accountUserViewModel
        JobRegistry.launchOnMain(JobRegistry.launchIoJob {
            accountUserViewModel.getUser(User.currentUserID)
        }) { loaded ->
            val user = loaded as User? ?: return@launchOnMain
            val teams = user.teamWithoutUnassigned

            // Prefer the chosen team, then the main department, then any team with an id
            val team: UserTeam? = if (teams.any { it.teamID == createApproval.submissionTeam }) {
                user.teamWithoutUnassigned.firstOrNull { it.teamID == createApproval.submissionTeam }
            } else if (user.teamWithoutUnassigned.any { it.isMainDept }) {
                user.teamWithoutUnassigned.firstOrNull { it.isMainDept }
            } else if (user.teamWithoutUnassigned.any { it.teamID.isNotEmpty() }) {
                user.teamWithoutUnassigned.firstOrNull { it.teamID.isNotEmpty() }
            } else {
                null
            }

            tvCreateApprovalTeam.text = if (team != null) team.teamName else getString(R.string.hint_no_team)

            // Only an empty submissionTeam is filled with the shown team's id, so an existing
            // choice is kept.
            if (createApproval.submissionTeam.isEmpty()) createApproval.submissionTeam =
                team?.teamID ?: ""

            // For circulation codes 1 and 3 an empty myTeams gets the submission team; with code
            // 3, no teams and submission team t1, myTeams becomes [t1].
            if (createApproval.myTeams.isEmpty() && createApproval.submissionTeam.isNotEmpty() && arrayOf(
                    1, 3
                ).contains(createApproval.isPublic)
            ) {
                createApproval.myTeams.add(createApproval.submissionTeam)
            }
        }
    }

    /**
     * Drops the applied template: clears approval and the category, resets title, body, approver
     * steps and both CC lists, and shows one empty step. The submission team, circulation settings
     * and attachments are left as they are.
     */
    private fun noneCategory() {
        //移除模板
        approval = null
        createApproval.approvalCategoryId = ""
        createApprovalTemplateLay.tvCreateApprovalTypeName.text =
            getString(R.string.text_approval_no_template_name)
        tvCreateApprovalTitle.setText("")
        createApproval.approvers = mutableListOf(CreateApprovalStepApprover(arrayListOf(), 1, 1))
        createApproval.referrer = arrayListOf()
        createApproval.referrerTeam = arrayListOf()
        createApproval.title = ""
        qeCreateApprovalContent.setRich("")

        setApprovers(listOf(emptyList()))
    }

    /**
     * Codes 1, 2 and 3 have their own labels; null or any other value shows the participants-only
     * label. Ends by revalidating the buttons.
     */
    fun setOtherSettings(r: Int?) {
        tvCreateApprovalCirculatedTo.text = when (r) {
            1 -> getString(R.string.text_approval_circulate_to_all)
            2 -> getString(R.string.text_approval_my_company)
            3 -> getString(R.string.text_approval_circulate_to_submission_team_and_team)
            else -> getString(R.string.text_approval_only_participants)
        }

        validateButton()
    }

    /**
     * Returns at once when there is no view. Submit needs a title, a body and, for every step, at
     * least one approver id; save follows checkModify(true). Both updates are posted to the main
     * dispatcher in the view lifecycle scope, so callers on other threads can use this, and the
     * updates are cancelled with the view.
     */
    fun validateButton() {
        if (view == null) return

        val canSubmit = createApproval.title.isNotEmpty() &&
                createApproval.content.isNotEmpty() &&
                createApproval.approvers != null &&
                createApproval.approvers?.all { !it.approverId.isNullOrEmpty() } == true

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            saveBtn.isEnabled = checkModify(true)
            submitBtn.isEnabled = canSubmit
        }
    }

    /**
     * Sends the approvers (empty when null), recipient teams, CC users, submission team and
     * circulated teams to the view model's check. When invalid, whichever of save and submit was
     * clicked is enabled again; the callback gets the result either way.
     */
    fun checkApprovalInvalid(callback: (Boolean, ResultState<Unit>) -> Unit) {
        approvalViewModel.requestCheckApprovalInvalid(
            createApproval.approvers.orEmpty(),
            createApproval.referrerTeam,
            createApproval.referrer,
            createApproval.submissionTeam,
            createApproval.myTeams
        ) { isValid, resultState ->
            if (!isValid) {
                if (saveClicked) saveBtn?.isEnabled = true
                if (submitClicked) submitBtn?.isEnabled = true
            }
            callback(isValid, resultState)
        }
    }

    fun setPendingChange() {
        pendingChange = true
    }

    /**
     * Handles each editor change: toggles the hint, grows the editor to its content, scrolls to
     * the caret or records the loaded baseline, trims over-long text and copies the rich text into
     * createApproval. pendingChange is cleared at the end, so only the first change after a load
     * counts as the baseline.
     */
    override fun onTextChange(source: String) {
        if (view == null) return

        // The script result comes back as a JSON string with its quotes, so an editor holding only
        // an empty paragraph still counts as empty and shows the hint.
        qeCreateApprovalContent?.exec("quill.root.innerHTML") { html ->
            contentHint?.isVisible = html.isNullOrEmpty() || html == "\"<p><br></p>\""
        }

        qeCreateApprovalContent?.exec("quill.root.scrollHeight") { scrollHeight ->
            scrollHeight?.toIntOrNull()?.also { dh ->
                qeCreateApprovalContent?.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The editor takes its content height converted by dpToPx plus 50, but no
                        // less than contentHeight: if dpToPx gives 800 and contentHeight is 584,
                        // the height becomes 850.
                        height = max(contentHeight, dh.dpToPx().toInt() + 50)

                        layoutParams = this
                    }
                }
            }
        }

        // Scrolling to the caret is skipped for text set during a load; that text is kept as
        // system instead.
        if (!pendingChange) qeCreateApprovalContent
            ?.exec("getSelectionBottom();") { bottom ->
                bottom?.toFloatOrNull()?.let { qeCreateApprovalContent?.scrollTo(0, it.toInt()) }
            } else {
            system = source
        }

        current = source

        // Above 15000 characters a snackbar shows and the editor is asked to delete everything
        // past that length.
        if (source.length > 15000) {
            context?.apply {
                UiHelper.showSnackbar(this, getString(R.string.mob_enter_up_to_15000), false, false) {}
            }

            qeCreateApprovalContent?.deleteAfterMaxLength(15000)
        }

        // getRichText answers asynchronously, so content and the buttons update after this method
        // returns; an empty source clears content at once.
        if (source.isNotEmpty()) qeCreateApprovalContent
            ?.getRichText {
                createApproval.content = it
                validateButton()
            } else {
            createApproval.content = ""
            validateButton()
        }

        pendingChange = false
    }

    override fun onSelectedTextChange(source: String) {
    }

    /**
     * Handles one camera photo. Unlike addUri, only this file is checked, not pendingFiles. Over
     * limitSize it sets sizeExceeded and is recorded as failed; within it but failing the storage
     * check, it is only recorded as failed. Failed names lose every '[', ']', ',' and '-', so
     * a-b[1].jpg becomes ab1.jpg.
     */
    internal suspend fun uploadCapturedFile(uri: Uri) {
        val uris = arrayListOf<Uri>()
        val file = uri.toFile()

        val result = FileUtils.checkUploadFile(arrayListOf(file))
        hasStorageSize = result.hasStorageSize
        limitSize = result.limitSize

        if (FileUtils.isWithinLimit(file.length(), limitSize)) {
            if (result.storageCheck) {
                pendingFiles.add(file)
                uris.add(uri)
            } else {
                assetViewModel.failAssets.add(Regex("\\[|\\]|,|-").replace(file.name, ""))
            }
        } else {
            sizeExceeded = true
            assetViewModel.failAssets.add(Regex("\\[|\\]|,|-").replace(file.name, ""))
        }

        updateUI()

        if (uris.isNotEmpty()) uploadPreviewAssets(uris)
    }

    /**
     * Collects the chosen uris, either the single data uri or every clipData item, and passes each
     * with its content query cursor to addUri. cursor.use closes each cursor after addUri returns,
     * and a null cursor reaches addUri, which skips it. Then updateUI schedules the failure
     * message, and the accepted files go to uploadPreviewAssets.
     */
    internal suspend fun uploadFile(intent: Intent) {
        val uris = arrayListOf<Uri>()
        val clipData = intent.clipData
        val data = intent.data

        if (clipData == null) {
            if (data != null) {
                val cursor = SwitApplication.getInstance().contentResolver
                    .query(data, null, null, null, null)
                cursor.use { addUri(uris, it, data) }
            }
        } else {
            for (i in 0 until clipData.itemCount) {
                val tmpUri = clipData.getItemAt(i).uri
                val cursor = SwitApplication.getInstance().contentResolver
                    .query(tmpUri, null, null, null, null)
                cursor.use { addUri(uris, it, tmpUri) }
            }
        }

        updateUI()

        assetViewModel.failAssets.size

        if (uris.isNotEmpty()) uploadPreviewAssets(uris)
    }

    // Copies the picked content into the cache directory and checks it against the upload limits
    private suspend fun addUri(
        uris: ArrayList<Uri>, cursor: Cursor?, uri: Uri
    ) {
        // A missing or empty cursor skips the uri without any message.
        if (cursor != null && cursor.count > 0) {
            try {
                cursor.moveToFirst()

                val app = SwitApplication.getInstance()
                // Canonical paths make the parent check below compare real directories.
                // File(...).name keeps only the last part of the display name, so ../x.txt becomes
                // x.txt; a target outside the cache directory fails require and, like any other
                // exception here, ends in the media error snackbar.
                val cacheDir = app.cacheDir.canonicalFile
                val displayName = File(
                    cursor.getString(cursor.getColumnIndex("_display_name"))
                ).name
                val target = File(cacheDir, displayName).canonicalFile
                require(target.parentFile == cacheDir)
                // A cached file with the same name is overwritten by the copy.
                val fileName = target.path

                // Both streams are managed by use, and the copy runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    app.contentResolver.openInputStream(uri)!!.use { input ->
                        FileOutputStream(File(fileName)).use { output ->
                            input.copyTo(output)
                        }
                    }
                }

                val file = File(fileName)
                val files = arrayListOf(file)
                // The new file is checked together with all pending files, so the storage check
                // counts the batch as a whole.
                files.addAll(pendingFiles)

                val result = FileUtils.checkUploadFile(files)
                hasStorageSize = result.hasStorageSize
                limitSize = result.limitSize

                if (FileUtils.isWithinLimit(file.length(), limitSize)) {
                    if (result.storageCheck) {
                        pendingFiles.add(file)
                        uris.add(Uri.fromFile(file))
                    } else {
                        assetViewModel.failAssets.add(Regex("\\[|\\]|,|-").replace(file.name, ""))
                    }
                } else {
                    sizeExceeded = true
                    assetViewModel.failAssets.add(Regex("\\[|\\]|,|-").replace(file.name, ""))
                }
            } catch (exception: Exception) {
                // The snackbar waits until the fragment is started.
                lifecycleScope.launchWhenStarted {
                    UiHelper.showSnackbar(
                        requireContext(),
                        getString(R.string.media_error),
                        false,
                        false
                    ) {}
                }
            }
        }
    }

    private fun updateUI() {
        // The toast is delayed 500 ms, and only one of the two toasts ever shows. sizeExceeded is
        // reset here, and failAssets is cleared once the toast is decided, so later batches
        // start fresh.
        suspendLaunchWhenCreatedOnNullable({ delay(500) }) {
            if (sizeExceeded) {
                sizeExceeded = false
                UiHelper.showSnackbar(
                    requireContext(),
                    getString(R.string.file_maximum_size_limit, limitSize),
                    false,
                    false
                ) {}
            } else if (assetViewModel.failAssets.isNotEmpty()) {
                // Storage message, shown only when no file was too large.
                UiHelper.showSnackbar(
                    requireContext(),
                    getString(R.string.file_storage_limit, hasStorageSize),
                    false,
                    false
                ) {}
            }
            assetViewModel.failAssets.clear()
        }
    }

    /**
     * Adds a preview asset for each uri, then uploads the uris through FileUtils.uploadFiles. The
     * preview's fileMime is only the first part of the MIME type found from the path's extension,
     * so photo.png gives image, while no dot or an unknown extension gives '*'. Only images keep a
     * filePath. Previews have an empty assetID, which hides their close button.
     */
    private fun uploadPreviewAssets(uris: ArrayList<Uri>) {
        val previewAssets = uris.map { uri ->
            val path = uri.path ?: ""

            val mimeType = if (path.lastIndexOf(".") != -1) {
                val extension = path.substring(path.lastIndexOf(".") + 1)
                val singleton = MimeTypeMap.getSingleton()
                if (singleton.getMimeTypeFromExtension(extension) != null) {
                    singleton.getMimeTypeFromExtension(extension) ?: "*"
                } else {
                    "*"
                }
            } else {
                "*"
            }

            val assetType = mimeType.substringBefore("/")
            val isImage = assetType == "image"
            val assetName = FileUtils.getFileName(SwitApplication.getInstance(), uri)

            Asset(
                assetID = "",
                fileMime = assetType,
                fileName = assetName,
                filePath = if (isImage) uri.path else "",
            )
        }

        assetViewModel.addPreviewAssets(ArrayList(previewAssets))

        // The first callback swaps the previews for the uploaded assets; the fourth also removes
        // the previews and clears the uri list; the second and third do nothing.
        FileUtils.uploadFiles(
            uris,
            { uploadedAssets ->
                previewAssets.forEach { assetViewModel.removePreviewAssets(it) }
                appendAssets(assetAdapter, uploadedAssets)
            },
            {},
            {},
            {
                previewAssets.forEach { assetViewModel.removePreviewAssets(it) }
                uris.clear()
            }
        )
    }

    /**
     * Only uploaded assets, those with a non-empty assetID, get a close button. Tapping it drops
     * pending files with the same name, any matching preview, and the asset itself from assetList
     * and the list.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        if (holder is AssetAdapter.AssetViewHolder && item is Asset) {
            holder.itemView.assetClose.isVisible = item.assetID.isNotEmpty()

            holder.itemView.assetClose.onViewClick {
                pendingFiles.removeIf { it.name == item.fileName }
                assetViewModel.removePreviewAssets(item)
                removeMissingAssets(assetAdapter, listOf(item))
            }
        }
    }

    /**
     * Removes every assetList entry whose assetID matches one of assets, then shows the first
     * three on the UI thread and updates the view-all button.
     */
    fun removeMissingAssets(adapter: AssetAdapter, assets: List<Asset>) {
        createApproval.assetList.removeIf { asset -> assets.any { it.assetID == asset.assetID } }

        runOnUi {
            adapter.submitList(
                createApproval.assetList.take(3).toPagedList(min(createApproval.assetList.size, 3))
            )
            filesChanged()
        }
    }

    /**
     * Appends, then removes duplicates by assetID keeping the first occurrence, so [A, B] plus [B,
     * C] becomes [A, B, C] with B in its old place; entries sharing an empty assetID collapse into
     * one. The adapter then gets the first three.
     */
    fun appendAssets(adapter: AssetAdapter, assets: List<Asset>) {
        val assetList = createApproval.assetList
        assetList.addAll(assets)
        val target = assetList.distinctBy { it.assetID }
        assetList.clear()
        assetList.addAll(target)
        runOnUi {
            adapter.submitList(
                assetList.take(3).toPagedList(min(assetList.size, 3))
            )
            filesChanged()
        }
    }

    /**
     * A loaded template: [onApply] runs only if its body passes the format check; a failing body
     * shows the check's dialog without navigating (as the template-picked result does).
     */
    internal fun showApprovalSuccess(content: String, onApply: () -> Unit) =
        checkBlockKitContent(content, shouldNavigate = false, onValid = onApply)

    /** Applies a loaded template or approval to the form. */
    internal fun onCreateApprovalSuccess(approval: Approval) = approval.setApprovalData()

    // The picked files waiting for upload, and the adapter of the uploaded attachments
    internal fun getPendingFiles(): ArrayList<File> = pendingFiles

    internal fun getAttachmentAdapter(): AssetAdapter = assetAdapter

    // Warns when the loaded body is not in a format the editor can show
    private fun checkBlockKitContent(
        content: String,
        actionId: Int = 0,
        shouldNavigate: Boolean = true,
        onValid: () -> Unit = {}
    ) {
        // A body passes when it is the text null (what toString gives for a missing body), empty,
        // or valid JSON. Otherwise a dialog that cannot be cancelled appears, and confirming it
        // navigates with actionId only when shouldNavigate is set; onValid runs only for a passing
        // body.
        if (content != "null" && content.isNotEmpty() && !isValidJson(content)) {
            runOnUi {
                AlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.hint_check_valid_title)
                    setMessage(R.string.hint_check_valid_message)
                    button(R.string.menu_common_ok) {
                        if (shouldNavigate) navigate(actionId, bundleOf())
                    }
                    setCancelable(false)
                }.show()
            }
        } else {
            onValid.invoke()
        }
    }

    /**
     * Returns whether the form counts as changed and worth saving. With a loaded approval it
     * returns false when title, body text, approver ids of non-empty steps, CC users, CC teams,
     * sorted asset ids and circulation code all match; with await set, the template name must also
     * match categoryName. Even when something differs it returns false if title or body is empty.
     * Without a loaded approval the result is simply whether title and body are both non-empty.
     */
    private fun checkModify(await: Boolean): Boolean {
        val approval = approval
        if (approval != null) {
            if (approval.title == createApproval.title && system == current) {
                val stepApproverIds = approval.stepApprovers?.filter {
                    !it.approvers.isNullOrEmpty()
                }?.map { it.approvers?.map { approvers -> approvers.approverUserId } }
                val createApproverIds = createApproval.approvers?.filter {
                    !it.approverId.isNullOrEmpty()
                }?.map { it.approverId }
                if (stepApproverIds == createApproverIds) {
                    val referrerIds = approval.referrers?.filter { it.referrerUserId != null }
                        ?.map { it.referrerUserId!! }?.toMutableList() ?: arrayListOf()
                    if (referrerIds == createApproval.referrer) {
                        if ((approval.referrerTeams?.toMutableList() ?: arrayListOf()) == createApproval.referrerTeam) {
                            val assetIds = approval.assetData?.map { it.approvalAssetId }
                                ?.sortedBy { it } ?: arrayListOf()
                            // Ids are sorted on both sides, so the order of attachments does not
                            // count as a change.
                            if (assetIds == createApproval.assetList.map { it.assetID }.sortedBy { it }) {
                                if (approval.isPublic == createApproval.isPublic) {
                                    if (!await) return false
                                    if (approval.approvalCategoryName == categoryName) return false
                                }
                            }
                        }
                    }
                }
            }
            if (createApproval.title.isEmpty() || createApproval.content.isEmpty()) return false
        } else if (createApproval.title.isEmpty() || createApproval.content.isEmpty()) {
            return false
        }
        return true
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_create_approval, layout_create_approval_template
private val androidx.fragment.app.Fragment.approversFirst get() = requireView().findViewById<io.swit.base.customviews.RoundProfileView>(R.id.approversFirst)
/**
 * Each of these looks its view up again on every access through requireView, which throws once the
 * fragment has no view; callbacks that may run after the view is gone check view first.
 */
private val androidx.fragment.app.Fragment.approversMore get() = requireView().findViewById<View>(R.id.approversMore)
private val androidx.fragment.app.Fragment.approversSecond get() = requireView().findViewById<io.swit.base.customviews.RoundProfileView>(R.id.approversSecond)
private val androidx.fragment.app.Fragment.approversThird get() = requireView().findViewById<io.swit.base.customviews.RoundProfileView>(R.id.approversThird)
private val androidx.fragment.app.Fragment.chatAddMentionBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.chatAddMentionBtn)
private val androidx.fragment.app.Fragment.chatStyleBoldBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.chatStyleBoldBtn)
private val androidx.fragment.app.Fragment.chatStyleCodeBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.chatStyleCodeBtn)
private val androidx.fragment.app.Fragment.chatStyleItalicBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.chatStyleItalicBtn)
private val androidx.fragment.app.Fragment.chatStyleLinkBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.chatStyleLinkBtn)
private val androidx.fragment.app.Fragment.chatStyleStrikeBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.chatStyleStrikeBtn)
private val androidx.fragment.app.Fragment.contentDivider get() = requireView().findViewById<View>(R.id.contentDivider)
private val androidx.fragment.app.Fragment.contentHint get() = requireView().findViewById<android.widget.TextView>(R.id.contentHint)
private val androidx.fragment.app.Fragment.crateApprovalAttachmentsAllBtn get() = requireView().findViewById<View>(R.id.crateApprovalAttachmentsAllBtn)
private val androidx.fragment.app.Fragment.createApprovalLevelLay get() = requireView().findViewById<View>(R.id.createApprovalLevelLay)
private val androidx.fragment.app.Fragment.createApprovalTemplateLay get() = requireView().findViewById<View>(R.id.createApprovalTemplateLay)
private val androidx.fragment.app.Fragment.htmlConstraint get() = requireView().findViewById<View>(R.id.htmlConstraint)
private val androidx.fragment.app.Fragment.ivCreateApprovalAddAttachment get() = requireView().findViewById<View>(R.id.ivCreateApprovalAddAttachment)
private val androidx.fragment.app.Fragment.ivCreateApprovalBack get() = requireView().findViewById<View>(R.id.ivCreateApprovalBack)
private val android.view.View.name get() = findViewById<android.widget.TextView>(R.id.name)
/**
 * Looked up inside createApprovalTemplateLay, not the whole fragment view.
 */
private val android.view.View.tvCreateApprovalTypeName get() = findViewById<android.widget.TextView>(R.id.tvCreateApprovalTypeName)
/**
 * Looked up inside an attachment item's view.
 */
private val android.view.View.assetClose get() = findViewById<android.widget.ImageView>(R.id.assetClose)
private val androidx.fragment.app.Fragment.qeCreateApprovalContent get() = requireView().findViewById<io.swit.base.customviews.editor.QuillEditor>(R.id.qeCreateApprovalContent)
private val androidx.fragment.app.Fragment.rvCreateApprovalAttachments get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCreateApprovalAttachments)
private val androidx.fragment.app.Fragment.saveBtn get() = requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.saveBtn)
private val androidx.fragment.app.Fragment.showStyleBtn get() = requireView().findViewById<android.widget.ImageButton>(R.id.showStyleBtn)
private val androidx.fragment.app.Fragment.styleBulletBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleBulletBtn)
private val androidx.fragment.app.Fragment.styleCodeBlockBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleCodeBlockBtn)
private val androidx.fragment.app.Fragment.styleIndentDownBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleIndentDownBtn)
private val androidx.fragment.app.Fragment.styleIndentUpBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleIndentUpBtn)
private val androidx.fragment.app.Fragment.styleOrderBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleOrderBtn)
private val androidx.fragment.app.Fragment.styleQuoteBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleQuoteBtn)
private val androidx.fragment.app.Fragment.submitBtn get() = requireView().findViewById<View>(R.id.submitBtn)
private val android.view.View.title get() = findViewById<android.widget.TextView>(R.id.title)
private val androidx.fragment.app.Fragment.tvCreateApprovalApprovers get() = requireView().findViewById<android.widget.TextView>(R.id.tvCreateApprovalApprovers)
private val androidx.fragment.app.Fragment.tvCreateApprovalCirculatedTo get() = requireView().findViewById<android.widget.TextView>(R.id.tvCreateApprovalCirculatedTo)
private val androidx.fragment.app.Fragment.tvCreateApprovalStep get() = requireView().findViewById<android.widget.TextView>(R.id.tvCreateApprovalStep)
private val androidx.fragment.app.Fragment.tvCreateApprovalTeam get() = requireView().findViewById<android.widget.TextView>(R.id.tvCreateApprovalTeam)
private val androidx.fragment.app.Fragment.tvCreateApprovalTitle get() = requireView().findViewById<android.widget.TextView>(R.id.tvCreateApprovalTitle)
private val androidx.fragment.app.Fragment.vCreateApprovalCirculatedTo get() = requireView().findViewById<View>(R.id.vCreateApprovalCirculatedTo)
private val androidx.fragment.app.Fragment.vCreateApprovalRequestTeam get() = requireView().findViewById<View>(R.id.vCreateApprovalRequestTeam)
private val androidx.fragment.app.Fragment.vCreateApprovalTemplateLay get() = requireView().findViewById<View>(R.id.vCreateApprovalTemplateLay)
