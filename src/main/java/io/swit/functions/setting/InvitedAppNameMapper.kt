/*
 * Function object that maps a RefInvitedApp to its name, which may be null.
 */
package io.swit.functions.setting

import io.swit.base.database.model.RefInvitedApp

internal object InvitedAppNameMapper : Function1<RefInvitedApp, String?> {
    override fun invoke(invitedApp: RefInvitedApp): String? = invitedApp.name
}
