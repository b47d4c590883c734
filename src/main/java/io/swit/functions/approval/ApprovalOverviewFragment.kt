/*
 * Shows the body of an approval document, taken from an ApprovalViewModel obtained through the
 * parent fragment. initView applies a bottom padding passed in the arguments, then observes the
 * view model's live data for the view's lifetime. Each successful result renders the block content
 * and sets the visibility and click handler of the HTML text. Results whose approval status is
 * exactly zero are ignored.
 */
package io.swit.functions.approval

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.approval.ui.ApprovalFragmentObserver
import app.approval.ui.FragmentActionTask
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.ApprovalViewer
import io.swit.base.database.model.Approval
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.ApprovalViewModel

class ApprovalOverviewFragment : BaseFragment() {
    /**
     * The value is built on first access by ViewModelInitializer, with requireParentFragment as
     * the provider. Touching it before this fragment has a parent throws.
     */
    private val viewModel: ApprovalViewModel by lazy(ViewModelInitializer(this, { requireParentFragment() }))

    companion object {
        const val ZERO_VALUE = 0
    }

    override var layoutResource: Int? = R.layout.fragment_approval_overview

    override fun initView() {
        super.initView()
        arguments?.let {
            // getInt yields 0 when the key is absent, so there is then no bottom padding. Left,
            // top and right padding are always reset to zero.
            val bottomDistance = it.getInt("bottomPadding")
            view?.findViewById<NestedScrollView>(R.id.scrollView)
                ?.setPadding(0, 0, 0, bottomDistance)
        }
        viewModel.liveData.observe(
            viewLifecycleOwner,
            ApprovalFragmentObserver({ resultState ->
                if (resultState is ResultState.OnSuccess<*>) {
                    val data: Approval = resultState.response as Approval
                    val status = data.approvalStatus
                    // A null status is not skipped. Only a status equal to zero returns early,
                    // leaving the views as they were.
                    if (status != null && status == ZERO_VALUE) {
                        return@ApprovalFragmentObserver
                    }
                    val model = data.bodyBlockskit
                    if (model != null) {
                        // Rendering is posted to the viewer's queue, so it runs later on the UI
                        // thread rather than inside the observer call.
                        view?.findViewById<ApprovalViewer>(R.id.approvalContentViewer)
                            ?.post(FragmentActionTask(this, model, 0))
                    }

                    val htmlContent = data.htmlContent
                    // Null or empty HTML hides the text. The click handler is still attached on
                    // every successful result.
                    val isShow = !htmlContent.isNullOrEmpty()
                    view?.findViewById<TextView>(R.id.approvalContentHtmlText)?.isVisible =
                        isShow
                    view?.findViewById<TextView>(R.id.approvalContentHtmlText)
                        ?.onClick(
                            ApprovalOverviewHtmlClickHandler(
                                this,
                                data
                            )
                        )
                }
            }, 5)
        )
    }

    /**
     * Left empty, so refreshing does nothing here; new data arrives only through the observed live
     * data.
     */
    override fun refresh() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
