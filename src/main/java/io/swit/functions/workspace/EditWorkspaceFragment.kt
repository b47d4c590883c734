/*
 * Edits a workspace's name, public/private setting and photo, and saves them with one multipart
 * request. initView sets up input rules and observers, then posts the workspace ids to the view
 * model. The loaded workspace fills the form and records initialState, the baseline for enabling
 * save. Name edits, the public switch, photo crops and photo removal each call
 * updateSaveButtonState. Camera and gallery picks both go through CropImage, whose result arrives
 * in onActivityResult and becomes photoPart. A successful save navigates up.
 */
package io.swit.functions.workspace
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.binding.BottomSheetMenu
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import com.bumptech.glide.Glide
import com.theartofdev.edmodo.cropper.CropImage
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import io.swit.utils.files.FileUtils
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import java.io.File
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.InputRules
import app.utils.TextFormatter
import app.utils.dpToPx
import app.utils.onClick
import app.ui.workspace.EditWorkspaceFragmentArgs
import app.ui.workspace.WorkspaceBindingAdapters

class EditWorkspaceFragment : BaseFragment(), Toggleable, ChoiceProvider {

    /**
     * Backing field for layoutResource near the end of the class.
     */
    private var layoutResId: Int? = R.layout.fragment_edit_workspace

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    private val workspaceViewModel: WorkspaceViewModel by viewModel()

    /**
     * Multipart image sent on save; null means no new image. Only a crop result sets it, and
     * removing the photo clears it.
     */
    private var photoPart: okhttp3.MultipartBody.Part? = null

    /**
     * Name and public flag as loaded; it stays null until the first load, and save stays disabled
     * while it is null.
     */
    private var initialState: Pair<String?, Boolean>? = null

    private var isPhotoDeleted = false

    /**
     * Set by either a new crop or a removal, so a photo-only change can enable save even when the
     * name and switch are unchanged.
     */
    private var isPhotoChanged = false

    private var currentWorkspace: Workspace? = null

    private val args: EditWorkspaceFragmentArgs by navArgs()

    /**
     * Read by onCaptureResult as the file the camera wrote to; it is internal, so it can be set
     * from outside this class.
     */
    internal var currentImagePath = ""

    /**
     * Save is enabled only when data has loaded, something differs from the baseline and the name
     * is non-empty with no error flags. Pair compares its parts by value, so loading ("Team",
     * false), typing "Team2" and then typing "Team" again disables save again unless the photo
     * changed.
     */
    private fun updateSaveButtonState() {
        val currentValue = Pair<String?, Boolean>(
            nameEdtView.text.toString(),
            sw_workspace_public.isChecked
        )

        getGhostMenu(R.id.btn_save)?.isEnabled = initialState != null && (initialState != currentValue || isPhotoChanged) &&
                (nameEdtView.text.isNullOrEmpty()
                    .not() && nameEdtView.errorState.not() && nameEdtView.errorCountState.not())
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onCaptureResult(result)
    }

    /**
     * A cancelled capture does nothing, and the current photo and flags stay as they were.
     */
    private fun onCaptureResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val wsResultUri: Uri = Uri.fromFile(File(currentImagePath))

            // The crop is started through the fragment, so its result comes back in
            // onActivityResult rather than through a launcher.
            CropImage.activity(wsResultUri).setSquareAspectRatio().start(requireContext(), this)
        }
    }

    /**
     * An empty photo shows the initial tile instead of the image. A non-empty bgColor must be a
     * string Color.parseColor accepts, such as "#RRGGBB"; an empty one falls back to the accent
     * color.
     */
    private fun setThumbnail(name: String, photo: String, bgColor: String) {
        if (photo.isEmpty()) {
            wsThumbInitialTv.visibility = View.VISIBLE
            wsThumbInitialTv.setBackgroundColor(
                if (bgColor.isNotEmpty()) Color.parseColor(bgColor) else ContextCompat.getColor(requireContext(), R.color.switColorAccent)
            )
            wsThumbInitialTv.text = TextFormatter.capitalizeFirstWord(name)

            // Clears the drawable so an earlier image is not kept behind the hidden view.
            wsThumbImage.setImageDrawable(null)
            wsThumbImage.visibility = View.GONE
        } else {
            wsThumbInitialTv.visibility = View.GONE
            wsThumbImage.visibility = View.VISIBLE
            WorkspaceBindingAdapters.bindWorkspaceImage(wsThumbImage, photo)
        }
    }

    override fun refresh() {}

    /**
     * setText and isChecked can fire the listeners from initView before initialState is set. The
     * explicit call after assigning the baseline recomputes the button against the new values.
     */
    private fun setWorkspaceInfo(wsInfo: Workspace) {
        currentWorkspace = wsInfo

        setThumbnail(wsInfo.wsName, wsInfo.photo, wsInfo.bgColor)
        nameEdtView.setText(wsInfo.wsName)
        sw_workspace_public.isChecked = wsInfo.openType == Const.WORKSPACE.PUBLIC

        initialState = Pair<String?, Boolean>(wsInfo.wsName, wsInfo.openType == Const.WORKSPACE.PUBLIC)

        updateSaveButtonState()

        // The photo click action is attached only after the workspace has loaded.
        wsThumbPhoto.onClick(CheckPermissionAction(this))
    }

    override fun OnGhostMenuClick(menuId: Int) {
        super.OnGhostMenuClick(menuId)

        // The current domain is sent both as the target and as changeDomain, so the domain itself
        // is not edited here. The name is trimmed, and file stays null when no new crop exists.
        if (menuId == R.id.btn_save) {
            val wsDomain = currentWorkspace?.wsDomain ?: ""

            workspaceViewModel.changeWorkspaceInfo(
                domain = wsDomain,
                name = nameEdtView.text.toString().trim().toRequestBody(Const.COMMON.MEDIA_TYPE.TEXT_MEDIA_TYPE),
                changeDomain = wsDomain.toRequestBody(Const.COMMON.MEDIA_TYPE.TEXT_MEDIA_TYPE),
                isDelete = isPhotoDeleted,
                // 20: public workspace, 10: private workspace
                openType = if (sw_workspace_public.isChecked) Const.WORKSPACE.PUBLIC else Const.WORKSPACE.PRIVATE,
                referGroup = 20,
                file = photoPart,
                tmpWsOrder = currentWorkspace?.tmpWsOrder ?: 0
            )
        }
    }

    override val isToggled: Boolean get() = true

    override val choices: Array<Int> get() = arrayOf(R.menu.ghost_menu)

    /**
     * These wrappers give other code in the module access to the permission helpers through this
     * fragment.
     */
    internal val permission get() = getStoragePermissions()
    internal val permissionLauncher get() = permissionsLauncher
    internal fun hasPermission(context: android.content.Context, permission: Array<String>) = hasPermissions(context, permission)

    /**
     * The condition checks both the stored photo and the image view. After a removal both are
     * blank or hidden, so the add-only menu is chosen.
     */
    override fun grantedPermissions() {
        // The menu with the remove item is used only while a photo is shown
        val menuRes = when {
            currentWorkspace?.photo.isNullOrEmpty().not() || wsThumbImage?.visibility != View.GONE -> {
                R.menu.menu_workspace_photo
            }
            else -> {
                R.menu.menu_workspace_photo_add
            }
        }

        BottomSheetMenu(requireContext(), menuRes).apply {
            setFooterView(
                view = TextView(requireContext()).apply {
                    setPadding(
                        0,
                        dpToPx(12).toInt(),
                        0,
                        dpToPx(12).toInt(),
                    )
                    text = getString(R.string.cancel)
                    setTextAppearance(R.style.SwitText_Medium)
                    gravity = Gravity.CENTER
                }
            )

            // Once the photo has been removed, the remove item is no longer styled as dangerous.
            if (isPhotoDeleted.not()) {
                setDangerItems(R.id.item_remove)
            }

            setOnItemClick(
                action = { _, menuId ->
                    if (menuId in arrayOf<Int>(R.id.item_take_camera, R.id.item_choose_library)) {
                        skipLockscreen()

                        when (menuId) {
                            R.id.item_take_camera -> {
                                FileUtils.startCapture(
                                    context = requireContext(),
                                    action = MediaStore.ACTION_IMAGE_CAPTURE,
                                    resultActivity = cameraLauncher,
                                    callBack = EditWorkspaceNameCallback(this@EditWorkspaceFragment)
                                )
                            }

                            R.id.item_choose_library -> {
                                with(
                                    Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    )
                                ) {
                                    type = "image/*"
                                    galleryLauncher.launch(this)
                                }
                            }
                        }
                    } else if (menuId == R.id.item_remove) {
                        // Deleting sets isDelete for the next save, drops any cropped part and
                        // blanks the stored photo. This makes later menus and thumbnails treat the
                        // workspace as having no photo.
                        isPhotoDeleted = true
                        isPhotoChanged = true
                        photoPart = null
                        currentWorkspace?.photo = ""

                        setThumbnail(currentWorkspace?.wsName ?: "", "", currentWorkspace?.bgColor ?: "")

                        updateSaveButtonState()
                    }
                }
            )
        }.build().show()
    }

    /**
     * It is declared below grantedPermissions but initialized at construction, so it exists before
     * any menu click uses it.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                CropImage.activity(uri).setSquareAspectRatio().start(requireContext(), this)
            }
        }
    }

    /**
     * Save starts disabled until the loaded data and later edits enable it.
     */
    override fun menuInitAfter() {
        super.menuInitAfter()
        getGhostMenu(R.id.btn_save)?.isEnabled = false
    }

    override fun initView() {
        super.initView()

        nameEdtView.filters = arrayOf(
            InputRules.extraFilter,
            InputRules.spaceFilter,
        )

        nameEdtView.editErrorText = validatorEditText
        // The name input is limited to 25 characters by the attached counter.
        limitEditText.attachTo(text = nameEdtView, count = 25)

        nameEdtView.setAfterTextChanged { _, _, _, _ ->
            val text = nameEdtView.text.toString()

            when {
                // An empty name clears the error, but save still stays disabled because
                // updateSaveButtonState rejects empty names.
                text.isNotEmpty() -> when {
                    InputRules.isValidName(text) -> nameEdtView.setError(false)
                    else -> nameEdtView.setError(getString(R.string.workspace_edit_error_invalid_name))
                }

                else -> nameEdtView.setError(false)
            }

            updateSaveButtonState()
        }

        sw_workspace_public.onCheckedChange { _, _ -> updateSaveButtonState() }

        workspaceViewModel.workspaceObserver.observe(this) { onState ->
            when (onState) {
                is ResultState.OnSuccess -> {
                    // Fills the form and sets the baseline each time a successful load arrives.
                    setWorkspaceInfo(wsInfo = (onState as ResultState.OnSuccess<Workspace>).response)
                }

                is ResultState.OnRemoteError -> {
                    ErrorDialogs.showError(requireContext(), onState.code, action = NoOpAction2)
                }

                else -> {}
            }
        }

        workspaceViewModel.workspaceLiveData.observe(this) { onState ->
            when (onState) {
                is ResultState.OnSuccess -> {
                    navigateUp()
                }

                is ResultState.OnRemoteError -> {
                    // Code 509 is shown as an error on the name field; every other remote error
                    // opens a dialog.
                    if (onState.code == 509) {
                        nameEdtView.setError(getString(R.string.workspace_domain_is_duplicate))
                    } else {
                        ErrorDialogs.showError(requireContext(), onState.code, action = NoOpHandler)
                    }
                }

                else -> {}
            }
        }

        // Posting the id and domain pair starts the load whose result reaches workspaceObserver
        // above.
        workspaceViewModel.workspace.setValue(Pair(args.wsID, args.wsDomain))
    }

    /**
     * Only a successful crop is handled; other requests and cancellations are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result: CropImage.ActivityResult = CropImage.getActivityResult(data)
            val resultUri: java.io.File = File(result.uri.encodedPath)

            // The cropped file is sent under the form field "file" with the file name "file.jpg".
            photoPart = okhttp3.MultipartBody.Part.createFormData("file", "file.jpg", resultUri.asRequestBody(Const.COMMON.MEDIA_TYPE.IMAGE_MEDIA_TYPE))

            Glide.with(requireContext()).asDrawable().load(resultUri).centerInside().into(wsThumbImage)

            wsThumbImage.visibility = View.VISIBLE
            wsThumbInitialTv.visibility = View.GONE

            // A new crop undoes an earlier removal, so the next save sends the image instead of a
            // delete.
            isPhotoDeleted = false
            isPhotoChanged = true

            updateSaveButtonState()
        }
    }

    override var layoutResource: Int?
        get() = layoutResId
        set(value) {
            layoutResId = value
        }

    
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_edit_workspace
private val androidx.fragment.app.Fragment.limitEditText get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditErrorCountText>(R.id.limitEditText)
/**
 * Each access runs findViewById again, and requireView throws IllegalStateException when the
 * fragment has no view, such as after its view is destroyed.
 */
private val androidx.fragment.app.Fragment.nameEdtView get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditText>(R.id.nameEdtView)
private val androidx.fragment.app.Fragment.sw_workspace_public get() = requireView().findViewById<android.widget.CheckBox>(R.id.sw_workspace_public)
private val androidx.fragment.app.Fragment.validatorEditText get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditHelperText>(R.id.validatorEditText)
private val androidx.fragment.app.Fragment.wsThumbImage get() = requireView().findViewById<android.widget.ImageView>(R.id.wsThumbImage)
private val androidx.fragment.app.Fragment.wsThumbInitialTv get() = requireView().findViewById<TextView>(R.id.wsThumbInitialTv)
private val androidx.fragment.app.Fragment.wsThumbPhoto get() = requireView().findViewById<View>(R.id.wsThumbPhoto)
