/*
 * Forwards the remove-member code to MemberRemoveResultHandler, which is handed to
 * fragment.runOnUi rather than called directly.
 */
package io.swit.functions.channel

import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.runOnUi

class RemoveMemberResultCallback(
    private val fragment: ChannelInfoFragment,
    private val dialog: BottomSheetDialog
) : (Int?) -> Unit {
    override fun invoke(code: Int?) {
        fragment.runOnUi(MemberRemoveResultHandler(code, fragment, dialog))
    }
}
