/*
 * When a non-null app arrives, turns video on for the profile fragment and reloads the account
 * user; null is ignored.
 */
package io.swit.functions.setting

import io.swit.base.database.model.App

internal class ViewProfileAppObserver(
    private val fragment: ViewProfileFragment
) : Function1<App?, Unit> {
    override fun invoke(app: App?) {
        app?.apply {
            fragment.videoEnabled = true
            fragment.loadAccountUser()
        }
    }
}
