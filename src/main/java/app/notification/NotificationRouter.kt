/*
 * Routes a notification, mention or activity item to the screen it refers to after a server-side
 * check, and turns error codes from those checks into dialogs. handleNotificationData converts the
 * item to route data and handles restricted and OKR general types with local dialogs. Other items
 * go to one of three validation calls chosen by route type, and a successful call leads to
 * navigateToReference, which dispatches on the reference type to join checks, ViewFlow links or
 * OKR handling. Error codes go through showError. The singleton resolves its view models lazily
 * from Koin and shares them across all calls.
 */
package app.notification

import io.swit.R
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import app.binding.DialogFactory
import org.koin.java.KoinJavaComponent
import app.dialog.ErrorDialogs
import app.dialog.ViewFlow
import app.ui.threading.runOnMainThread
import app.ui.actions.AlertDialogBuilder
import app.ui.callbacks.SelectionHandler
import app.utils.getBaseActivity
import io.swit.base.database.model.MentionResult
import io.swit.base.database.model.NotiResult
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const
import io.swit.base.database.model.MentionData
import io.swit.base.database.model.NotiData
import io.swit.base.database.model.NotificationData
import io.swit.base.database.model.NotificationValidate
import io.swit.base.database.model.NotificationValidateResult
import io.swit.base.database.model.OKRComponent
import io.swit.base.database.model.RefData
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Project
import io.swit.base.database.model.RoutePath
import io.swit.base.database.model.SwitBaseResult
import io.swit.viewmodels.CompanyPropertyViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.MentionViewModel
import io.swit.viewmodels.NotiViewModel
import io.swit.viewmodels.NotificationViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel

object NotificationRouter {

    /**
     * Each view model here is fetched from Koin on first access, so Koin must be started before
     * that first use; every later read returns the same instance.
     */
    private val viewFlowModel: ViewFlowViewModel by lazy {
        KoinJavaComponent.getKoin().get<ViewFlowViewModel>(ViewFlowViewModel::class, null, null)
    }
    private val workspaceModel: WorkspaceViewModel by lazy {
        KoinJavaComponent.getKoin().get<WorkspaceViewModel>(WorkspaceViewModel::class, null, null)
    }
    private val joinedChannelModel: JoinedChannelViewModel by lazy {
        KoinJavaComponent.getKoin().get<JoinedChannelViewModel>(JoinedChannelViewModel::class, null, null)
    }
    @JvmStatic
    val joinedProjectModel: JoinedProjectViewModel by lazy {
        KoinJavaComponent.getKoin().get<JoinedProjectViewModel>(JoinedProjectViewModel::class, null, null)
    }
    private val taskDetailModel: TaskDetailViewModel by lazy {
        KoinJavaComponent.getKoin().get<TaskDetailViewModel>(TaskDetailViewModel::class, null, null)
    }
    private val userModel: UserViewModel by lazy {
        KoinJavaComponent.getKoin().get<UserViewModel>(UserViewModel::class, null, null)
    }
    @JvmStatic
    val companyPropertyModel: CompanyPropertyViewModel by lazy {
        KoinJavaComponent.getKoin().get<CompanyPropertyViewModel>(CompanyPropertyViewModel::class, null, null)
    }
    private val mentionModel: MentionViewModel by lazy {
        KoinJavaComponent.getKoin().get<MentionViewModel>(MentionViewModel::class, null, null)
    }
    private val notiModel: NotiViewModel by lazy {
        KoinJavaComponent.getKoin().get<NotiViewModel>(NotiViewModel::class, null, null)
    }
    private val notificationModel: NotificationViewModel by lazy {
        KoinJavaComponent.getKoin().get<NotificationViewModel>(NotificationViewModel::class, null, null)
    }

    /**
     * Shows the dialog for an error code from a validation callback, and nothing when context is
     * null. Codes without their own case fall through to ErrorDialogs; for example 2813 gets the
     * two-step setup dialog, while an unlisted code such as 404 goes to showErrorDialog.
     */
    @JvmStatic
    fun showError(
        context: Context?, error: Int
    ) {
        if (context == null) return
        when (error) {
            // Codes 544, 546 and 548 each start a different launcher callback, and do nothing when
            // context is null, so no dialog is shown for them then.
            // Each runs on the main thread like the join-check handlers' dialogs: 544 the invalid-operation
            // notice (ShowErrorHandler's text for 544), 546 the unavailable notice the join checks show for
            // 546, 548 the dialog OnBooleanResultHandler shows for 548.
            544 -> if (context != null) {
                context.runOnMainThread(
                    ShowWarningDialog
                )
            }

            546 -> if (context != null) {
                context.runOnMainThread(
                    ShowInfoDialog
                )
            }

            548 -> if (context != null) {
                context.runOnMainThread(
                    ShowSuccessDialog
                )
            }

            // two-step verification has to be set up first
            2813 -> {
                // The dialog cannot be cancelled, so its single button is the only way to close
                // it; tapping it runs ContextClickAction, which passes the company-property load
                // and MfaResetAction to the hosting activity.
                DialogFactory
                    .createDialog(
                        context,
                        R.string.twostepsverification_idle,
                        R.string.twostep_idle
                    )
                    .run {
                        addButton(
                            R.string.com_cancel,
                            onClick = { ContextClickAction(context)(it) }
                        )
                        setCancelable(false)
                        show()
                    }
            }

            else -> ErrorDialogs.showErrorDialog(
                context, error
            )
        }
    }

    /**
     * An extension on SelectionHandler so the cmp and twofactor case can clear its selection.
     * Every branch except the OKR one reaches callback() at the end; the OKR branch returns early
     * and hands callback to OKRComponent instead. isNavigate affects only the workspace branch,
     * path only the approvals branch, and isReadOnly only the OKR branch.
     */
    @JvmStatic
    fun SelectionHandler.navigateToReference(
        context: Context,
        refData: RefData,
        path: RoutePath? = null,
        isReadOnly: Boolean = false,
        isNavigate: Boolean = true,
        callback: () -> Unit = {}
    ) {
        // Resolved once and passed to every branch that opens a screen or starts a join check.
        val baseActivity = getBaseActivity(context)
        when (refData.type) {
            in Const.BUNDLE.KEY.REF_APPROVALS -> {
                // Navigation happens only when the caller supplied a route path with a non-null
                // inner path, but the link itself is built from refData.path's company, approval
                // and approval comment IDs.
                path?.path?.let {
                    ViewFlow.handleNotificationLink(
                        type = refData.type,
                        path = arrayListOf(
                            refData.path.cmpID,
                            refData.path.approvalID,
                            refData.path.approvalCmtID
                        ),
                        activity = baseActivity,
                        isNotification = true
                    )
                }
            }

            in Const.BUNDLE.KEY.REF_PROJECTS -> {
                // The project membership check answers asynchronously with an untyped ResultState;
                // the unchecked cast relies on getIsJoinProject delivering a Project? payload to
                // OnProjectResultHandler.
                joinedProjectModel
                    .getIsJoinProject(
                        refData.path.wsID, refData.path.prjID) {
                        @Suppress("UNCHECKED_CAST")
                        OnProjectResultHandler(refData, baseActivity, context)(it as ResultState<Project?>)
                    }
            }

            in Const.BUNDLE.KEY.REF_TASKS -> {
                // The task is validated first; ShowErrorHandler gets the string-typed result along
                // with this handler, built from the same refData, activity and context.
                val listener = OnProjectIdSelectedHandler(refData, baseActivity, context)
                @Suppress("UNCHECKED_CAST")
                taskDetailModel.checkValidation(refData.path.taskID) { ShowErrorHandler(listener, context)(it as ResultState<String>) }
            }

            in Const.BUNDLE.KEY.REF_CHANNELS -> {
                // Same pattern as projects, but the channel membership result is cast to a
                // Boolean? state for OnBooleanResultHandler.
                joinedChannelModel
                    .getIsJoinChannel(
                        refData.path.wsID, refData.path.chID) {
                        @Suppress("UNCHECKED_CAST")
                        OnBooleanResultHandler(refData, baseActivity, context)(it as ResultState<Boolean?>)
                    }
            }

            "workspace" -> {
                // When isNavigate is false the workspace link is skipped, but callback still runs
                // below.
                if (isNavigate) {
                    ViewFlow.handleRefDataLink(
                        refData.type, refData, baseActivity, isNotification = true
                    )
                }
            }

            in Const.BUNDLE.KEY.REF_OKRS -> {
                // Wrapped so that OKRComponent calls callback as its negative action; the return
                // below keeps the shared callback() at the end from also running it.
                val listener = InvokeAction(callback)
                OKRComponent.onClick(
                    context, isReadOnly, negCallback = listener
                )
                return
            }

            "cmp", "twofactor" -> {
                // cmp and twofactor references open nothing; they only clear the handler's
                // selection before callback runs.
                clearSelection()
            }

            else -> {
                // Any type not matched above is passed to ViewFlow as a generic reference link.
                ViewFlow.handleRefDataLink(
                    refData.type, refData, baseActivity, isNotification = true
                )
            }
        }
        callback()
    }

    /**
     * T is checked at runtime, and anything other than NotiData, MentionData or NotificationData
     * returns without effect.
     */
    fun <T> handleNotificationData(
        context: Context,
        notification: T,
        template: SelectionHandler
    ) {
        val routeData = when (notification) {
            is NotiData -> notification.toRouteData()
            is MentionData -> notification.toRouteData()
            is NotificationData -> notification.toRouteData()
            else -> return
        }

        // generalType is checked before the route type, so restricted and OKR items never reach
        // the server validation calls below.
        val type = routeData.path.generalType

        when (type) {
            "b", "s", "app" -> {
                // For b, s and app a dialog that cannot be dismissed is built; b uses the plain
                // restricted message, and s and app use the two-step one. A read item gets only a
                // cancel button; an unread one also gets a switch button that applies the
                // selection with true, while its cancel applies it without that flag.
                val builder = AlertDialogBuilder(context)
                builder.setTitle(R.string.com_alert_restrictedaccess)
                builder.setMessage(
                    if (type == "b") R.string.com_alert_restrictedaccess_message
                    else R.string.com_alert_restrictedaccess_twostep
                )
                builder.setCancelable(false)
                if (routeData.isRead) {
                    builder.addButton(R.string.com_cancel)
                } else {
                    builder.addButton(R.string.com_switch) {
                        template.applySelection(routeData, true)
                    }
                    builder.addButton(R.string.com_cancel, 2, 1) {
                        template.applySelection(routeData)
                    }
                }
                builder.show()
                return
            }

            "o" -> {
                // The second argument fills the same slot as isReadOnly in navigateToReference,
                // here !isRead, so an unread item passes true; positive applies the selection with
                // true and negative without it.
                OKRComponent.onClick(
                    context, !routeData.isRead,
                    posCallback = {
                        template.applySelection(routeData, true)
                    },
                    negCallback = {
                        template.applySelection(routeData)
                    }
                )
                return
            }
        }

        // Cases are checked in order, so if an ItemTypeKind constant equals 1 or 2 the mention or
        // activity branch takes it; any other type does nothing.
        when (routeData.type) {
            1 -> {
                // Mentions navigate with the default flags, meaning not read-only and navigating.
                mentionModel.validateMention(routeData.dataID, routeData.parentID,
                     object : BaseRepo.RequestCallback<SwitBaseResult<MentionResult>> {
                        override fun onSuccess(tag: SwitBaseResult<MentionResult>) {
                            template.navigateToReference(
                                context = context,
                                refData = routeData.refData,
                                path = routeData.path
                            )
                        }

                        override fun onErrorCode(errorCode: Int) {
                            showError(context, errorCode)
                        }

                        // Empty, so a failed mention request shows no dialog and leaves the
                        // selection unchanged.
                        override fun onFailure(throwable: Throwable) {}
                    })
            }

            2 -> {
                notiModel
                    .validateActivity(
                        routeData.dataID,
                        routeData.parentID,
                        object : BaseRepo.RequestCallback<SwitBaseResult<NotiResult>> {
                            override fun onSuccess(tag: SwitBaseResult<NotiResult>) {
                                // Activities take isReadOnly as the inverse of isRead and
                                // isNavigate from the route data.
                                template.navigateToReference(
                                    context = context,
                                    refData = routeData.refData,
                                    path = routeData.path,
                                    isReadOnly = !routeData.isRead,
                                    isNavigate = routeData.isNavigable
                                )
                            }

                            override fun onErrorCode(errorCode: Int) {
                                showError(context, errorCode)
                            }

                            // As with mentions, a failed activity request has no visible effect.
                            override fun onFailure(throwable: Throwable) {}
                        }
                    )
            }

            ItemTypeKind.NOTIFICATION, ItemTypeKind.PUSH -> {
                // Non-navigable notifications skip the server check and only apply the selection.
                if (!routeData.isNavigable) {
                    template.applySelection(routeData)
                    return
                }

                notificationModel
                    .validateNotification(
                        NotificationValidate(routeData.dataID),
                        object : BaseRepo.RequestCallback<SwitBaseResult<NotificationValidateResult>> {
                            override fun onSuccess(tag: SwitBaseResult<NotificationValidateResult>) {
                                // isNavigate comes from the server response, not the route data;
                                // if data or notification is missing it becomes false, which only
                                // suppresses the workspace link. ShowRouteDialogAction runs as the
                                // callback once the reference is handled.
                                template.navigateToReference(
                                    context = context,
                                    refData = routeData.refData,
                                    path = routeData.path,
                                    isNavigate = ((tag as SwitBaseResult<*>).data as NotificationValidateResult?)
                                        ?.notification?.isNavigable ?: false,
                                    callback = ShowRouteDialogAction(
                                        template, routeData
                                    )
                                )
                            }

                            // Unlike mentions and activities, notification errors and failures
                            // still apply the selection; for error codes the dialog is requested
                            // first.
                            override fun onErrorCode(errorCode: Int) {
                                showError(context, errorCode)
                                template.applySelection(routeData)
                            }

                            override fun onFailure(throwable: Throwable) {
                                template.applySelection(routeData)
                            }
                        }
                    )
            }

            else -> {}
        }
    }

    /**
     * Unwraps ContextWrapper layers until an AppCompatActivity appears; for example, a
     * ContextThemeWrapper around the activity yields the activity after one step. A null context,
     * or a chain that ends before reaching an AppCompatActivity, such as an Application context,
     * returns null.
     */
    @JvmStatic
    fun findActivity(context: Context?): AppCompatActivity? {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is AppCompatActivity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }
}
