/*
 * Shows a user on the approval detail screen by giving the user to the profile view and the user's
 * name to the name text.
 */
package io.swit.functions.approval

import android.widget.TextView
import io.swit.R
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.User

internal class ApprovalUserBinder(
    private val fragment: ApprovalDetailFragment,
) : Function1<User, Unit> {
    override fun invoke(user: User) {
        // requireView throws when the fragment has no view, so this may run only while that view
        // exists.
        fragment.requireView().findViewById<RoundProfileView>(R.id.roundProfileView).setUserData(user)

        fragment.requireView().findViewById<TextView>(R.id.userNameTextView).text = user.userName
    }
}
