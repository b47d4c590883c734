/*
 * When a launched activity returns code 100, shows a top snackbar naming the workspace from the
 * "wsName" extra, or an empty name if that extra is missing. A null result throws at the !!
 * dereference.
 */
package io.swit.functions.workspace

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.UiHelper
import io.swit.R

class MemberAddResultHandler(val fragment: WorkspaceMemberContainerFragment) : ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(result: ActivityResult?) {
        if (result!!.resultCode == 100) {
            val wsName = result.data?.getStringExtra("wsName") ?: ""
            UiHelper.showSnackbarSimple(fragment.requireContext(), fragment.getString(R.string.all_add_member_msg, wsName), customConfigure = SnackBarTopGravity)
        }
    }
}
