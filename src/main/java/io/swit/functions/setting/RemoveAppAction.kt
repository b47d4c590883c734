/*
 * Asks the app view model to remove the invited app held in the ref, with the fragment's id and
 * isFromCh arguments. It passes two follow-up callbacks, both given the same ref.
 */
package io.swit.functions.setting

import io.swit.base.database.model.RefInvitedApp
import kotlin.jvm.internal.Ref

internal class RemoveAppAction(
    private val fragment: ViewAppsFragment,
    private val invitedApp: Ref.ObjectRef<RefInvitedApp>
) : () -> Unit {
    override fun invoke() {
        fragment.appViewModel.removeApp(
            invitedApp.element,
            fragment.args.id,
            fragment.args.isFromCh,
            InvitedAppSelectAction(fragment, invitedApp),
            ShowRemoveAppResultAction(fragment, invitedApp)
        )

    }
}
