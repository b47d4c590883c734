/*
 * Once the user is loaded, saves the fragment's selected language through the user view model. It
 * keeps the user's timezone and auto flag, falling back to the device zone and "1". A null user is
 * ignored, and onDone is passed on.
 */
package io.swit.functions.setting

import io.swit.base.database.model.User
import java.util.TimeZone

class LanguageUserAction(
    private val fragment: ChangeLanguageFragment,
    private val onDone: Function0<Unit>,
) : Function1<User?, Unit> {
    override fun invoke(user: User?) {
        if (user == null) return
        ChangeLanguageFragment.getUserViewModel(fragment).setUserPreferenceLanguage(
            user.timezone ?: TimeZone.getDefault().id,
            user.timeZoneAutoFlag ?: "1",
            fragment.selectedLanguage,
            onDone,
        )
    }
}
