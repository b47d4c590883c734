/*
 * Renders a builder view as an attachment card, with a header, a vertical list of body elements,
 * an optional footer and a "show more" button that shortens the list to the rows laid out at its
 * top. setBuildData stores the BuilderView, picks the action listener and rebuilds every child
 * through updateView. Actions come back through onAction and onStaticAction. These look up the app
 * name on an IO job, read the current chat view flow on the main side, and post the action with
 * its workspace and channel ids before BuilderUtil.action handles the response.
 */
package io.swit.base.customviews.builder.container

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.AttachmentListBinding
import app.dialog.JobRegistry
import app.dialog.UiHelper
import app.utils.copyPlainText
import app.utils.onClick

import io.swit.base.R
import io.swit.base.customviews.builder.OAuthWebViewActivity
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.adapter.AttachComponentAdapter
import io.swit.base.customviews.builder.data.BuilderNotMatched
import io.swit.base.customviews.builder.data.BuilderStaticAction
import io.swit.base.customviews.builder.data.BuilderView
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.listener.STATIC_ACTION
import io.swit.base.customviews.builder.listener.SYS_ACTION
import io.swit.base.customviews.builder.util.BuilderUtil
import io.swit.base.database.model.UserActionReqContext
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.ViewFlowViewModel

import org.koin.core.context.GlobalContext

/**
 * Implements OnActionListener itself so that it can act as its own listener when the caller
 * supplies none.
 */
class AttachContainer : FrameLayout, SwitComponent<BuilderView>, OnActionListener {
    private var listener: OnActionListener? = null
    /**
     * Both view models are resolved from the Koin global container on first use, so Koin must be
     * started before any action reaches this view.
     */
    private val userCommandViewModel: UserCommandViewModel by lazy { GlobalContext.get().get<UserCommandViewModel>() }
    private val viewFlowViewModel: ViewFlowViewModel by lazy { GlobalContext.get().get<ViewFlowViewModel>() }
    /**
     * Each constructor inflates the layout into this view, so the binding is ready before
     * setBuildData is called.
     */
    private val binding: AttachmentListBinding

    constructor(context: Context) : super(context) {
        binding = AttachmentListBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = AttachmentListBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = AttachmentListBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Holds an empty BuilderView until setBuildData replaces it.
     */
    override var DATA: BuilderView = BuilderView()

    override fun getBuildData(): BuilderView = DATA

    override fun setBuildData(data: BuilderView, listener: OnActionListener?) {
        DATA = data
        // With no listener given, the header, footer and list rows send their actions to this
        // container's onAction and onStaticAction.
        this.listener = listener ?: this
        updateView()
    }

    private fun setFooter() {
        val footer = getBuildData().footer
        // The footer is shown only when it exists and has at least one button; otherwise it is
        // hidden.
        if (footer != null && !footer.buttons.isNullOrEmpty()) {
            binding.footerComponent.setBuildData(footer, listener)
            binding.footerComponent.visibility = VISIBLE
        } else {
            binding.footerComponent.visibility = GONE
        }
    }

    private fun updateView() {
        // Visible container
        visibility = VISIBLE
        val elements = getBuildData().body.elements

        // If any element is BuilderNotMatched, only the content layout is shown and the header,
        // footer and list are left unbound.
        if (elements.any { it is BuilderNotMatched}) {
            binding.contentLayout.visibility = VISIBLE
            binding.rootLayout.visibility = GONE
        } else {
            binding.contentLayout.visibility = GONE
            binding.rootLayout.visibility = VISIBLE
            //header
            binding.headerComponent.setBuildData(getBuildData().header, listener)

            setFooter()

            // A new layout manager and adapter are made on each update, and the full list is
            // submitted first so that rows get laid out and can be measured.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.attachList.layoutManager = layoutManager
            val adapter = AttachComponentAdapter(listener)
            binding.attachList.adapter = adapter
            adapter.submitList(getBuildData().body.elements)

            // Show only the items laid out within the top area until "show more" is pressed
            binding.attachList.post {
                // The post block runs after the list's layout pass, so findViewByPosition can
                // return the rows that were actually placed.
                val itemMargin = context.resources.getDimensionPixelSize(R.dimen.buildSwitItemSpacing)
                val layoutManager = binding.attachList.layoutManager as LinearLayoutManager
                var visibleItemCount = 0
                // Keeps the last index whose row starts within one item margin of the top. For
                // example, with 5 elements, margin 8, and rows 0 and 1 at tops 0 and 8 while row 2
                // is at 120, the result is index 1, so 2 rows are shown.
                for (i in 0 until getBuildData().body.elements.size) {
                    val view = layoutManager.findViewByPosition(i)
                    if (view != null && view.top <= itemMargin) {
                        visibleItemCount = i
                    }
                }
                // With no rows found, one row is still shown. An empty body coerces 1 down to 0,
                // which gives an empty list and hides the button.
                visibleItemCount = (visibleItemCount + 1).coerceAtMost(getBuildData().body.elements.size)
                adapter.submitList(getBuildData().body.elements.subList(0, visibleItemCount))
                // The "show more" button appears only when some elements were cut off.
                binding.actionButton.visibility = if (visibleItemCount >= getBuildData().body.elements.size) GONE else VISIBLE
                binding.attachList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                // A press restores the full list, hides the button and shows the footer.
                binding.actionButton.onClick {
                    binding.actionButton.visibility = GONE
                    binding.footerComponent.visibility = VISIBLE
                    binding.attachList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    adapter.submitList(getBuildData().body.elements)
                }
            }
        }
    }

    /**
     * Does nothing when the header has no appID or when no chat view flow value is present.
     */
    override fun onAction(actionID: String, selectedValue: String?, commandType: String?) {
        val appID = getBuildData().header.appID

        if (appID != null) {
            // getName runs on an IO job, and its result is delivered to the block on the main
            // thread, where it is cast to String.
            JobRegistry.launchOnMain(JobRegistry.launchIoJob {
                userCommandViewModel.getName(appID)
            }){ appsName ->
                val viewFlow = viewFlowViewModel.getChatViewFlowData(true).value
                if (viewFlow != null) {
                    val reqContext = UserActionReqContext(
                        viewFlow.wsID,
                        viewFlow.chID
                    )
                    // A null commandType is sent as an empty component type, and the current
                    // locale string and dark-mode flag go with the request.
                    userCommandViewModel.postAction(
                        appID = appID,
                        actionID = actionID,
                        actionString = context.getString(R.string.locale),
                        requestContext = reqContext,
                        componentType = commandType ?: "",
                        view = getBuildData(),
                        isDark = UiHelper.isDarkMode(context)
                    ) {
                        BuilderUtil.action(context, reqContext, it, appID, appsName as String, null)
                    }
                }
            }
        }

    }

    override fun onStaticAction(data: BuilderStaticAction, callbackId: String) {
        // Dispatches on the static action type; types not listed are ignored.
        when (data.getActionType()) {
            STATIC_ACTION.OPEN_URL -> {
                // Opens the URL with an ACTION_VIEW intent.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(data.url)
                context.startActivity(intent)
            }
            STATIC_ACTION.OAUTH -> {
                // Works only when the view's context is an AppCompatActivity. It then registers a
                // result callback under the "oauth" key and launches OAuthWebViewActivity with the
                // oauthURL and callbackID extras.
                if (context is AppCompatActivity) {
                    // Registered by key: the activity has started by now, too late for registerForActivityResult.
                    (context as AppCompatActivity).activityResultRegistry.register("oauth", ActivityResultContracts.StartActivityForResult()) { activityResult ->
                        if (activityResult.resultCode != AppCompatActivity.RESULT_OK)
                            // A cancelled or failed OAuth result posts nothing.
                            return@register
                        val appID = getBuildData().header.appID
                        if (appID != null) {
                            JobRegistry.launchOnMain(JobRegistry.launchIoJob{
                                userCommandViewModel.getName(appID)
                            }){ appsName ->
                                val viewFlow = viewFlowViewModel.getChatViewFlowData(true).value
                                if (viewFlow != null) {
                                    // The action id is the callbackID returned by the web view
                                    // activity, or an empty string when it is absent.
                                    val actionId: String = activityResult.data?.getStringExtra("callbackID") ?: ""
                                    val reqContext = UserActionReqContext(
                                        viewFlow.wsID,
                                        viewFlow.chID
                                    )
                                    // Posts the completion with the fixed component type
                                    // "view_actions.oauth_complete".
                                    userCommandViewModel.postAction(
                                        appID = appID,
                                        actionID = actionId,
                                        actionString = context.getString(R.string.locale),
                                        requestContext = reqContext,
                                        componentType = "view_actions.oauth_complete",
                                        view = getBuildData(),
                                        isDark = UiHelper.isDarkMode(context)
                                    ) {
                                        BuilderUtil.action(context, reqContext, it, appID, appsName as String, null)
                                    }
                                }
                            }
                        }
                    }.launch(Intent(context, OAuthWebViewActivity::class.java).putExtra("oauthURL", data.url).putExtra("callbackID", callbackId))
                }
            }
            STATIC_ACTION.WRITE_TO_CLIPBOARD -> {
                val content = data.content
                // Copies the action's content to the clipboard as plain text.
                content.copyPlainText(context)
            }
            else -> {
            }
        }
    }

    /**
     * System actions are ignored by this container.
     */
    override fun onSystemAction(action: SYS_ACTION) {
    }
}
