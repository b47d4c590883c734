/*
 * Same mapping as InvitedAppNameMapper: it returns the app's name, which may be null.
 */
package io.swit.functions.setting

import io.swit.base.database.model.RefInvitedApp

internal object InvitedAppNameSelector : Function1<RefInvitedApp, String?> {
    override fun invoke(slackAuthApp: RefInvitedApp): String? = slackAuthApp.name
}
