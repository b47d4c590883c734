/*
 * Listens to global layout passes and toggles tool rows and buttons by whether the soft keyboard
 * is visible. Mode 0 treats the fragment as the leave-comment screen, and any other mode treats it
 * as the create screen. Views are found through the file-private lookup, which returns null once
 * the fragment has no view. In create mode with the keyboard open, the editor is also asked to run
 * a selection script, and the answer goes to a ScrollPositionCallback.
 */
package app.approval.ui

import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.QuillEditor
import io.swit.functions.approval.ApprovalLeaveCommentFragment
import io.swit.functions.approval.CreateApprovalFragment
import app.utils.isImeVisible

/**
 * The mode must match the fragment's class, or the cast in onGlobalLayout throws
 * ClassCastException.
 */
class FragmentLayoutListener(val fragment: BaseFragment, val mode: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                val approvalLeaveCommentFragment = fragment as ApprovalLeaveCommentFragment
                // A missing view makes the safe call yield null, and that counts as keyboard
                // closed.
                val isOpenKeyboard =
                    (approvalLeaveCommentFragment.`_$_findCachedViewById`(R.id.leaveCommentFragment) as ConstraintLayout?)
                        ?.isImeVisible == true
                // This cast is non-null, so the inputLay view must exist whenever this listener
                // fires.
                val approvalLeaveCommentToolsLayout =
                    approvalLeaveCommentFragment.`_$_findCachedViewById`(R.id.inputLay) as ConstraintLayout
                // Shown only when the keyboard is open and the comment layout or one of its
                // children holds focus. With the keyboard open for a field outside it, the row
                // stays hidden.
                approvalLeaveCommentToolsLayout.visibility =
                    if (isOpenKeyboard && (approvalLeaveCommentFragment
                            .`_$_findCachedViewById`(R.id.leaveCommentFragment) as ConstraintLayout?)?.hasFocus() == true
                    ) View.VISIBLE else View.GONE
            }

            else -> {
                val createApprovalFragment = fragment as CreateApprovalFragment
                val isOpenKeyboard =
                    (createApprovalFragment.`_$_findCachedViewById`(R.id.quillEditorCreateApprovalEditor) as QuillEditor?)
                        ?.isImeVisible == true
                val createApprovalToolsLayout =
                    createApprovalFragment.`_$_findCachedViewById`(R.id.createApprovalToolsLayout) as ConstraintLayout?
                if (createApprovalToolsLayout != null) {
                    createApprovalToolsLayout.visibility =
                        if (isOpenKeyboard && (createApprovalFragment
                                .`_$_findCachedViewById`(R.id.quillEditorCreateApprovalEditor) as QuillEditor?)?.hasFocus() == true
                        ) View.VISIBLE else View.GONE
                }
                (createApprovalFragment.`_$_findCachedViewById`(R.id.btnApprovalTemplate) as Button?)
                    ?.let {
                        // The template and attachment buttons follow the reverse rule: they are
                        // visible only while the keyboard is closed.
                        it.visibility =
                            if (!isOpenKeyboard) View.VISIBLE else View.GONE
                    }
                (createApprovalFragment.`_$_findCachedViewById`(R.id.btnAttachment) as Button?)?.let {
                    it.visibility =
                        if (!isOpenKeyboard) View.VISIBLE else View.GONE
                }
                // Only while typing does the editor run "getSelectionBottom();", with the result
                // passed to a callback for this fragment.
                if (isOpenKeyboard) {
                    (createApprovalFragment.`_$_findCachedViewById`(R.id.quillEditorCreateApprovalEditor) as QuillEditor?)
                        ?.exec("getSelectionBottom();", ScrollPositionCallback(createApprovalFragment))
                }
            }
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
