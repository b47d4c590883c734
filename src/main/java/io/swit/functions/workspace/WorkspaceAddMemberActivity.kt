/*
 * Hosts the add-member screen and passes the target workspace ID to UserViewModel. In onCreate the
 * ID comes from the saved state under "RESTORE_ITEM" when isRestored(bundle) holds, and from the
 * intent's "data" bundle otherwise. onSaveInstanceState writes the ID back under the same key so
 * that a recreated activity finds it.
 */
package io.swit.functions.workspace

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation
import io.swit.viewmodels.UserViewModel

class WorkspaceAddMemberActivity : BaseNavigation(), ToolbarSwitcher,
    LayoutHost {
    override var layoutResource: Int? = 2131558465
    override val size: Int
        get() = 2131364388

    override fun switToolbar(): Int {
        return 2131365471
    }

    private var workspaceId: String? = null
    private val userViewModelLazy = lazy { getViewModel<UserViewModel>() }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val resolvedWorkspaceId = if (isRestored(bundle)) {
            bundle?.getString("RESTORE_ITEM")
        } else {
            val bundle = intent.getBundleExtra("data")?.get("wsID")
            // A wsID value that is not a String becomes null instead of throwing.
            bundle as? String
        }
        workspaceId = resolvedWorkspaceId
        // A missing workspace ID reaches the view model as an empty string.
        userViewModelLazy.value.inviteTargetWorkspaceId = workspaceId ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("RESTORE_ITEM", workspaceId)
        super.onSaveInstanceState(outState)
    }
}
