/*
 * A view click callback that starts a direct message with the given user through the profile
 * fragment.
 */
package io.swit.functions.setting

import android.view.View
import io.swit.base.database.model.User

internal class ViewProfileEditClickListener(
    private val fragment: ViewProfileFragment,
    private val user: User,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.startDirectMessage(user)
    }
}
