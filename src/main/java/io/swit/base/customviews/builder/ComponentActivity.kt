/*
 * Shows a server-built view in one activity and sends the user's interactions back to the server.
 * onCreate reads the view ID, app ID and app name from intent extras, builds a ComponentFragment
 * from BuilderUtil data and adds it without a back stack entry. Button actions and OAuth
 * completions are posted through UserCommandViewModel. Each post carries the workspace and channel
 * from the chat view flow and the last fragment's build data, and its callback is passed to
 * BuilderUtil.action. Static, system and view actions are handled locally: they close the
 * activity, open URLs, start OAuth, copy text or update the current fragment.
 */
package io.swit.base.customviews.builder

import app.utils.copyPlainText
import io.swit.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.ErrorDialogs
import app.dialog.UiHelper
import io.swit.base.abstracts.BaseActivity
import io.swit.base.customviews.builder.data.BuilderStaticAction
import io.swit.base.customviews.builder.data.BuilderView
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.listener.STATIC_ACTION
import io.swit.base.customviews.builder.listener.SYS_ACTION
import io.swit.base.customviews.builder.listener.ViewActionListener
import io.swit.base.customviews.builder.util.BuilderUtil
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserActionReqContext
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.jetbrains.anko.intentFor
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComponentActivity : BaseActivity(), OnActionListener, ViewActionListener {

    override var layoutResource: Int? = R.layout.activity_component

    private val userCommandViewModel by viewModel<UserCommandViewModel>()

    /**
     * Set from the "appsID" extra in onCreate, or empty if it is missing, and sent with every
     * posted action.
     */
    var appsID:String = ""

    var appsName:String = ""

    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()

    /**
     * Only the last entry is read, to supply build data and to receive view updates.
     */
    var fragments:ArrayList<ComponentFragment> = arrayListOf()

    /**
     * Posts nothing when the chat view flow has no value. A null actionToken is sent as an empty
     * string.
     */
    override fun onAction(actionType: String, callbackID: String?, actionToken: String?) {
        viewFlowViewModel.getChatViewFlowData(
            true
        ).value?.let {
            val requestContext = UserActionReqContext(wsID = it.wsID, chID = it.chID)
            userCommandViewModel.postAction(
                appsID,
                actionType,
                getString(R.string.locale),
                requestContext,
                actionToken ?: "",
                fragments.lastOrNull()?.buildData,
                UiHelper.instance.isDarkMode(this)
            ) { it ->
                BuilderUtil.action(this, requestContext, it, appsID, appsName, this)
            }
        }
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // The fragment from onCreate is added without a back stack entry, so when no entries
        // remain this falls through to the default back behavior.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewID = intent?.getStringExtra("viewID") ?: ""
        appsID = intent?.getStringExtra("appsID") ?: ""
        appsName = intent?.getStringExtra("appsName") ?: ""
        val data = BuilderUtil.getData(viewID)
        val componentFragment = ComponentFragment.newInstance(data, this)
        fragments.add(componentFragment)
        supportFragmentManager.beginTransaction()
            .add(componentFragment, viewID) // Add without a backstack.
            .commit()
        // Only remote error codes 2417 and 2428 open an error dialog; all other results are
        // ignored.
        userCommandViewModel.remoteError.observe(this) { result ->
            when (result) {
                is ResultState.OnRemoteError -> {
                    val errorCode = result.code
                    when (errorCode) {
                        2417, 2428 -> {
                            ErrorDialogs.showErrorDialog(
                                this,
                                errorCode
                            )
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val oAuthActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
        viewFlowViewModel.getChatViewFlowData(
            true
        ).value?.let {
            // A cancelled or failed OAuth result posts nothing. Otherwise the callback ID returned
            // by the OAuth screen is sent, or an empty string if it is absent.
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val callbackID = activityResult.data?.getStringExtra("callbackID") ?: ""
                val requestContext = UserActionReqContext(wsID = it.wsID, chID = it.chID)
                userCommandViewModel.postAction(
                    appsID,
                    callbackID,
                    getString(R.string.locale),
                    requestContext,
                    "view_actions.oauth_complete",
                    fragments.lastOrNull()?.buildData,
                    UiHelper.instance.isDarkMode(this)
                ) { actionCallback ->
                    BuilderUtil.action(this, requestContext, actionCallback, appsID, appsName, this)
                }
            }
        }
    }

    override fun onStaticAction(action: BuilderStaticAction, callbackID: String) {
        when (action.getActionType()) {
            STATIC_ACTION.CLOSE -> {
                finish()
            }

            STATIC_ACTION.OPEN_URL -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(action.url))
                startActivity(intent)
            }

            STATIC_ACTION.OAUTH -> {
                // The URL and callback ID travel as extras so the OAuth screen can return the
                // callback ID in its result data.
                val intent = intentFor<OAuthWebViewActivity>()
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                oAuthActivityResult.launch(
                    intent.putExtra("oauthURL", action.url)
                    .putExtra("callbackID", callbackID)
                )
            }

            STATIC_ACTION.WRITE_TO_CLIPBOARD -> {
                action.content.copyPlainText(this)
            }

            else -> {}
        }
    }

    override fun onSystemAction(action: SYS_ACTION) {
        when (action) {
            // Reuses onBackPressed so a pending back stack entry is popped before the activity
            // finishes.
            SYS_ACTION.BACK -> {
                onBackPressed()
            }

            SYS_ACTION.CLOSE -> {
                finish()
            }
            else -> {}
        }
    }

    override fun onViewAction(type: String, appsID: String, view: BuilderView) {
        when(type) {
            "views.update" -> {
                val fragment = fragments.lastOrNull()
                // An update is applied only when its viewID matches the view the last fragment is
                // showing; updates for other views, and unknown types, are dropped.
                if(fragment != null && fragment.buildData.viewID == view.viewID) {
                    fragment.setBuildData(view, this)
                }
            }
            "views.close" -> {
                finish()
            }
        }
    }
}
