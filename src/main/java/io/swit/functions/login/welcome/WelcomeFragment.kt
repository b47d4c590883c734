/*
 * Shows a welcome screen in the login flow whose title, subtitle, image and button are chosen by a
 * layout type string taken from the fragment arguments. initView reads the arguments and passes
 * them to bindLayoutType, which rewrites the same views for each type and sets the button to open
 * workspace build, select a workspace, join with a key or open the main screen. The view model is
 * bound to this fragment as its view and calls back through onWorkspaceChanged and onEvent. Those
 * callbacks either write workspace fields into the arguments bundle and rebind the layout, or
 * watch the view model's current view flow and go home once it carries a workspace ID. The view
 * model is released when the view is destroyed.
 */
package io.swit.functions.login.welcome

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Workspace
import io.swit.NavigateToMainAction
import io.swit.common.interfaces.ScreenView
import io.swit.functions.login.LoginStep
import app.utils.onViewClick
import org.koin.android.ext.android.inject

class WelcomeFragment : BaseFragment(), LoginStep, ScreenView {

    /**
     * Set from the "layType" argument in initView; an empty or unrecognised value selects the
     * default branch of bindLayoutType.
     */
    private var layoutType: String = ""
    /**
     * Decides how onWorkspaceChanged and event 512 behave: when true they rebind this screen from
     * the arguments, otherwise they load or select the workspace through the view model.
     */
    private var isWelcome: Boolean = false

    private val layoutId: Int? = R.layout.fragment_welcome

    /**
     * Injected by Koin, bound to this fragment in initView and released in onDestroyView.
     */
    private val viewModel: WelcomeViewModel by inject()

    override var layoutResource: Int? = layoutId

    override fun onError(t: Throwable) {
    }

    // The screen shows no server data to reload.
    override fun refresh() {
    }

    /**
     * Needs the view to exist, since every lookup goes through requireView. bindView runs first,
     * before any button handler that calls the view model is attached.
     */
    override fun initView() {
        super.initView()
        viewModel.bindView(this)
        arguments?.let { bundle ->
            isWelcome = bundle.getBoolean("isWelcome", false)
            layoutType = bundle.getString("layType", "")

            // Only the join-workspace layout shows the close icon; for example, layType
            // "Type_ToWs" hides it.
            requireView().findViewById<View>(R.id.iv_close)
                .visibility = if ("Type_JoinWorkspace" == layoutType) View.VISIBLE else View.GONE

            bindLayoutType(bundle, layoutType)
        }

        // The listener is attached even when the icon is hidden, and leads to the workspace build
        // screen through onBackPressed.
        requireView().findViewById<View>(R.id.iv_close).onViewClick {
            onBackPressed()
        }
    }

    /**
     * The isWelcome branch stores the workspace's ID, name and domain in the arguments, so
     * Type_ToWs and its button can read them later. A null workspace stores nulls there, which
     * Type_ToWs turns into empty strings through orEmpty. A first user gets Type_WelcomeToWs,
     * whose button then rebinds to Type_ToWs.
     */
    override fun onWorkspaceChanged(workspace: Workspace?) {
        if (isWelcome) {
            arguments?.let {
                it.putString("wsId", workspace?.wsID)
                it.putString("wsName", workspace?.wsName)
                it.putString("wsDomain", workspace?.wsDomain)

                bindLayoutType(
                    it,
                    if (it.getBoolean("isFirstUser", false)) "Type_WelcomeToWs" else "Type_ToWs"
                )
            }
        } else {
            // A null workspace does nothing here. Old observers are removed so that only this one,
            // with its own flags, drives navigation, and the selection request is sent only after
            // the observer is in place.
            workspace?.let {
                var isMoved = false
                // The first emission is the already stored flow and must not trigger navigation
                var isInit = true
                viewModel.currentViewFlow().removeObservers(this)
                viewModel.currentViewFlow().observe(this) {
                    // Trace: the first emission fails this check and only clears isInit. A later
                    // emission with a non-empty wsID sets isMoved and navigates home. Any emission
                    // after that is ignored.
                    if (it != null && it.wsID.isNotEmpty() && !isMoved && !isInit) {
                        isMoved = true
                        navigateToHome()
                        return@observe
                    }
                    if (isInit) {
                        isInit = false
                    }
                }

                viewModel.selectWorkspace(it.wsID, it.wsDomain)
            }
        }
    }

    /**
     * Event codes other than 512 and 546 are passed to the base fragment.
     */
    override fun onEvent(what: Int, tag: String?, `object`: Any?) {
        when (what) {
            512 -> {
                if (isWelcome) {
                    arguments?.let {
                        bindLayoutType(it, "Type_ToWs")
                    }
                } else {
                    // With no arguments or no "wsId", an empty ID is passed to loadWorkspace.
                    viewModel.loadWorkspace(arguments?.getString("wsId") ?: "")
                }
            }

            546 -> {
                // A missing or false "isFirstUser" leads to the error screen with type
                // Type_AccessDeny, while true leads to workspace build. When arguments is null the
                // value is null rather than false, so that case also goes to workspace build.
                arguments?.getBoolean("isFirstUser", false).let {
                    if(it == false) {
                        navigate(
                            R.id.nav_id_fragment_error,
                            bundleOf(
                                Pair("type", "Type_AccessDeny")
                            ),
                            null
                        )
                    } else navigateTo(R.id.nav_id_fragment_workspace_build)
                }
            }

            else -> {
                super.onEvent(what, tag, `object`)
            }
        }
    }

    override fun navigateToStart() {
        navigateTo(R.id.nav_id_fragment_workspace_build)
    }

    override fun navigateToHome() {
        // Invoked with a null argument; this is the same action the default layout's button runs.
        NavigateToMainAction(null)()
    }

    /**
     * Both the back action and the close icon come here; it opens workspace build and returns
     * false.
     */
    override fun onBackPressed(): Boolean {
        navigateTo(R.id.nav_id_fragment_workspace_build)
        return false
    }

    /**
     * Each branch sets only some of the views, so any view a branch leaves alone keeps its state
     * from the layout file or from an earlier binding. For example, only Type_JoinWorkspace and
     * the default branch touch textJoinDescription.
     */
    private fun bindLayoutType(bundle: Bundle, type: String) {
        when(type) {
            "Type_WelcomeNew" -> {
                requireView().findViewById<View>(R.id.textTitle).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textTitle)
                    .setText(getString(R.string.sign_welcome))
                requireView().findViewById<TextView>(R.id.textTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                requireView().findViewById<View>(R.id.textSubTitle).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.imageWelcome)
                    .setImageResource(R.drawable.img_welcome)
                requireView().findViewById<Button>(R.id.btnWelcome)
                    .setText(getString(R.string.ws_build_new))
                requireView().findViewById<View>(R.id.btnWelcome).onViewClick {
                    navigateTo(R.id.nav_id_fragment_workspace_build)
                }
            }

            "Type_WelcomeToWs" -> {
                requireView().findViewById<View>(R.id.textTitle).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textTitle)
                    .setText(getString(R.string.sign_welcome))
                requireView().findViewById<TextView>(R.id.textTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                requireView().findViewById<View>(R.id.textSubTitle).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.imageWelcome)
                    .setImageResource(R.drawable.img_welcome)
                requireView().findViewById<Button>(R.id.btnWelcome)
                    .setText(getString(R.string.welcome_btn_name))

                requireView().findViewById<View>(R.id.btnWelcome).onViewClick {
                    // Rebinds the same views to Type_ToWs using the captured bundle, so the
                    // workspace fields written by onWorkspaceChanged are shown.
                    bindLayoutType(bundle, "Type_ToWs")
                }
            }

            "Type_ToWs" -> {
                requireView().findViewById<TextView>(R.id.textTitle)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.textTitle)
                    .setText("Welcome to")
                requireView().findViewById<TextView>(R.id.textTitle)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                requireView().findViewById<TextView>(R.id.textSubTitle)
                    .setVisibility(View.VISIBLE)
                // The name is read at bind time, so it reflects whatever onWorkspaceChanged wrote
                // into the bundle before this call.
                requireView().findViewById<TextView>(R.id.textSubTitle)
                    .setText(bundle.getString("wsName").orEmpty() + " workspace!")
                requireView().findViewById<ImageView>(R.id.imageWelcome)
                    .setImageResource(R.drawable.img_welcome_linkinvite)

                // Navigate only once, as soon as a workspace flow is available
                var isMoved = false
                // Earlier observers are removed each time this layout is bound, so only one with
                // its own isMoved flag remains; the first non-empty wsID emission goes home.
                viewModel.currentViewFlow().removeObservers(this)
                viewModel.currentViewFlow()
                    .observe(this) {
                        if (it != null && it.wsID.isNotEmpty()) {
                            if (!isMoved) {
                                isMoved = true
                                navigateToHome()
                            }
                        }
                    }

                requireView().findViewById<Button>(R.id.btnWelcome)
                    .setText(getString(R.string.go_to_ws))
                // A click only requests the selection; navigation happens in the observer above,
                // once the flow emits a workspace with a non-empty wsID. A missing ID or domain is
                // sent as an empty string.
                requireView().findViewById<View>(R.id.btnWelcome)
                    .onViewClick {
                        viewModel.selectWorkspace(
                            bundle.getString("wsId").orEmpty(),
                            bundle.getString("wsDomain").orEmpty()
                        )
                    }
            }

            "Type_JoinWorkspace" -> {
                requireView().findViewById<TextView>(R.id.textTitle)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.textTitle)
                    .setText(getString(R.string.ws_join))
                requireView().findViewById<TextView>(R.id.textTitle)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                requireView().findViewById<TextView>(R.id.textSubTitle)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.textSubTitle)
                    .setText("Hi, " + bundle.getString("email"))
                requireView().findViewById<TextView>(R.id.textSubTitle)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                requireView().findViewById<View>(R.id.textJoinDescription)
                    .setVisibility(View.VISIBLE)

                requireView().findViewById<TextView>(R.id.textJoinDescription)
                    .setText(
                        getString(
                            R.string.invite_link_join_workspace_desc,
                            bundle.getString("wsName")
                        )
                    )
                requireView().findViewById<ImageView>(R.id.imageWelcome)
                    .setImageResource(R.drawable.img_welcome_linkinvite)
                requireView().findViewById<Button>(R.id.btnWelcome)
                    .setText(getString(R.string.ws_join))

                requireView().findViewById<View>(R.id.btnWelcome)
                    .onViewClick {
                        // The "type" argument is forwarded only when it equals "secret", and any
                        // other or missing value sends null. For example, type "secret" passes
                        // "secret" and type "public" passes null.
                        viewModel.joinWithKey(
                            bundle.getString("key").orEmpty(),
                            if ("secret" == bundle.getString("type")) {
                                bundle.getString("type")
                            } else null
                        )
                    }
            }

            else -> {
                // Reached for an empty or unrecognised layout type. Unlike the named welcome
                // branches, it also hides textJoinDescription, and its button goes straight to the
                // main screen.
                requireView().findViewById<TextView>(R.id.textTitle)
                    .setText(getString(R.string.sign_welcome))
                requireView().findViewById<TextView>(R.id.textTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                requireView().findViewById<View>(R.id.textSubTitle).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.imageWelcome)
                    .setImageResource(R.drawable.img_welcome)
                requireView().findViewById<View>(R.id.textJoinDescription).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnWelcome)
                    .setText(getString(R.string.welcome_btn_name))

                requireView().findViewById<View>(R.id.btnWelcome).onViewClick {
                    NavigateToMainAction(null)()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The view model is released before the base class tears down the view.
        viewModel.release()
        super.onDestroyView()
    }
}
