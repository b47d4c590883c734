/*
 * Collects shared UI helpers on one object: choice dialogs, snackbars, form errors, file-type
 * icons, height animation, card shadows, tab styling and small conversions. The only mutable state
 * is currentDialog. Both dialog builders check it so that no new dialog is built while the tracked
 * one is showing. resetDialog, clearDialog and releaseDialog forget it, and releaseAll also
 * dismisses it. Icon lookup runs from getFileIconResId through determineIconKey to iconMap, with
 * the extension arrays used after the MIME checks. In the dialogs, choices flow from the selection
 * listeners into shared holders, which the confirm listeners read when the positive button is
 * pressed.
 */
package app.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.R
import app.util.CompatUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import io.swit.base.abstracts.BaseActivity
import java.util.Locale
import kotlin.jvm.internal.Ref

/**  UiHelper is util of common function for UI.
 */
object UiHelper {

    /**
     * Number of steps in animateHeight; frames 0 to 50 are posted, which gives 51 runnables.
     */
    private const val ANIMATION_FRAMES = 50

    /**
     * Maps each key from determineIconKey to four drawables, indexed by the variant computed in
     * getFileIconResId; the apk and gdoc rows repeat their first two drawables at positions 2 and
     * 3.
     */
    private val iconMap = mapOf(
        "image" to arrayOf(
            app.R.drawable.ic_file_image,
            app.R.drawable.ic_file_image_plus,
            app.R.drawable.ic_file_image_delete,
            app.R.drawable.ic_file_image_delete_plus
        ),
        "media" to arrayOf(
            app.R.drawable.ic_file_media,
            app.R.drawable.ic_file_media_plus,
            app.R.drawable.ic_file_media_delete,
            app.R.drawable.ic_file_media_delete_plus
        ),
        "apk" to arrayOf(
            app.R.drawable.ic_file_apk,
            app.R.drawable.ic_file_apk_plus,
            app.R.drawable.ic_file_apk,
            app.R.drawable.ic_file_apk_plus
        ),
        "pdf" to arrayOf(
            app.R.drawable.ic_file_pdf,
            app.R.drawable.ic_file_pdf_plus,
            app.R.drawable.ic_file_pdf_delete,
            app.R.drawable.ic_file_pdf_delete_plus
        ),
        "spred" to arrayOf(
            app.R.drawable.ic_file_spreetindex,
            app.R.drawable.ic_file_spreetindex_plus,
            app.R.drawable.ic_file_spreetindex_delete,
            app.R.drawable.ic_file_spreetindex_delete_plus
        ),
        "pres" to arrayOf(
            app.R.drawable.ic_file_presentation,
            app.R.drawable.ic_file_presentation_plus,
            app.R.drawable.ic_file_presentation_delete,
            app.R.drawable.ic_file_presentation_delete_plus
        ),
        "doc" to arrayOf(
            app.R.drawable.ic_file_file,
            app.R.drawable.ic_file_file_plus,
            app.R.drawable.ic_file_file_delete,
            app.R.drawable.ic_file_file_delete_plus
        ),
        "gdoc" to arrayOf(
            app.R.drawable.ic_file_folder_family,
            app.R.drawable.ic_file_folder_family_plus,
            app.R.drawable.ic_file_folder_family,
            app.R.drawable.ic_file_folder_family_plus
        ),
        "ai" to arrayOf(
            app.R.drawable.ic_file_file_ai,
            app.R.drawable.ic_file_file_ai_plus,
            app.R.drawable.ic_file_file_ai_delete,
            app.R.drawable.ic_file_file_ai_delete_plus
        ),
        "psd" to arrayOf(
            app.R.drawable.ic_file_file_psd,
            app.R.drawable.ic_file_file_psd_plus,
            app.R.drawable.ic_file_file_psd_delete,
            app.R.drawable.ic_file_file_psd_delete_plus
        ),
        "comp" to arrayOf(
            app.R.drawable.ic_file_file_folder,
            app.R.drawable.ic_file_file_folder_plus,
            app.R.drawable.ic_file_file_folder_delete,
            app.R.drawable.ic_file_file_folder_delete_plus
        ),
        "other" to arrayOf(
            app.R.drawable.ic_file_file_unknown,
            app.R.drawable.ic_file_file_unknown_plus,
            app.R.drawable.ic_file_file_unknown_delete,
            app.R.drawable.ic_file_file_unknown_delete_plus
        )
    )

    /**
     * Matched against the lowercased extension, so entries must be lowercase; like the other
     * extension arrays, it is consulted only after the MIME branches in determineIconKey.
     */
    private val imageExtensions = arrayOf(
        "jpg",
        "png",
        "tif",
        "jpeg",
        "jfif",
        "exif",
        "tiff",
        "gif",
        "bmp",
        "eps",
        "raw",
        "cr2",
        "nef",
        "orf",
        "sr2",
        "webp",
        "svg",
        "heic"
    )

    private val documentExtensions = arrayOf(
        "doc",
        "docx",
        "odt",
        "txt",
        "rtp",
        "tex",
        "wks",
        "wps",
        "wpd",
        "pages",
        "hwp",
        "hwpx"
    )

    private val mediaExtensions = arrayOf(
        "aif",
        "cda",
        "mid",
        "midi",
        "mp3",
        "mpa",
        "ogg",
        "wav",
        "wma",
        "wpl",
        "3g2",
        "3gp",
        "avi",
        "flv",
        "h263",
        "m4v",
        "mkv",
        "mov",
        "mp4",
        "mpg",
        "mpeg",
        "rm",
        "swf",
        "vob",
        "wmv"
    )

    private val spreadsheetExtensions = arrayOf(
        "ods",
        "xlr",
        "xls",
        "xlsx",
        "csv",
        "tsv",
        "numbers"
    )

    private val presentationExtensions = arrayOf(
        "pptx",
        "pptm",
        "ppt",
        "xps",
        "potx",
        "potm",
        "pot",
        "thmx",
        "ppsx",
        "ppsm",
        "pps",
        "ppam",
        "key",
        "odp",
        "pres"
    )

    /**
     * The dialog last shown by either choice-dialog method; it is null when none was shown because
     * the context was not a live BaseActivity, or after it was released.
     */
    private var currentDialog: AlertDialog? = null

    /**
     * Returns this same object, so it behaves exactly like referring to UiHelper directly.
     */
    val instance: UiHelper get() = this

    /** Animate view height. */
    fun animateHeight(view: View, targetHeight: Int) {
        val callback: () -> Unit = UnitCallback
        // Precondition: the current height must be a concrete pixel value; a special layout value
        // such as WRAP_CONTENT (-2) would be interpolated as if it were pixels.
        val startHeight = view.layoutParams.height
        // Per-frame change as a float; for example, going from 100 to 200 gives 100 / 50 = 2.0, so
        // frame 10 sets 100 + 10 * 2.0 = 120.
        val scale = (targetHeight.toFloat() - startHeight.toFloat()) / ANIMATION_FRAMES.toFloat()
        for (frame in 0..ANIMATION_FRAMES) {
            // Each frame gets its own runnable on the main looper, delayed by its frame number in
            // milliseconds. The frame number is the animator's fourth argument. On frame 50 the
            // animator sets targetHeight exactly and runs the callback, so float truncation does
            // not affect the end height.
            Handler(Looper.getMainLooper()).postDelayed(
                ViewHeightAnimator(
                    view,
                    startHeight,
                    scale,
                    frame,
                    targetHeight,
                    callback
                ),
                frame.toLong()
            )
        }
    }

    /**
     * Gives the view a transparent rounded-rect background that draws only a drop shadow, inset by
     * the given dimension resource so the shadow fits inside the view's bounds.
     */
    fun applyCardBackground(view: View, offsetDimensionRes: Int) {
        val resources = view.context.resources
        val cornerRadius = resources.getDimension(R.dimen.dimes_4dp)
        val inset = resources.getDimension(offsetDimensionRes).toInt()
        val shadowColor = ContextCompat.getColor(view.context, R.color.shadow_gray)
        // RoundRectShape takes eight radii, an x and y pair for each of the four corners; all of
        // them are the same corner radius.
        val radii = FloatArray(8) { cornerRadius }
        // Integer division: an inset of 10 px gives a 3 px vertical shadow offset.
        val offsetY = inset / 3
        val shadowDrawable = ShapeDrawable().apply {
            paint.color = Color.TRANSPARENT
            // The blur radius is a third of the corner radius; because the fill is transparent,
            // only the shadow is visible.
            paint.setShadowLayer(cornerRadius / 3f, 0f, offsetY.toFloat(), shadowColor)
            shape = RoundRectShape(radii, null, null)
        }
        // Before API 28, shadow layers on non-text drawing are not rendered under hardware
        // acceleration, so on those versions the view switches to a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, shadowDrawable.paint)
        }
        view.background = LayerDrawable(arrayOf<Drawable>(shadowDrawable)).apply {
            // The single layer is inset by inset horizontally and by twice inset vertically; for
            // example, 10 px gives 10 left and right and 20 top and bottom.
            setLayerInset(0, inset, inset * 2, inset, inset * 2)
        }
    }

    /**
     * Each Pair holds a label first (a String, or a string resource id resolved by resolveText)
     * and a callback second; nothing happens while the tracked dialog is still showing.
     */
    fun showMultiChoiceDialog(
        context: Context,
        items: List<String>,
        title: Any?,
        onPositive: Pair<Any, (Array<Int>) -> Unit>,
        onNegative: Pair<Any, (Int) -> Unit>,
        selectedIndexes: List<Int>
    ) {
        if (currentDialog?.isShowing == true) return

        val dialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_MaterialComponents_Title)
        // A mutable copy shared by two listeners: the selection listener edits it as rows are
        // toggled, and the confirm listener sends it as an array on the positive button. The
        // caller's list stays unchanged.
        val selectedIndices = selectedIndexes.toMutableList()
        val itemList = items.toTypedArray()

        title?.let { dialogBuilder.setTitle(resolveText(context, it)) }
        dialogBuilder.setPositiveButton(
            resolveText(context, onPositive.first),
            SelectedIndicesConfirmListener(onPositive, selectedIndices)
        )
        dialogBuilder.setNegativeButton(
            resolveText(context, onNegative.first),
            NegativeChoiceListener(onNegative)
        )
        // Row i starts checked when i is in the list; for example, three items with [0, 2] give
        // [true, false, true]. Indices outside the item range are not shown but stay in the list
        // and are still delivered on confirm.
        dialogBuilder.setMultiChoiceItems(itemList, MutableList(itemList.size) { selectedIndices.contains(it) }.toBooleanArray(), MultiChoiceSelectionListener(selectedIndices))
        dialogBuilder.setOnDismissListener(DismissListener)

        // A dialog is shown only for a BaseActivity that is neither finishing nor destroyed; any
        // other context leaves currentDialog null and shows nothing.
        val baseActivity = context as? BaseActivity
        currentDialog =
            if (baseActivity == null || baseActivity.isFinishing || baseActivity.isDestroyed) null else dialogBuilder.show()
    }

    /**
     * Single-choice form of showMultiChoiceDialog; the positive callback receives one row index.
     */
    fun showSingleChoiceDialog(
        context: Context,
        items: List<String>,
        title: Any?,
        onPositive: Pair<Any, (Int) -> Unit>,
        onNegative: Pair<Any, (Int) -> Unit>,
        checkedItem: Int
    ) {
        if (currentDialog?.isShowing == true) return

        val dialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_MaterialComponents_Title)
        // Holder shared by the selection listener, which overwrites it on every tap, and the
        // confirm listener, which passes its value on.
        val selectedIndexRef = Ref.ObjectRef<Int?>()
        selectedIndexRef.element = checkedItem
        val itemList = items.toTypedArray()
        title?.let { dialogBuilder.setTitle(resolveText(context, it)) }
        dialogBuilder.setPositiveButton(
            resolveText(context, onPositive.first),
            SingleChoiceConfirmListener(selectedIndexRef, onPositive)
        )
        dialogBuilder.setNegativeButton(
            resolveText(context, onNegative.first),
            NegativeChoiceListener(onNegative)
        )
        // checkedItem is the pre-selected row; -1 shows no row checked, and confirming without a
        // tap then passes -1 to the positive callback.
        dialogBuilder.setSingleChoiceItems(
            itemList,
            selectedIndexRef.element ?: -1,
            SingleChoiceSelectionListener(selectedIndexRef)
        )
        dialogBuilder.setOnCancelListener(CancelListener)

        val baseActivity = context as? BaseActivity
        currentDialog =
            if (baseActivity == null || baseActivity.isFinishing || baseActivity.isDestroyed) null else dialogBuilder.show()
    }

    fun showSnackbar(context: Context, text: String, hideKeyboard: Boolean, isError: Boolean, customConfigure: ((View) -> Unit)?) {
        // Precondition: context must be a BaseActivity, or the cast throws ClassCastException.
        val baseActivity = context as BaseActivity
        if (hideKeyboard && baseActivity.currentFocus != null) {
            // Hides the keyboard using the focused view's window token; this is skipped when
            // nothing has focus.
            CompatUtils.getInputMethodManager(baseActivity).hideSoftInputFromWindow(baseActivity.currentFocus?.windowToken, 0)
        }
        Snackbar.make(baseActivity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).apply {
            // Text is red for errors and white otherwise; customConfigure runs afterwards, so it
            // can override the color or anything else on the snackbar view before show.
            view.findViewById<TextView>(R.id.snackbar_text).setTextColor(ContextCompat.getColor(baseActivity, if (isError) R.color.red_danger else R.color.white))
            customConfigure?.invoke(view)
            show()
        }
    }

    /**
     * Non-error shortcut that hides the keyboard by default.
     */
    fun showSnackbarSimple(context: Context, text: String, hideKeyboard: Boolean = true, customConfigure: ((View) -> Unit)? = null) {
        showSnackbar(context, text, hideKeyboard, false, customConfigure)
    }

    /**
     * A valid field has its error cleared and disabled; an invalid one shows the message with the
     * error icon removed.
     */
    fun setFieldError(field: TextInputLayout, isValid: Boolean, message: String?) {
        val enable = isValid.not()
        field.setErrorEnabled(enable)
        if (isValid) {
            field.error = null
        } else {
            field.error = message
            field.setErrorIconDrawable(null)
        }
    }

    /**
     * Picks a drawable from the extension, MIME type and two flags; for example, report.PDF, liked
     * and not deletable, gives key pdf and variant 2, so ic_file_pdf_delete.
     */
    fun getFileIconResId(fileName: String?, mimeType: String?, isLiked: Boolean, canDelete: Boolean): Int {
        // Without a dot, substringAfterLast returns the whole name, so README is treated as an
        // extension; a null name, or one ending in a dot, leaves this null or empty.
        val fileExtension = fileName?.substringAfterLast(".")
        // Index into the icon arrays: 0 plain, 1 deletable, 2 liked, 3 liked and deletable.
        val iconVariant = when {
            isLiked && canDelete -> 3
            isLiked.not() && canDelete -> 1
            isLiked && canDelete.not() -> 2
            else -> 0
        }
        // Null or empty extensions go straight to the other row with the same variant.
        if (!fileExtension.isNullOrEmpty()) {
            val iconMapKey = determineIconKey(fileExtension, mimeType)
            // A key without a row, such as img_oth, falls back to the unknown icon, using the plus
            // form only when canDelete is true; the liked flag is ignored on this path.
            if (iconMap[iconMapKey] != null) {
                return iconMap[iconMapKey]!![iconVariant]
            } else if (canDelete) {
                return app.R.drawable.ic_file_file_unknown_plus
            }
        } else {
            return iconMap["other"]!![iconVariant]
        }
        return app.R.drawable.ic_file_file_unknown
    }

    /**
     * Branches are tried in order and the first match wins.
     */
    private fun determineIconKey(fileExtension: String, mimeType: String?): String {
        val lowercaseExtension = fileExtension.lowercase()
        // apk and pdf extensions win over any MIME type; for example, file.pdf with an image MIME
        // type still gets pdf.
        if (lowercaseExtension == "apk") {
            return "apk"
        }
        if (lowercaseExtension == "pdf") {
            return "pdf"
        }
        // Only the part after the last slash is compared, so application/pdf gives pdf; a MIME
        // type without a slash is compared whole, and a null one matches no MIME branch.
        val mimeTypeBase = mimeType?.substringAfterLast("/")
        return when {
            mimeTypeBase == "spreadsheet" -> "spred"
            mimeTypeBase == "archive" -> "comp"
            mimeTypeBase == "ai" -> "ai"
            mimeTypeBase == "apk" -> "apk"
            mimeTypeBase == "doc" -> "doc"
            mimeTypeBase == "pdf" -> "pdf"
            mimeTypeBase == "psd" -> "psd"
            mimeTypeBase == "comp" -> "comp"
            mimeTypeBase == "pres" -> "pres"
            mimeTypeBase == "image" -> "image"
            mimeTypeBase == "spred" -> "spred"
            mimeTypeBase == "presentation" -> "pres"
            mimeTypeBase == "document" -> "doc"
            mimeTypeBase == "img_oth" -> "img_oth"

            // Reached only when the MIME subtype matched nothing; for example, photo.JPG with
            // image/jpeg gives jpeg, which matches no branch, then jpg is found in
            // imageExtensions, giving image.
            imageExtensions.contains(lowercaseExtension) -> "image"
            documentExtensions.contains(lowercaseExtension) -> "doc"
            mediaExtensions.contains(lowercaseExtension) -> "media"
            spreadsheetExtensions.contains(lowercaseExtension) -> "spred"
            presentationExtensions.contains(lowercaseExtension) -> "pres"

            // psd and ai are in none of the extension arrays, so they are matched directly here.
            lowercaseExtension == "psd" -> "psd"
            lowercaseExtension == "ai" -> "ai"

            else -> "other"
        }
    }

    /**
     * With canDelete fixed to false, only variants 0 and 2 can result.
     */
    fun getFileIconRes(fileName: String?, mimeType: String?, isLiked: Boolean = false): Int {
        return getFileIconResId(fileName, mimeType, isLiked, false)
    }

    fun setSelectableBackground(view: View) {
        TypedValue().run {
            // Because resolveRefs is true, resourceId holds the drawable behind the theme
            // attribute rather than a reference to another attribute.
            view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
            view.setBackgroundResource(this.resourceId)
        }
    }

    /**
     * Selected tabs get a bold title in the default color, other tabs normal weight in the darker
     * color; a null tab, a missing custom view or missing text views are skipped silently.
     */
    fun updateTabSelection(isSelected: Boolean, tab: TabLayout.Tab?) {
        tab?.let {
            val customView = it.customView
            customView?.findViewById<TextView>(R.id.txt_tab_title)?.let { tabTitle ->
                tabTitle.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                tabTitle.setTextColor(ContextCompat.getColor(tabTitle.context, if (isSelected) R.color.text_default else R.color.text_darkish))
            }
            customView?.findViewById<TextView>(R.id.txt_tab_count)?.let { tabCount ->
                tabCount.setTextColor(ContextCompat.getColor(tabCount.context, if (isSelected) R.color.text_default else R.color.text_darkish))
            }
        }
    }

    fun tintMenuIcon(context: Context, menuItem: MenuItem, colorResId: Int) {
        // Tints the existing drawable in place and sets it back; an item without an icon is left
        // unchanged.
        menuItem.icon?.let { icon ->
            DrawableCompat.setTint(icon, ContextCompat.getColor(context, colorResId))
            menuItem.setIcon(icon)
        }
    }

    /**
     * Weighted sum of three dimension resources by the triple's counts, capped at
     * grid_thumbnail_icon_offset and truncated to Int.
     */
    fun calculateThumbnailSize(context: Context, dimensions: Triple<Int, Int, Int>): Int {
        val resources = context.resources
        val baseOffset = resources.getDimension(R.dimen.grid_thumbnail_offset)
        val iconSmall = resources.getDimension(R.dimen.dimen_20dp)
        val overlapOffset = resources.getDimension(R.dimen.grid_thumbnail_2nd_overlap)
        val iconOffset = resources.getDimension(R.dimen.grid_thumbnail_icon_offset)
        val baseSize = (dimensions.first * baseOffset) + (dimensions.second * overlapOffset)
        val titleHeight = (dimensions.third * iconSmall) + baseSize
        // For example, with baseOffset 10, overlap 4, dimen_20dp 20 and counts (2, 1, 1), the sum
        // is 20 + 4 + 20 = 44, and min with an iconOffset of 50 gives 44.
        return minOf(iconOffset, titleHeight).toInt()
    }

    /**
     * Normalizes to an uppercase string with a # prefix without checking the characters; for
     * example, ff00aa becomes #FF00AA.
     */
    fun toHexColor(input: String): String =
        when {
            // Empty input maps to fully transparent black in ARGB form.
            input.isEmpty() -> "#00000000"
            input.startsWith("#") -> input.uppercase(Locale.getDefault())
            else -> "#" + input.uppercase(Locale.getDefault())
        }

    /**
     * Ints are treated as string resource ids, and getString throws Resources.NotFoundException
     * for an unknown id; any type other than String or Int gives an empty string.
     */
    fun resolveText(context: Context, value: Any): String = when (value) {
        is String -> value
        is Int -> context.getString(value)
        else -> ""
    }

    /**
     * Forgets the tracked dialog without dismissing it, so a showing dialog stays on screen;
     * clearDialog does the same.
     */
    fun resetDialog() {
        currentDialog = null
    }

    /** Dismisses and forgets the dialog on screen. */
    fun releaseAll() {
        // releaseDialog clears the field before dismissal; nothing happens when no dialog is
        // tracked.
        releaseDialog()?.dismiss()
    }

    fun isDarkMode(context: Context): Boolean {
        // Keeps only the night bits of uiMode, so NIGHT_UNDEFINED counts as not dark.
        val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

    fun openUrl(context: Context, url: String) {
        try {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(if (!url.startsWith("http")) "http://$url" else url)
            }.let(context::startActivity)
        } catch (e: ActivityNotFoundException) {
            // When no activity can handle the URI, a short toast shows the error instead.
            Toast.makeText(context, R.string.error_invalid_link, Toast.LENGTH_SHORT).show()
        }
    }

    /** Forgets the dialog on screen and hands it over, if any. */
    fun releaseDialog(): AlertDialog? = currentDialog.also { clearDialog() }

    fun clearDialog() {
        currentDialog = null
    }

    /**
     * Reads the tracked dialog without clearing it, unlike releaseDialog.
     */
    fun getCurrentDialog(): AlertDialog? = currentDialog
}
