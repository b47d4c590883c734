/*
 * Applies a filter for the selected user's files, opens file search from the profile, then closes
 * the bottom sheet.
 */
package io.swit.functions.setting

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R

// 按用户筛选文件
internal class ViewProfileFilterAction(
    private val fragment: ViewProfileFragment,
    private val dialog: BottomSheetDialog,
) : Function0<Unit> {
    override fun invoke() = fragment.run {
        with(assetViewModel) {
            // Runs only when a filter object exists. Channel, project, box and code are cleared so
            // that only the user ID filter remains, which is empty when no user is selected.
            objMutableLiveData.value?.also {
                it.chID = null
                it.prjID = null
                it.boxName = null
                it.userID = selectedUser?.userID ?: ""
                it.code = null
            }?.let { initFilter(it) }
        }
        navigate(
            R.id.fileSearchFragment,
            bundleOf(
                "wsID" to (navArgs.wsID ?: ""),
                "callFrom" to navArgs.callFrom,
                "isFromProfile" to true,
            ).apply {
                // isFromCh is added, as false, only for the members origin.
                if (navArgs.callFrom == "members") putBoolean("isFromCh", false)
            },
        )
        dialog.dismiss()
    }
}
