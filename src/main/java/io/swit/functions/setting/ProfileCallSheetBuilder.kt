package io.swit.functions.setting

import app.databinding.CallSheetBinding
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.User

class ProfileCallSheetBuilder(
    private val fragment: ViewProfileFragment,
    private val user: User,
) : Function2<CallSheetBinding, BottomSheetDialog, Unit> {
    /**
     * Binds the call row to the call-link request (ViewProfileDeleteAction) before showing, so the sheet is never visible
     * without its handler.
     */
    override fun invoke(bindBuilder: CallSheetBinding, dialog: BottomSheetDialog) {
        // The dialog is passed along so the action can dismiss it.
        bindBuilder.callLay.onClick(ViewProfileDeleteAction(fragment, user, dialog))
        dialog.show()
    }
}
