/*
 * Callback that passes InvitedAppRemovedToastAction to the fragment's runWhenAttached, sharing the
 * invited-app ref used by the removal request.
 */
package io.swit.functions.setting

import utils.runWhenAttached
import io.swit.base.database.model.RefInvitedApp
import kotlin.jvm.internal.Ref

internal class ShowRemoveAppResultAction(
    private val fragment: ViewAppsFragment,
    private val invitedApp: Ref.ObjectRef<RefInvitedApp>
) : () -> Unit {
    override fun invoke() {
        fragment.runWhenAttached(InvitedAppRemovedToastAction(fragment, invitedApp))
    }
}
