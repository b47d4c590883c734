/*
 * Collects a support message and up to five file attachments, then submits them through the
 * feedback view model. Files picked from the camera or a content picker are size-checked and
 * limited, while picked content is first copied into its own folder under the app cache on an IO
 * coroutine. They are then added on the main thread both to the asset view model's preview list,
 * which feeds the adapter, and to selectedUris. The two lists are kept in the same order, so an
 * adapter position also indexes selectedUris when an item is deleted. Submitting validates content
 * length and email, uploads any attachments, then sends the message with the returned file list.
 */
package io.swit.functions.setting

import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AssetAdapter
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.actions.AlertDialogBuilder
import app.utils.InputRules
import app.utils.generateTempId
import app.utils.onClick
import extensions.runOnUi
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.component.SwitEditHelperText
import io.swit.base.customviews.component.SwitEditText
import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.utils.files.FileUtils
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.FeedbackViewModel
import io.swit.viewmodels.ViewFlowViewModel
import java.io.File
import java.io.FileOutputStream
import app.dialog.JobRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackContactSupportFragment : BaseFragment(), Toggleable, ChoiceProvider, ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.item_feedback

    internal val assetViewModel by viewModel<AssetViewModel>()
    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    private val feedbackViewModel by viewModel<FeedbackViewModel>()

    internal val assetAdapter by lazy { AssetAdapter(this) }

    /**
     * Supplies the menu resource that the base fragment inflates for this screen.
     */
    override val choices: Array<Int> get() {
        return arrayOf(R.menu.search_menu)

    }

    internal val userViewModel by viewModel<AccountUserViewModel>()

    /**
     * Holds the attachment URIs in the same order as the preview assets; deletion removes by
     * adapter position, so both lists must be appended and trimmed together.
     */
    internal val selectedUris = ArrayList<Uri>()
    // Maximum size of a single attachment in bytes
    private val maxFileSize = 50 * 1000 * 1000

    /**
     * Reads the captured image from cameraPicturePath, so that path must be set before the camera
     * activity is launched; an oversized image shows an error and is not attached.
     */
    internal val cameraResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val file = File(cameraPicturePath)
            if (file.length() > maxFileSize) {
                runOnUi {
                    AlertDialogBuilder(requireContext()).apply {
                        setTitle(R.string.error)
                        setMessage(R.string.error_file_size_limit)
                        setPositiveButton(R.string.ok)
                    }.show()
                }
            } else {
                // Counts only the attachments already listed, so the camera path allows five, the
                // same as the picker.
                if (!checkAttachmentLimit(0, assetAdapter.currentList.size)) {
                    val uriPicture = Uri.fromFile(file)
                    addAttachments(arrayListOf(uriPicture))
                }
            }
        }
    }
    /**
     * Any intent returned here goes to handlePickedIntent on an IO coroutine, because it opens and
     * copies streams from a content provider.
     */
    internal val pickIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent -> lifecycleScope.launch(Dispatchers.IO) { handlePickedIntent(intent) } }
        }
    }
    /**
     * Behaves like pickIntent; the early return skips cancelled or failed picks.
     */
    internal val photoPick = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        it.data?.let { intent ->
            lifecycleScope.launch(Dispatchers.IO) { handlePickedIntent(intent) }
        }
    }
    internal var cameraPicturePath = ""

    /**
     * Runs off the main thread; a multi-select arrives as clipData, while a single pick arrives
     * only as intent.data. Copies that fail or are oversized are simply left out of filePathList.
     */
    internal suspend fun handlePickedIntent(intent: Intent) {
        val filePathList = arrayListOf<Uri>()

        intent.clipData?.let {
            val count = it.itemCount
            var currentItem = 0

            while (currentItem < count) {
                val uri = it.getItemAt(currentItem).uri
                // Counts both items already copied in this pick and attachments already listed, so
                // a multi-select stops adding once the total would reach five; the loop then
                // stops, so the limit dialog is shown once.
                if (!checkAttachmentLimit(filePathList.size, assetAdapter.currentList.size)) {
                    val cursor = SwitApplication.getInstance().contentResolver.query(uri, null, null, null, null)
                    copyUriToCache(filePathList, cursor, uri)
                    cursor?.close()
                } else {
                    break
                }
                currentItem++
            }
        } ?: run {
            intent.data?.let { uri ->
                if (!checkAttachmentLimit(filePathList.size, assetAdapter.currentList.size)) {
                    val cursor = SwitApplication.getInstance().contentResolver.query(uri, null, null, null, null)
                    copyUriToCache(filePathList, cursor, uri)
                    cursor?.close()
                }
            }
        }
        // Switches to the main thread because addAttachments updates the view model and
        // selectedUris, which the UI reads.
        if (filePathList.isNotEmpty()) {
            withContext(Dispatchers.Main) { addAttachments(filePathList) }
        }
    }

    /**
     * Uses the cursor only for DISPLAY_NAME; an empty or null cursor adds nothing. On success, one
     * file URI is appended to filePathList.
     */
    private fun copyUriToCache(filePathList: ArrayList<Uri>, cursor: Cursor?, uri: Uri) {
        cursor?.run {
            if (count > 0) {
                try {
                    this.moveToFirst()
                    val context = SwitApplication.getInstance()
                    val cacheDir = context.cacheDir.canonicalFile
                    // DISPLAY_NAME comes from the providing app, so each pick is copied into its
                    // own subdirectory and two picks with the same name keep separate files.
                    val target = File(File(cacheDir, UUID.randomUUID().toString()), this.getString(this.getColumnIndex(OpenableColumns.DISPLAY_NAME))).canonicalFile
                    // Canonicalising resolves any ".." in the name. For example, a name of
                    // "../../x" lands outside the cache dir and is rejected, while "../x" stays
                    // inside it and passes. The thrown exception is caught below like any other
                    // failure.
                    if (!target.path.startsWith(cacheDir.path + File.separator)) {
                        throw SecurityException("Invalid file name")
                    }
                    val path = target.path
                    target.parentFile?.mkdirs()
                    context.contentResolver.openInputStream(uri)!!.use { input ->
                        FileOutputStream(File(path)).use { out ->
                            input.copyTo(out, DEFAULT_BUFFER_SIZE)
                        }
                    }

                    val file = File(path)
                    // The size is checked after the full copy, so only the copied length counts. A
                    // file over 50,000,000 bytes triggers the dialog and is not added.
                    if (file.length() > maxFileSize) {
                        runOnUi {
                            AlertDialogBuilder(requireContext()).apply {
                                setTitle(R.string.error)
                                setMessage(R.string.error_file_size_limit)
                                setPositiveButton(R.string.ok)
                            }.show()
                        }
                        return
                    }
                    filePathList.add(Uri.fromFile(file))
                } catch (e: Exception) {
                    lifecycleScope.launchWhenStarted {
                        Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    internal fun isContentTooLong(): Boolean {
        val contentLength = requireView().findViewById<SwitEditText>(R.id.contentEdt).text?.length ?: 0
        // Exactly 12000 characters is allowed and 12001 is too long; a null text counts as zero.
        return contentLength > 12000
    }

    /**
     * The result callback is wrapped in runOnUi before it shows dialogs. Success pops this screen
     * once OK is pressed, a remote error shows its message as the title, and other states show
     * nothing.
     */
    private fun sendFeedback(fileList: List<String>) {
        feedbackViewModel.sendHubspot(
                requireView().findViewById<SwitEditText>(R.id.emailEdt).text.toString(),
                requireView().findViewById<SwitEditText>(R.id.contentEdt).text.toString(),
                fileList
        ) {
            if (it is ResultState.OnSuccess) {
                val goBack = { findNavController().popBackStack() }
                runOnUi {
                    AlertDialogBuilder(requireContext()).apply {
                        setMessage(R.string.feedback_send_success)
                        setPositiveButton(R.string.ok) { goBack() }
                    }.show()
                }
            } else if (it is ResultState.OnRemoteError) {
                runOnUi {
                    AlertDialogBuilder(requireContext()).apply {
                        setTitle(it.msg)
                        setPositiveButton(R.string.ok)
                    }.show()
                }
            }
        }
    }

    override fun OnGhostMenuClick(item: Int) {
        super.OnGhostMenuClick(item)
        // Checks run in order: content length first, then email format; only if both pass is
        // anything uploaded or sent.
        if (item == R.id.collection_option) {
            if (isContentTooLong()) {
                requireView().findViewById<SwitEditText>(R.id.contentEdt).error = getString(R.string.error_text_too_long_content)
            } else if (InputRules.isEmail(requireView().findViewById<SwitEditText>(R.id.emailEdt).text.toString())) {
                // With no attachments the upload step is skipped and an empty list is sent.
                if (selectedUris.isEmpty()) {
                    sendFeedback(emptyList())
                } else {
                    FileUtils.uploadHubSpotFiles(selectedUris) { fileUri ->
                        sendFeedback(fileUri)
                    }
                }
            } else {
                requireView().findViewById<SwitEditText>(R.id.emailEdt).error = getString(R.string.error_message_email_not_valid)
            }
        }
    }

    /**
     * Reading this property has a side effect: with unsaved content it shows a confirm dialog and
     * returns false. The button registered with action 2 then pops the back stack itself.
     */
    override val isToggled: Boolean get() {
        if (requireView().findViewById<SwitEditText>(R.id.contentEdt).text.toString().isNotEmpty()) {
            AlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.error)
                setMessage(R.string.error_navigation)
                multiButton {
                    addButton(R.string.yes_option)
                    addButton(R.string.no_option, 2) {
                        findNavController().popBackStack()
                    }
                }
            }.show()
            return false
        }

        return true
    }

    /**
     * Must run on the main thread. Each URI becomes a preview Asset whose file name has spaces
     * replaced, so "my file.png" shows as "my-file.png", and each gets a fresh temporary id.
     */
    private fun addAttachments(arrayList: ArrayList<Uri>) {
        val assetList = arrayList.map {
            val name = FileUtils.getFileName(SwitApplication.getInstance(), it)?.replace(" ", "-")
            Asset("", fileName = name).apply {
                tmpID = generateTempId()
            }
        }
        assetViewModel.addPreviewAssets(ArrayList(assetList))
        selectedUris.addAll(arrayList)
    }

    // Shows a dialog and returns true once five attachments would be reached
    private fun checkAttachmentLimit(currentAttachment: Int, pendingSize: Int): Boolean {
        // For example, three listed attachments plus two already copied in this pick gives 5, so
        // the next item is refused. Four listed plus none copied gives 4, so one more is allowed,
        // which caps the total at five.
        val sum = currentAttachment + pendingSize
        if (sum >= 5) {
            // The dialog is skipped when the fragment is detached, but the limit is still
            // reported.
            if (context != null) {
                requireActivity().runOnUiThread {
                    AlertDialogBuilder(requireContext()).apply {
                        setTitle(R.string.error_limit_attachment)
                        setMessage(R.string.error_attachment_limit)
                        setPositiveButton(R.string.ok)
                    }.show()
                }
            }
            return true
        }
        return false
    }

    /**
     * Enables submit only when the email is non-empty and valid, the content is non-empty, and
     * neither field is flagged as in error.
     */
    internal fun updateSubmitButton(btnSubmit: SwitButton, emailInput: String, contentInput: String) {
        btnSubmit.isEnabled = emailInput.isNotEmpty() && InputRules.isEmail(emailInput) && contentInput.isNotEmpty() && !requireView().findViewById<SwitEditText>(R.id.emailEdt).errorState && !requireView().findViewById<SwitEditText>(R.id.contentEdt).errorState
    }

    override fun initView() {
        super.initView()

        setBaseView(view)

        // Loads the current user's email on an IO job, then fills the email field on the main
        // thread.
        JobRegistry.launchOnMain(
                JobRegistry.launchIoJob { User.getCurrentUserEmail() }
        ) { email ->
            requireView().findViewById<SwitEditText>(R.id.emailEdt).setText(email as String?)
        }
        // Item animations are turned off for the attachment list.
        requireView().findViewById<RecyclerView>(R.id.feedback_item_list).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.feedback_item_list).adapter = assetAdapter
        val errorEmailTextView = requireView().findViewById<SwitEditHelperText>(R.id.email_error)
        val emailInput = requireView().findViewById<SwitEditText>(R.id.emailEdt)
        // Links each edit field to its helper text view so that errors set on the field appear
        // below it.
        emailInput.editErrorText = errorEmailTextView

        val errorContentTextView = requireView().findViewById<SwitEditHelperText>(R.id.content_error)
        val contentInput = requireView().findViewById<SwitEditText>(R.id.contentEdt)
        contentInput.editErrorText = errorContentTextView

        // Suspends the lock screen before FeedbackLimitAction starts the attachment flow.
        requireView().findViewById<TextView>(R.id.attachmentTv).onClick {
            skipLockscreen()
            FeedbackLimitAction(this).invoke()
        }

        // Each edit re-evaluates the submit button using the other field's current text.
        emailInput.setAfterTextChanged { emailTxt, _, _, _ ->
            (getGhostMenu(R.id.collection_option) as? SwitButton)?.let { button ->
                updateSubmitButton(button, emailTxt.toString(), contentInput.text.toString())
            }
        }

        contentInput.setAfterTextChanged { contentTxt, _, _, _ ->
            // SwitEditText.setError(null) marks the field as in error; the edit already cleared it.
            if (isContentTooLong()) contentInput.error = getString(R.string.error_text_too_long_content)
            (getGhostMenu(R.id.collection_option) as? SwitButton)?.let { button ->
                updateSubmitButton(button, emailInput.text.toString(), contentTxt.toString())
            }
        }

        // The adapter shows whatever list the asset view model publishes, so attachments appear
        // and disappear through addPreviewAssets and removePreviewAssets.
        assetViewModel.previewAssetObserver.observe(this) {
            assetAdapter.submitList(it)
        }

        // A fragment result keyed "content" replaces the message text with the bundle's "content"
        // string.
        setFragmentResultListener("content") { _, data ->
            requireView().findViewById<SwitEditText>(R.id.contentEdt).setText(data.getString("content"))

        }
    }

    override fun menuInitAfter() {
        super.menuInitAfter()
        // Submit starts disabled, and only the text listeners in initView can enable it.
        getGhostMenu(R.id.collection_option)?.isEnabled = false
    }

    override fun refresh() {
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        // Attaches a confirm-before-delete handler to each attachment's delete button.
        if (holder is AssetAdapter.AssetViewHolder && item is Asset) {
            holder.itemView.findViewById<ImageView>(R.id.assetDeleteBtn).onClick {
                // The position is read when the deletion is confirmed, not at bind time, so
                // earlier removals are taken into account. The range check skips selectedUris when
                // the holder no longer has a valid position, but the asset is still removed from
                // the preview.
                val removeAttachment = {
                    val position = holder.bindingAdapterPosition
                    if (position in selectedUris.indices) {
                        selectedUris.removeAt(position)
                    }
                    assetViewModel.removePreviewAssets(item)
                }
                AlertDialogBuilder(requireContext()).apply {
                    setTitle(getString(R.string.mob_delete_file_title))
                    setMessage(R.string.setting_adapter_feedback_remove_file)
                    multiButton {
                        addButton(R.string.no_option)
                        addButton(R.string.yes_option, 2) {
                            removeAttachment()
                        }
                    }
                    show()
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
