/*
 * Shown when the user has no workspace, offering browse, build, refresh and sign-out. Every action
 * branches on Company.isPremium(). Premium users open browse or build in a separate content
 * activity chosen by start_destination, see their company name and have sign-out hidden. Refresh
 * reloads their workspace list and then pops back. Other users have browse hidden and reach build
 * through a navigation action with callFrom set to "workspace". Their refresh goes to the main
 * screen. Errors from both view models reach the two onError overloads.
 */
package io.swit.functions.workspace

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.ErrorHandler
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import app.dialog.ViewFlow
import io.swit.NavigateToMainAction
import io.swit.common.helpers.DialogHelper
import io.swit.util.ViewUtils
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkspaceEmptyFragment : BaseFragment(),ErrorHandler {

    override var layoutResource: Int? = R.layout.fragment_workspace_empty

    /**
     * Scoped to this fragment, unlike userViewModel, which comes from the host activity's scope.
     */
    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    private val userViewModel: UserViewModel by  sharedViewModel()
    override fun onResume() {
        super.onResume()
        setBaseView(view)

        // Does nothing for non-premium users, whose browse layout is hidden further down.
        ViewUtils.onClick(browseWsLay) {
            if (Company.isPremium()) {
                ViewFlow.startContentActivity(
                        bundleOf("start_destination" to R.id.nav_id_fragment_workspace_browse)
                )
            }
        }

        ViewUtils.onClick(buildWsLay){
            if (Company.isPremium()) {
                ViewFlow.startContentActivity(
                        bundleOf("start_destination" to R.id.nav_id_fragment_workspace_build)
                )
            } else {
                // Non-premium users stay in this navigation graph; the callFrom argument tells the
                // build screen where it was opened from.
                findNavController().navigate(
                        R.id.workspaceEmptyToBuild,
                        bundleOf("callFrom" to "workspace"),
                        null
                )
            }
        }

        if (Company.isPremium()) {
            signoutText.visibility = View.GONE
        }

        ViewUtils.onClick(signoutText) {
            // The title and message are followed by label-to-action pairs: confirming invokes a
            // SignOutConfirmListener built for this fragment, and cancelling only closes the
            // dialog.
            DialogHelper.showAlert(
                    requireContext(),
                    R.string.ps_signout, R.string.ps_signout_agree,
                    R.string.ps_signout to {
                        SignOutConfirmListener(this@WorkspaceEmptyFragment)()
                    },
                    R.string.all_cancel to {}
            )
        }

        ViewUtils.onClick(tvRefresh) {
            if (Company.isPremium()) {
                // get workspace list
                workspaceViewModel.getWorkspaceList {
                    // The back stack is popped only inside the callback, after the list request
                    // answers.
                    findNavController().popBackStack()
                }
            } else {
                // The action object is created and invoked straight away with a null argument.
                NavigateToMainAction(null)()
            }
        }
        if (Company.isPremium()) {
            // If no company is stored, tvCompanyName keeps whatever text the layout gives it.
            Company.sharedPrefToGson?.let {
                tvCompanyName.text = it.cmpName
            }
            signoutText.visibility = View.GONE
        } else {
            browseWsLay.visibility = View.GONE
        }

        // Observing with the fragment as owner inside onResume adds another observer on each
        // resume.
        // Failures go to onError(throwable), server errors to onError(code).
        observeErrors(userViewModel.errorHandlerLiveData, this)
        observeErrors(workspaceViewModel.errorHandlerLiveData, this)



    }

    /**
     * Reloads the list without a callback, so a refresh from here never changes the screen.
     */
    override fun refresh() {
        workspaceViewModel.getWorkspaceList()
    }

    /**
     * Shows the same short toast as the keyword screen, and only when the message is non-null.
     */
    override fun onError(throwable: Throwable) {
        if (throwable.message != null) {
            Toast.makeText(requireActivity(), "pls check your networks or later try (\uc784\uc2dc) ", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(code: Int, msg: String?, data: Any?) {
        // Leaves the handling of the server error code to ErrorHandler's default handleErrorCode.
        super<ErrorHandler>.handleErrorCode(code)
    }
    
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_workspace_empty
private val androidx.fragment.app.Fragment.browseWsLay get() = requireView().findViewById<View>(R.id.browseWsLay)
/**
 * Each access looks the view up again, so every call inside onResume pays for a findViewById.
 */
private val androidx.fragment.app.Fragment.buildWsLay get() = requireView().findViewById<View>(R.id.buildWsLay)
private val androidx.fragment.app.Fragment.signoutText get() = requireView().findViewById<View>(R.id.signoutText)
private val androidx.fragment.app.Fragment.tvCompanyName get() = requireView().findViewById<android.widget.TextView>(R.id.tvCompanyName)
private val androidx.fragment.app.Fragment.tvRefresh get() = requireView().findViewById<View>(R.id.tvRefresh)
