/*
 * Runs the feedback-writing screen: a text box for the message plus photos attached as copies in a
 * cache folder named after the feedback id. initView loads the feedback from the navigation
 * arguments or makes a new one, rebuilds the photo list from that folder and wires the buttons.
 * Adding a photo goes through the storage permission check, the document picker and onImagePicked,
 * which copies the picked image into the folder. photoPaths is the shared state: onImagePicked
 * adds to it, DeletePhotoAction removes from it, and refreshPhotos runs after each change to
 * update the counter, the add button and the adapter. Each preview row decodes a downsampled,
 * rotated bitmap and opens the photo preview screen on tap, guarded by the navigating flag that
 * onResume clears.
 */
package io.swit.functions.setting

import app.adapter2.StringAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Feedback
import io.swit.utils.files.FileUtils
import app.filebox.navigation.WriteFeedbackFragmentArgs
import org.jetbrains.anko.sdk27.coroutines.onTouch
import org.jetbrains.anko.sdk27.coroutines.textChangedListener
import app.utils.dpToPx
import app.utils.getExifRotation
import app.utils.rotateBitmap
import app.utils.onClick
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

class WriteFeedbackFragment : BaseFragment(), Toggleable, ViewHolderBindListener {

    /**
     * Adapter for the horizontal photo row; it is handed this fragment, which implements
     * ViewHolderBindListener and draws rows in onViewHolderBind.
     */
    private val photoAdapter = StringAdapter(this)
    /**
     * Reads WriteFeedbackFragmentArgs lazily; reading value throws IllegalStateException through
     * FragmentArguments if the fragment has no arguments.
     */
    private val viewModelDelegate = NavArgsLazy(WriteFeedbackFragmentArgs::class, FragmentArguments(this))
    /**
     * Set at the start of initView; any read before then throws, as for every lateinit property.
     */
    private lateinit var data: Feedback
    /**
     * Canonical paths of the attached photos in display order; internal so DeletePhotoAction can
     * remove entries. The code that adds entries checks for duplicates or a count of five.
     */
    internal val photoPaths = androidx.databinding.ObservableArrayList<String>()
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes; a picked file must be strictly smaller than this to be
     * attached.
     */
    private val maxFileSize = (50 * 1024 * 1024).toLong()
    /**
     * Set when a preview row starts navigating so extra taps open only one preview screen; cleared
     * in onResume.
     */
    private var navigating = false
    override var layoutResource: Int? = R.layout.fragment_write_feedback


    override fun initView() {
        super.initView()
        // An existing feedback from the arguments is edited in place; otherwise a new one gets the
        // current millisecond time as its id, which also names the photo folder.
        data = viewModelDelegate.value.feedback ?: Feedback(id = System.currentTimeMillis().toString())
        // Touching the text box hides the photo row.
        contentEdt.onTouch { _, _ ->
            captureList.isVisible = false
        }

        contentEdt.textChangedListener {
            // The send button is enabled only while the text has a non-blank character; setText
            // below also fires this, so a loaded message enables it at once.
            onTextChanged { text, _, _, _ ->
                writeBtn.isEnabled = !text.isNullOrBlank()
            }
        }

        contentEdt.setText(data.msg)
        // Limits the text to 4000 characters; it is set after setText, so a longer stored message
        // is not cut by this filter.
        contentEdt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4000))

        // Photos for this feedback live in a folder named by its id under the cache directory, so
        // reopening the same feedback finds its earlier copies.
        val feebackPhotoFolder = File("${context?.cacheDir?.canonicalPath}/${data.id}")
        if (feebackPhotoFolder.exists()) {
            // Files already in the folder are re-added by canonical path, in the unsorted order
            // listFiles returns, and paths already listed are skipped, so a second initView adds
            // no duplicates.
            feebackPhotoFolder.listFiles()?.forEach {
                if (!photoPaths.contains(it.canonicalPath)) {
                    photoPaths.add(it.canonicalPath)
                }
            }
        } else {
            // A new feedback gets its folder made here so onImagePicked can copy into it.
            feebackPhotoFolder.mkdirs()
        }

        captureList.layoutManager =
            LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        captureList.adapter = photoAdapter
        addPhoto.onClick {
            // Below five photos the picker opens at once when storage permission is held,
            // otherwise the permissions launcher asks for it; at five or more a click does
            // nothing.
            if (photoPaths.size < 5 && hasPermissions(requireContext(), getStoragePermissions())) {
                grantedPermissions()
            } else if (photoPaths.size < 5) {
                permissionsLauncher.launch(getStoragePermissions())
            }
        }
        // Draws the counter, add button and rows for the photos found above.
        refreshPhotos()
        countPhoto.onClick {
            hideKeyBoard()
            // wait for the keyboard to close before showing the photo list
            countPhoto.postDelayed({ captureList.isVisible = true }, 100)
        }
        writeBtn.onClick {
            // photoPaths goes as an array copy, so later changes to the list do not alter the
            // bundle.
            data.msg = contentEdt.text.toString().trim()
            // The trimmed message and photo paths go to the subject screen, which sends the feedback.
            navigate(R.id.action_write_feedback_to_main, bundleOf("feedback" to data, "pathList" to photoPaths.toTypedArray()))
        }
        // Once sending reports back, leave this screen, closing the host activity if there is
        // nothing to go back to; posted, so the text-change handlers queued by the view's (re)made
        // text run while the view is still there.
        setFragmentResultListener("REQUEST_KEY_SEND_FEEDBACK") { _, _ ->
            contentEdt.post { if (!navigateUp()) finishBaseActivity() }
        }
    }


    override fun grantedPermissions() {
        skipLockscreen()
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.type = "image/*"
        imagePickerLauncher.launch(intent)
    }


    /**
     * Registered in a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires; results go to onImagePicked.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onImagePicked(result)
    }

    /**
     * Turns a picker result into an attached photo: find a file path for the uri, copy that file
     * into the feedback folder under the next free img_N.png name, list it and refresh. Results
     * other than RESULT_OK and results without data are ignored.
     */
    internal fun onImagePicked(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // intent.data is asserted non-null; a null path from FileUtils.getPath falls through to
        // the cache copy below.
        result.data?.also { intent ->
            var selectedPhotoPath: String? = FileUtils.getPath(requireContext(), intent.data!!)
            if (selectedPhotoPath == null) {
                // no file path for this uri: copy the content into the cache folder under its display name
                val uri = intent.data!!
                val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
                // use closes the cursor even when copying throws; a null or empty cursor gives a
                // null path, and nothing is attached.
                selectedPhotoPath = cursor.use { if (cursor != null && cursor.moveToFirst()) {
                    val cacheFolder = requireContext().cacheDir.canonicalFile
                    // File(...).name keeps only the last segment of the display name, e.g. a/b.jpg
                    // gives b.jpg; the parentFile check after canonicalising gives null for names
                    // such as .. that would resolve outside cacheDir.
                    val displayName = File("${cursor.getString(cursor.getColumnIndex("_display_name"))}").name
                    val cachedFile = File(cacheFolder, displayName).canonicalFile
                    if (cachedFile.parentFile == cacheFolder) {
                        // The stream is asserted non-null; use closes both streams, and
                        // FileOutputStream overwrites any earlier cache file of the same name.
                        val input = requireContext().contentResolver.openInputStream(uri)!!
                        input.use { FileOutputStream(cachedFile).use { input.copyTo(it) } }
                        cachedFile.path
                    } else {
                        null
                    }
                } else {
                    null
                } }
            }
            if (selectedPhotoPath != null) {
                val fromFile = File(selectedPhotoPath)
                // Files at or over the limit get a failure dialog and are not copied.
                if (maxFileSize > fromFile.length()) {
                    // Numbering starts at count + 1 and skips listed names, e.g. with img_1 and
                    // img_3 listed the first try is img_3, which is taken, so img_4 is used.
                    var photoIndex = photoPaths.size + 1
                    var toFile = File("${requireContext().cacheDir.canonicalPath}/${data.id}/img_$photoIndex.png")
                    // skip names of photos that are still listed
                    while (photoPaths.contains(toFile.canonicalPath)) {
                        photoIndex++
                        toFile = File("${requireContext().cacheDir.canonicalPath}/${data.id}/img_$photoIndex.png")
                    }
                    // The default buffer size is used, whatever the file length.
                    fromFile.copyTo(toFile, true)
                    // The path is listed only below five photos, and then the counter's click
                    // handler shows the photo row; refreshPhotos runs either way.
                    if (photoPaths.size < 5) {
                        photoPaths.add(toFile.canonicalPath)
                        countPhoto.callOnClick()
                    }
                    refreshPhotos()
                } else {
                    val dialog = AlertDialogBuilder(requireContext())
                    dialog.setMessage(getString(R.string.mob_limit_exceeded))
                    dialog.setTitle(R.string.failed)
                    dialog.setPositiveButton(R.string.OK)
                    dialog.show()
                }
            }
        }
    }

    internal fun refreshPhotos() {
        // The counter shows the photo count and is hidden at zero.
        countPhoto.text = photoPaths.size.toString()
        countPhoto.isVisible = photoPaths.size != 0
        // Both branches set the same icon and tint; only clickability differs, turning the add
        // button off at five or more photos.
        if (photoPaths.size < 5) {
            addPhoto.setImageResource(R.drawable.ic_add)
            addPhoto.setColorFilter(ContextCompat.getColor(requireContext(), R.color.panelBackground), android.graphics.PorterDuff.Mode.SRC_IN)
            addPhoto.isClickable = true
        } else {
            addPhoto.setImageResource(R.drawable.ic_add)
            addPhoto.setColorFilter(ContextCompat.getColor(requireContext(), R.color.panelBackground), android.graphics.PorterDuff.Mode.SRC_IN)
            addPhoto.isClickable = false
        }
        // The adapter gets the live list and is then told that every row changed, so all rows are
        // rebound.
        photoAdapter.submitList(photoPaths)
        photoAdapter.notifyDataSetChanged()
    }

    override fun refresh() {

    }

    override val isToggled: Boolean get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        // Cleared on every resume, such as after returning from the preview screen, so rows can
        // navigate again.
        navigating = false
        super.onResume()
    }

    /**
     * Draws one photo row, where _item is the photo's path.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is StringAdapter.StringViewHolder -> {
                val requestManager = Glide.with(requireContext())
                val photoFile = File(_item as String)
                // Preview target in pixels, converted from 90 by 160 dp.
                val maxWidth = dpToPx(90)
                val maxHeight = dpToPx(160)
                var photo: Bitmap? = null
                var sampleSize = 1
                try {
                    val bounds = BitmapFactory.Options()
                    // The first decode pass reads only the image size and allocates no pixels.
                    bounds.inJustDecodeBounds = true
                    FileInputStream(photoFile).use { BitmapFactory.decodeStream(it, null, bounds) }
                    // double the sample size while the halved image still covers the preview size
                    while (bounds.outWidth / sampleSize / 2 >= maxWidth && bounds.outHeight / sampleSize / 2 >= maxHeight) {
                        // E.g. a 4000x3000 image with a 270x480 px target: 2000 and 1500 pass,
                        // giving 2; 1000 and 750 pass, giving 4; 500 and 375 fail on height, so
                        // the decode is 1000x750.
                        sampleSize *= 2
                    }
                    val options = BitmapFactory.Options()
                    // The second pass decodes at that sample size, which the loop keeps a power of
                    // two.
                    options.inSampleSize = sampleSize
                    val decoded = FileInputStream(photoFile).use { BitmapFactory.decodeStream(it, null, options) }
                    if (decoded != null) {
                        // The bitmap is turned by the file's EXIF rotation so the preview stands
                        // upright.
                        photo = rotateBitmap(decoded, getExifRotation(photoFile.absolutePath))
                    }
                } catch (e: FileNotFoundException) {
                    // missing file: the preview stays empty
                }
                // A null photo, from a missing file or failed decode, still goes to Glide as the
                // model; corners are rounded by 4 dp and the result is kept out of Glide's memory
                // cache.
                requestManager.asDrawable()
                    .load(photo)
                    .apply(RequestOptions().transform(RoundedCorners(dpToPx(4).toInt())).skipMemoryCache(true)).into(
                        holder.itemView.findViewById<ImageView>(R.id.imvPhoto)
                    )
                // The remove icon deletes the file and the list entry through DeletePhotoAction,
                // which then refreshes the rows.
                holder.itemView.findViewById<View>(R.id.imvRemove).onClick(DeletePhotoAction(_item, this@WriteFeedbackFragment))
                holder.itemView.onClick {
                    // The navigating flag drops further taps until onResume, so one tap opens one
                    // preview of this path.
                    if (!navigating) {
                        navigating = true
                        navigate(R.id.action_write_feedback_to_preview_photo, bundleOf("path" to _item))
                    }
                }
            }
        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_write_feedback
private val androidx.fragment.app.Fragment.addPhoto get() = requireView().findViewById<ImageView>(R.id.addPhoto)
/**
 * Each of these getters calls requireView, so it throws IllegalStateException when the fragment
 * has no view, and searches the view tree again on every access.
 */
private val androidx.fragment.app.Fragment.captureList get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.captureList)
private val androidx.fragment.app.Fragment.contentEdt get() = requireView().findViewById<android.widget.TextView>(R.id.contentEdt)
private val androidx.fragment.app.Fragment.countPhoto get() = requireView().findViewById<android.widget.TextView>(R.id.countPhoto)
private val androidx.fragment.app.Fragment.writeBtn get() = requireView().findViewById<android.widget.ImageButton>(R.id.writeBtn)
