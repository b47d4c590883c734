package io.swit.functions.setting

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import app.utils.CallbackFactory
import app.utils.ServiceLocator

/**
 * Requests a MeetUs call link for the user in the current company and then closes the sheet.
 */
internal class ViewProfileDeleteAction(
    private val fragment: ViewProfileFragment,
    private val user: User,
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        ServiceLocator.getMeetUsService().requestMeetusLink(Company.getCompanyID(), user.userID, User.currentUserID)
            .clone().enqueue(CallbackFactory.create(ViewProfileResponseHandler(fragment, user), LogFailureHandler))
        // The sheet closes right away, without waiting for the response.
        dialog.dismiss()
    }
}
