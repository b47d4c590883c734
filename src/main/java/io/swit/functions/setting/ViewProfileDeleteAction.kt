package io.swit.functions.setting

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import app.utils.CallbackFactory
import app.utils.ServiceLocator

/**
 * Deletes the user for the current company and then closes the sheet.
 */
internal class ViewProfileDeleteAction(
    private val fragment: ViewProfileFragment,
    private val user: User,
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        ServiceLocator.getMeetUsService().deleteUser(Company.companyID, user.userID, User.currentUserID)
            .clone().enqueue(CallbackFactory.create(ViewProfileResponseHandler(fragment, user), LogFailureHandler.instance))
        // The sheet closes right away, without waiting for the response.
        dialog.dismiss()
    }
}
