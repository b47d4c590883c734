/*
 * Fills the call bottom sheet with the user's phone number and makes its button open the dialer
 * through ViewProfileDialAction.
 */
package io.swit.functions.setting

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.SimpleItemBinding2
import io.swit.R
import io.swit.base.database.model.User
import app.utils.onClick

internal class ViewProfileCallDialogBinder(
    private val user: User,
    private val fragment: ViewProfileFragment
) : Function2<SimpleItemBinding2, BottomSheetDialog, Unit> {
    override fun invoke(binding: SimpleItemBinding2, dialog: BottomSheetDialog) {

        // Both views must exist in the dialog, since !! throws otherwise; a null tel shows as
        // "Call null".
        dialog.findViewById<TextView>(R.id.txt_title)!!.text = "Call ${user.tel}"
        dialog.findViewById<View>(R.id.btn_Invite)!!.onClick(ViewProfileDialAction(fragment, user))
        dialog.show()
    }
}
