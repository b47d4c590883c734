/*
 * Screen where a user writes a rich-text comment on an approval, capped at 300 characters, and
 * confirms rejection or approval through dialogs. initView wires the back button, two dialog
 * triggers, the Quill editor with its formatting buttons, and a global layout listener. The
 * fragment registers itself as the editor's text listener and unregisters in onDestroyView. Each
 * text change trims input past 300 characters and re-runs CommentLengthValidator on the rich text.
 * Companion helpers expose the approval ID, the shared ApprovalViewModel and comment sending to
 * code outside the fragment.
 */
package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.viewmodels.ApprovalViewModel
import io.swit.viewmodels.CommentViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.approval.ui.FragmentLayoutListener
import app.utils.onClick

class ApprovalLeaveCommentFragment : BaseFragment(), TextChangeListener, Toggleable {
    override var layoutResource: Int? = R.layout.approval_comment_fragment
    /**
     * Falls back to an empty string when the arguments or the approvalId key are missing.
     */
    val approvalId by lazy { arguments?.getString("approvalId") ?: "" }
    /**
     * Shared through the hosting activity's scope rather than this fragment's, and resolved only
     * on first access.
     */
    val approvalViewModel: ApprovalViewModel by lazy {
        getSharedViewModel()
    }
    /**
     * Scoped to this fragment, unlike approvalViewModel.
     */
    private val commentViewModel: CommentViewModel by viewModel()

    override fun initView() {
        super.initView()
        commentViewModel.isWorkSpaceViewFlow = false
        requireView().findViewById<AppCompatImageView>(R.id.backView).onClick {
            navigateUp()
        }
        // The reject dialog takes its buttons from LeaveCommentMultiButtonConfig, while the
        // approve dialog below uses LeaveCommentButtonsBuilder. Both receive this fragment.
        requireView().findViewById<ConstraintLayout>(R.id.tvApprovalReject).onClick {
            AlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.input_title)
                setMessage(R.string.leave_comment_message)
                multiButton(LeaveCommentMultiButtonConfig(this@ApprovalLeaveCommentFragment))
            }.show()
        }
        requireView().findViewById<ConstraintLayout>(R.id.tvApprovalApprove).onClick {
            AlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.function_title)
                setMessage(R.string.approval_selection_comf)
                multiButton(LeaveCommentButtonsBuilder(this@ApprovalLeaveCommentFragment))
            }.show()
        }
        requireView().findViewById<QuillEditor>(R.id.quillEditor).addTextChangeListener(this)
        // Thirteen toolbar views are passed by position, and each lookup's type comes from the
        // matching parameter, so this order must match setControllers.
        requireView().findViewById<QuillEditor>(R.id.quillEditor).setControllers(
            requireView().findViewById(R.id.addMentionBtn),
            requireView().findViewById(R.id.styleBoldBtn),
            requireView().findViewById(R.id.styleItalicBtn),
            requireView().findViewById(R.id.styleStrikeBtn),
            requireView().findViewById(R.id.styleCodeBtn),
            requireView().findViewById(R.id.styleLinkBtn),
            requireView().findViewById(R.id.styleQuoteBtn),
            requireView().findViewById(R.id.styleCodeBlockBtn),
            requireView().findViewById(R.id.styleBulletBtn),
            requireView().findViewById(R.id.styleOrderBtn),
            requireView().findViewById(R.id.styleIndentUpBtn),
            requireView().findViewById(R.id.styleIndentDownBtn),
            requireView().findViewById(R.id.format_text_clear)
        )
        requireView().findViewById<Group>(R.id.cmtToolBox).setVisibility(View.GONE)
        requireView().findViewById<Group>(R.id.approvalExceptToolBox).setVisibility(View.GONE)
        // Runs the same length check as onTextChange once at startup, before any typing.
        requireView().findViewById<QuillEditor>(R.id.quillEditor)?.getRichText(CommentLengthValidator(this))
        // The layout listener is removed again once the root view leaves the window
        requireView().findViewById<ConstraintLayout>(R.id.approval_comment_root)?.apply {
            val layoutListener = FragmentLayoutListener(this@ApprovalLeaveCommentFragment, 0)
            viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            // The detach cleanup is registered only when the root is already attached. Otherwise
            // the listener is removed right away, so a detached root never keeps it.
            if (isAttachedToWindow) {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    override fun onViewDetachedFromWindow(v: View) {
                        // Unregisters itself first so this cleanup runs only once.
                        removeOnAttachStateChangeListener(this)
                        v.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
                    }
                })
            } else viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun onDestroyView() {
        // Runs before super while the view still exists, because requireView would throw once it
        // is gone.
        hideKeyBoard()
        requireView().findViewById<QuillEditor>(R.id.quillEditor).removeTextChangeListener(this)
        super.onDestroyView()
    }

    override fun onTextChange(source: String) {
        // Example: pasting until the text reaches 320 characters asks the editor to drop
        // everything past 300. The validator below then reads the trimmed text.
        if (source.length > 300) {
            view?.findViewById<QuillEditor>(R.id.quillEditor)
                ?.deleteAfterMaxLength(300)
        }
        view?.findViewById<QuillEditor>(R.id.quillEditor)?.getRichText(
            CommentLengthValidator(
                this
            )
        )
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onSelectedTextChange(source: String) {
        // not do any
    }

    /**
     * Always true with no side effects, unlike ApprovalHtmlFragment, which navigates itself and
     * returns false.
     */
    override val isToggled: Boolean get() = true

    override fun refresh() {
        // Do nothing
    }

    companion object {
        const val zeroValue = 0
	@JvmStatic
	fun getApprovalId(fragment: ApprovalLeaveCommentFragment): String {
            return fragment.approvalId
        }

        @JvmStatic
        fun getApprovalViewModel(fragment: ApprovalLeaveCommentFragment): ApprovalViewModel {
            return fragment.approvalViewModel
        }

        /**
         * Posts the comment with type approvalCmt against the fragment's approvalId, passes null
         * as the fourth argument, and wraps onSuccess in OnSuccessInvoker as the callback.
         */
        @JvmStatic
        fun sendComment(fragment: ApprovalLeaveCommentFragment, text: String, html: String, onSuccess: () -> Unit) {
            fragment.apply {
                commentViewModel.sendComment(text, html, fragment.approvalId, null, type = "approvalCmt", callback = OnSuccessInvoker(onSuccess))
            }
        }
    }
}
