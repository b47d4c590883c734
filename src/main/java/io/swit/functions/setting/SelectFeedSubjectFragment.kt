/*
 * A feedback screen that takes a Feedback from the navigation arguments, or creates one keyed by
 * the current time. It preselects a radio button from that Feedback's rate. On the request button
 * it maps the checked radio id to a subject string, stores it on the Feedback, and opens a bottom
 * sheet built by SelectFeedSubjectDialogBuilder. The data, dialog, btmDlg and subscriptionJob
 * fields are internal, so helper classes in this package such as the dialog builder and action can
 * reach them. checkPermissionAndSubmit hands the send step to SelectFeedSubjectDialogAction on the
 * main thread.
 */
package io.swit.functions.setting
import app.di.getViewModel
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Deferred
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.navigation.fragment.navArgs
import app.binding.BottomSheetMenu
import app.databinding.TextListBinding
import app.filebox.navigation.SelectFeedSubjectFragmentArgs
import app.ui.callbacks.Toggleable
import app.utils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Feedback
import io.swit.viewmodels.FeedbackViewModel
import org.jetbrains.anko.runOnUiThread
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectFeedSubjectFragment : BaseFragment(), Toggleable {

    // Layout
    override var layoutResource: Int? = R.layout.fragment_select_feed_subject

    internal var dialog: AlertDialog? = null

    /** The subject sheet opened by the request button; its dialog closes once the result is confirmed. */
    internal var btmDlg: BottomSheetDialog? = null

    /**
     * Holds the last mapped subject; it starts empty and keeps its previous value when the checked
     * id matches no branch.
     */
    private var subject = ""

    // View Models
    internal val feedbackViewModel: FeedbackViewModel by lazy { this.getViewModel(FeedbackViewModel::class, null, null) }

    // Args
    internal val feedbackArgs: SelectFeedSubjectFragmentArgs by navArgs<SelectFeedSubjectFragmentArgs>()

    /**
     * Set in initView before the click listener is attached, so the listener and its dialog
     * helpers find it initialized; any read before initView throws.
     */
    internal lateinit var data: Feedback

    /**
     * The dialog action runs on the main thread (the send callbacks come from background threads)
     * and carries the subscription flag.
     */
    fun checkPermissionAndSubmit(isSubscribed: Boolean) {
        requireContext().runOnUiThread(
            SelectFeedSubjectDialogAction(
                fragment = this,
                isSubscribed = isSubscribed
            )
        )
    }

    internal var subscriptionJob: Deferred<Unit>? = null

    private var subjectRadioIds: Array<Int> = arrayOf(
        R.id.radio_subject_feedback,
        R.id.radio_subject_inquiry,
        R.id.radio_subject_bug,
        R.id.radio_subject_feature,
        R.id.radio_subject_other
    )
    /**
     * Indexed by Feedback.rate in initView, so a rate outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    internal var subjectButtonIds: Array<Int> = arrayOf(
        R.id.request_feed_button_feedback,
        R.id.request_feed_button_inquiry,
        R.id.request_feed_button_bug,
        R.id.request_feed_button_feature,
        R.id.request_feed_button_other
    )

    companion object {
        @JvmField
        val defaultCheckIndex = 0

        // Static accessors for Java callers, returning the button id array and the current upload
        // dialog, which stays null until something assigns it.
        @JvmStatic
        fun getSubjectButtonIds(fragment: SelectFeedSubjectFragment): Array<Int> = fragment.subjectButtonIds

        @JvmStatic
        fun getUploadDialog(fragment: SelectFeedSubjectFragment): AlertDialog? = fragment.dialog
    }

    override val isToggled: Boolean
        get() = true

    override fun initView() {
        super.initView()
        // Without a navigation argument, a new Feedback is built whose id is the current epoch
        // milliseconds as text.
        val feedback: Feedback = feedbackArgs.feedback ?: Feedback(
            id = System.currentTimeMillis().toString()
        )
        data = feedback
        val subjectIndext = feedback.rate
        // For example, rate 2 picks the third id, request_feed_button_bug; the view found there
        // must be a RadioButton or the cast throws.
        val checkedId = subjectButtonIds[subjectIndext]
        (view?.findViewById<View>(checkedId) as RadioButton).isChecked = true
        requireView().findViewById<Button>(R.id.request_feed_button).onClick {
            // Read at click time, so it reflects the current choice; it is -1 when nothing is
            // checked, which matches no branch below.
            val radioButtonId = requireView().findViewById<RadioGroup>(R.id.radio_group_subject).checkedRadioButtonId

            when (radioButtonId) {
                R.id.request_feed_button_feedback -> subject = "bug"
                R.id.request_feed_button_bug -> subject = "feature"
                R.id.request_feed_button_feature -> subject = "feedback"
                R.id.request_feed_button_other -> subject = "other"
                R.id.request_feed_button_inquiry -> subject = "question"
            }
            // Written on every click, even when no branch matched, so data.subject then gets the
            // previous subject or the empty initial string.
            data.subject = subject
            // The sheet content is a TextListBinding inflated without a parent, and the builder
            // receives this fragment to reach its fields.
            BottomSheetMenu(requireContext()).bindContent(
                TextListBinding.inflate(LayoutInflater.from(context)),
                SelectFeedSubjectDialogBuilder(this@SelectFeedSubjectFragment)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing; the screen state is set only in initView.
     */
    override fun refresh() {
    }
}
