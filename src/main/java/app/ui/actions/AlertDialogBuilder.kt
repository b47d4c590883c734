/*
 * Collects dialog settings in fields, then builds the whole dialog in show(). The setters only
 * store values; many are aliases of one another. Buttons are kept as entries in a ButtonGroup.
 * show() stacks the views in a vertical LinearLayout, wraps them in a Material dialog and records
 * it in a list shared by all builders. That list loses the dialog again on dismiss or on detach
 * from the window. All settings must be made before show(), which reads each field once.
 */
package app.ui.actions

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The app's alert dialog: title, message, an optional custom view and one row of buttons (a single
 * button, a left/right pair or a vertical list). Every button dismisses the dialog after its action.
 * The companion keeps the dialogs on screen so that they can be closed from anywhere.
 */
class AlertDialogBuilder(val context: Context) {

    /**
     * Read only by show(); changing these afterwards does not touch a dialog already on screen.
     */
    var title: CharSequence? = null
    var message: CharSequence? = null
    var emoji: CharSequence? = null
    private var dialogCancelable: Boolean = true
    private var canceledOnTouchOutside: Boolean = true
    private var contentView: View? = null
    private var onDismiss: (() -> Unit)? = null
    /**
     * singleButton, setPositiveButton and multiButton replace this group; the builder's addButton
     * only appends to a vertical one.
     */
    private var buttons: ButtonGroup? = null
    /**
     * The dialog from the latest show(); the OK button of setOnConfirmListener reads it, so it is
     * null only before the first show.
     */
    var dialog: AlertDialog? = null
        private set

    /**
     * The string is resolved now through context, not at show time.
     */
    fun setEmoji(@StringRes res: Int) = apply { emoji = context.getString(res) }
    fun setTitle(@StringRes res: Int) = apply { title = context.getString(res) }
    fun setTitle(text: CharSequence?) = apply { title = text }
    fun setTitleRes(@StringRes res: Int) = setTitle(res)
    fun setDefaultTitle(@StringRes res: Int) = setTitle(res)

    fun setMessage(@StringRes res: Int) = apply { message = context.getString(res) }
    fun setMessage(text: CharSequence?) = apply { message = text }
    fun setMessageRes(@StringRes res: Int) = setMessage(res)
    fun setContentRes(@StringRes res: Int) = setMessage(res)
    fun setDefaultMsg(@StringRes res: Int) = setMessage(res)
    fun setMessageText(text: CharSequence?) = setMessage(text)

    fun setView(view: View) = apply { contentView = view }

    /** The password field added by [setPasswordInput]; null for other dialogs. */
    var editText: io.swit.base.customviews.component.SwitEditText? = null
        private set

    /** Puts a password field under the message; [init] sets the field up (e.g. its input type). */
    fun setPasswordInput(init: (AlertDialogBuilder, io.swit.base.customviews.component.SwitEditText) -> Unit) = apply {
        // init runs before the field becomes the content view, and this replaces any view set
        // earlier; a later setView replaces the field on screen while editText still refers to it.
        editText = io.swit.base.customviews.component.SwitEditText(context).also { init(this, it); setView(it) }
    }

    fun setCancelable(value: Boolean) = apply { dialogCancelable = value }
    fun cancelable(value: Boolean) = setCancelable(value)
    fun setDismissible(value: Boolean) = setCancelable(value)
    fun setCanceledOnTouchOutside(value: Boolean) = apply { canceledOnTouchOutside = value }

    fun setOnDismissListener(listener: () -> Unit) = apply { onDismiss = listener }

    private var inputs: List<TextView> = emptyList()
    private var onInit: ((List<TextView>, AlertDialog) -> Unit)? = null

    /** Makes this an input dialog (a text field under the message); [listener] gets the fields once shown. */
    fun setOnInitListener(listener: (List<TextView>, AlertDialog) -> Unit) = apply { onInit = listener }

    /** Adds an OK button that hands the fields' texts to [listener]; a field shows only where [setOnInitListener] asks for one. */
    fun setOnConfirmListener(listener: (List<String>, AlertDialog) -> Unit) = apply {
        // Added through addButton, so a left/right pair set earlier is discarded for a new
        // vertical group. inputs stays empty unless setOnInitListener was called, and then the
        // listener receives an empty list.
        addButton(android.R.string.ok) { dialog?.let { shown -> listener(inputs.map { it.text.toString() }, shown) } }
    }

    /** The buttons of the shown dialog, in the order they were added; empty before [show]. */
    fun getOptionViews(): List<View> = buttons?.views ?: emptyList()

    /** One full-width button; [fillType] and [colorVariant] pick the button style. */
    fun singleButton(
        @StringRes res: Int,
        fillType: Int = 0,
        colorVariant: Int = 0,
        onClick: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction,
    ) = apply { buttons = ButtonGroup(this).also { it.add(context.getString(res), fillType, colorVariant, onClick) } }

    fun setPositiveButton(@StringRes res: Int, onClick: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) =
        singleButton(res, onClick = onClick)

    fun setPositiveButton(text: String, onClick: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) =
        apply { buttons = ButtonGroup(this).also { it.add(text, 0, 0, onClick) } }

    fun positive(@StringRes res: Int, style: Int = 0, action: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) =
        singleButton(res, style, onClick = action)

    /**
     * Still one full-width button; only fill type 1 sets it apart from the positive one
     * (addTextButton uses 2).
     */
    fun setNegativeButton(@StringRes res: Int, action: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) =
        singleButton(res, fillType = 1, onClick = action)

    fun setButton(@StringRes res: Int, listener: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) =
        singleButton(res, onClick = listener)

    fun setButton(@StringRes res: Int, fillType: Int, colorVariant: Int, listener: AlertDialogBuilder.(View) -> Unit) =
        singleButton(res, fillType, colorVariant, listener)

    fun title(@StringRes res: Int) = setTitle(res)

    fun message(@StringRes res: Int) = setMessage(res)

    /** Adds a button under the ones added before (a vertical list). */
    fun addButton(
        @StringRes res: Int,
        fillType: Int = 0,
        colorVariant: Int = 0,
        onClick: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction,
    ) = apply {
        // A vertical group is reused and a horizontal one is replaced. For example, positive(A)
        // then addButton(B) gives a two-button list, but multiButton with a left/right pair
        // followed by addButton(B) leaves B alone.
        val group = buttons?.takeUnless { it.horizontal } ?: ButtonGroup(this).also { buttons = it }
        group.add(context.getString(res), fillType, colorVariant, onClick)
    }

    fun button(@StringRes res: Int, style: Int = 0, onClick: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) =
        addButton(res, style, 0, onClick)

    fun addTextButton(@StringRes res: Int, listener: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) =
        singleButton(res, fillType = 2, onClick = listener)

    /** Several buttons: left/right pairs or a vertical list, built by [block]. */
    fun multiButton(block: MultiButtonBuilder.() -> Unit) =
        apply { buttons = MultiButtonBuilder(this).also(block) }

    fun show(): AlertDialog {
        // 24dp in pixels: at density 2.0 the sides and top get 48px and the bottom 24px.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding / 2)
        }
        // Fixed top-to-bottom order: header, emoji, title, message, custom view, input field,
        // buttons.
        buttons?.headerText?.let { root.addView(TextView(context).apply { text = it }) }
        emoji?.let { root.addView(TextView(context).apply { text = it }) }
        title?.let { root.addView(TextView(context).apply { text = it; textSize = 18f }) }
        message?.let { root.addView(TextView(context).apply { text = it }) }
        contentView?.let { view ->
            (view.parent as? LinearLayout)?.removeView(view)
            root.addView(view)
        }
        // One new field per show, and only for input dialogs; inputs is replaced each time.
        if (onInit != null) inputs = listOf(EditText(context)).onEach { root.addView(it) }
        // build clears and refills the group's views, so getOptionViews returns the buttons of the
        // latest show.
        buttons?.let { root.addView(it.build(context)) }
        val shown = MaterialAlertDialogBuilder(context)
            .setView(root)
            .setCancelable(dialogCancelable)
            .create()
        shown.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // Removes the dialog from the shared list first, then runs the caller's dismiss callback.
        shown.setOnDismissListener(DialogInterface.OnDismissListener {
            openDialogs.remove(shown)
            onDismiss?.invoke()
        })
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            // Also drops a dialog whose window goes away without a dismiss, so the shared list
            // does not keep it.
            override fun onViewDetachedFromWindow(v: View) {
                openDialogs.remove(shown)
            }
        })
        dialog = shown
        // Recorded before it appears, so the companion's dismiss can already reach it.
        openDialogs.add(shown)
        shown.show()
        // Runs after show() so the fields are attached to a showing dialog, e.g. to request focus.
        onInit?.invoke(inputs, shown)
        return shown
    }

    fun dismiss() {
        // Closes only the latest dialog of this builder; a no-op before show().
        dialog?.dismiss()
    }

    /** Buttons of the dialog; [positiveButton] goes on the right, [negativeButton] on the left. */
    open class ButtonGroup(val builder: AlertDialogBuilder) {
        internal class Entry(
            val text: String,
            val fillType: Int,
            val colorVariant: Int,
            val onClick: AlertDialogBuilder.(View) -> Unit,
        )

        /**
         * Order of the list is display order: left to right in a row, top to bottom in a list.
         */
        internal val entries = ArrayList<Entry>()
        /**
         * Set by the left/right calls; the builder's addButton reads it to decide whether to reuse
         * this group.
         */
        internal var horizontal = false
        internal var headerText: CharSequence? = null
        internal val views = ArrayList<View>()

        internal fun add(text: String, fillType: Int, colorVariant: Int, onClick: AlertDialogBuilder.(View) -> Unit) {
            entries.add(Entry(text, fillType, colorVariant, onClick))
        }

        fun negativeButton(@StringRes res: Int, style: Int = 1, onClick: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) {
            horizontal = true
            // Inserted at index 0, so the negative button stays leftmost whatever the call order:
            // positiveButton(A) then negativeButton(B) gives [B, A].
            entries.add(0, Entry(builder.context.getString(res), style, 0, onClick))
        }

        fun positiveButton(@StringRes res: Int, style: Int = 0, onClick: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) {
            horizontal = true
            add(builder.context.getString(res), style, 0, onClick)
        }

        internal fun build(context: Context): View {
            views.clear()
            val row = LinearLayout(context).apply {
                // A row only with at most two entries; a pair plus one more button (three entries)
                // falls back to a vertical list.
                orientation = if (horizontal && entries.size <= 2) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            }
            entries.forEach { entry ->
                val button = MaterialButton(context).apply {
                    text = entry.text
                    setOnClickListener(ReceiverClickListener(entry.onClick, builder, true))
                }
                val params = if (row.orientation == LinearLayout.HORIZONTAL) {
                    // Zero width with weight 1, so a pair splits the row into equal halves.
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                } else {
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                }
                row.addView(button, params)
                views.add(button)
            }
            return row
        }
    }

    class MultiButtonBuilder(builder: AlertDialogBuilder) : ButtonGroup(builder) {
        fun leftButton(@StringRes res: Int, style: Int = 1, onClick: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) =
            negativeButton(res, style, onClick)

        fun rightButton(@StringRes res: Int, style: Int = 0, onClick: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) =
            positiveButton(res, style, onClick)

        fun rightButton(text: String, style: Int = 0, onClick: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) {
            horizontal = true
            add(text, style, 0, onClick)
        }

        /** A button of the vertical list; [style] picks the button style. */
        fun addButton(@StringRes res: Int, style: Int = 0, onClick: AlertDialogBuilder.(View) -> Unit = NoOpReceiverAction) =
            add(builder.context.getString(res), style, 0, onClick)

        fun addButton(@StringRes res: Int, onClick: AlertDialogBuilder.(View) -> Unit) = addButton(res, 0, onClick)

        /**
         * show() places the header above the emoji and the title.
         */
        fun header(@StringRes res: Int) {
            headerText = builder.context.getString(res)
        }

        fun setTitle(@StringRes res: Int) {
            builder.setTitle(res)
        }

        fun addMessage(@StringRes res: Int) {
            builder.setMessage(res)
        }
    }

    companion object {
        /**
         * Shared by every builder, in show order; show() adds to it, and dismiss or detach removes
         * from it.
         */
        private val openDialogs = ArrayList<AlertDialog>()

        /** Dismisses the dialog shown last. */
        fun dismiss() {
            // With no dialog open this does nothing.
            openDialogs.lastOrNull()?.dismiss()
        }

        fun closeDialog() = dismiss()

        /** Dismisses every dialog this class shows. */
        fun dismissAll() {
            // Each dismiss can remove its dialog from openDialogs through the listener, so a copy
            // is walked; clear then drops any entry left behind.
            ArrayList(openDialogs).forEach { it.dismiss() }
            openDialogs.clear()
        }
    }
}
