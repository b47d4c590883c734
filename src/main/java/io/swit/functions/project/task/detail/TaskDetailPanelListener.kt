package io.swit.functions.project.task.detail

import io.swit.R
import android.view.View
import androidx.core.view.ViewCompat
import bottomsheet.SheetCallback
import bottomsheet.SheetState
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor

/**
 * Panel listener that handles task detail sliding panel state changes.
 *
 * Restores a pending panel state when one is set, sizes the editor for the new state,
 * focuses the editor and shows the keyboard when a task without comments is collapsed,
 * and dismisses the sheet dialog for the remaining states.
 *
 * @property fragment The task detail fragment containing UI components and interaction handlers.
 */
class TaskDetailPanelListener(private val fragment: TaskDetailFragment) : SheetCallback {
    /**
     * Intentionally empty; only state changes matter here.
     */
    override fun onLayoutChild(panel: View) {}

    override fun onStateChanged(
        panel: View,
        previousState: SheetState,
        newState: SheetState,
    ) {
        when {
            // While a pending state is set and differs from the reported one, it is reapplied to
            // the sliding layout instead of handling the new state; it is cleared only once
            // Expanded or Collapsed is reached.
            fragment.panelState != null && fragment.panelState != newState -> {
                fragment.requireView().findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)
                    .panelState = fragment.panelState
            }
            else -> {
                when (newState) {
                    SheetState.Expanded -> {
                        fragment.panelState = null
                        // Expanded lets the editor take its full height.
                        fragment.view?.findViewById<QuillEditor>(R.id.taskDetailFooterBinding_editTextTask)?.let { editText ->
                            editText.setFullHeight()
                        }
                    }
                    SheetState.Collapsed -> {
                        fragment.panelState = null
                        fragment.view?.findViewById<QuillEditor>(R.id.taskDetailFooterBinding_editTextTask)?.let { editText ->
                            editText.setMaxWrapHeight {
                                fragment.view?.findViewById<QuillEditor>(R.id.taskDetailFooterBinding_editTextTask)?.refreshPanelHeight(fragment.requireView().findViewById(R.id.slidingLayout))
                            }
                        }
                        // Focus and keyboard only when there is no draft text and the task has no
                        // comments; a missing task or count counts as zero.
                        if (fragment.getCommentText().isEmpty() && fragment.userTask?.task?.commentCnt ?: 0 == 0) {
                            // Workaround to focus EditorText in a collapsed BottomSheet.
                            //
                            // 1. Call requestFocus before the EditText appears in the window.
                            // 2. If the view is already laid out, call showKeyboard right away.
                            // 3. Otherwise wait for the next layout with an OnLayoutChangeListener
                            //    and call showKeyboard from there.
                            fragment.view?.findViewById<QuillEditor>(R.id.taskDetailFooterBinding_editTextTask)?.requestFocus()
                            // showKeyboard before layout would have no window to attach to, so it
                            // is deferred until the editor is laid out.
                            fragment.view?.findViewById<QuillEditor>(R.id.taskDetailFooterBinding_editTextTask)?.let { editor ->
                                if (ViewCompat.isLaidOut(editor) && !editor.isLayoutRequested) {
                                    fragment.showKeyboard(editor)
                                } else {
                                    editor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                        override fun onLayoutChange(
                                            view: View,
                                            left: Int,
                                            top: Int,
                                            right: Int,
                                            bottom: Int,
                                            oldLeft: Int,
                                            oldTop: Int,
                                            oldRight: Int,
                                            oldBottom: Int,
                                        ) {
                                            // Removed first so the keyboard is shown once, not on
                                            // every later layout pass.
                                            view.removeOnLayoutChangeListener(this)
                                            fragment.showKeyboard(view)
                                        }
                                    })
                                }
                            }
                        }
                    }
                    // Anchored also uses full height but, unlike Expanded, leaves any pending
                    // state untouched.
                    SheetState.Anchored -> {
                        fragment.view?.findViewById<QuillEditor>(R.id.taskDetailFooterBinding_editTextTask)?.let { editText ->
                            editText.setFullHeight()
                        }
                    }
                    // Hidden and HalfExpanded both close the whole dialog rather than resizing the
                    // editor.
                    SheetState.Hidden, SheetState.HalfExpanded -> {
                        fragment.getSheetDialog().dismiss()
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
