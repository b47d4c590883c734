package io.swit.functions.setting

import extensions.runOnUi
import io.swit.base.database.model.RefInvitedApp
import kotlin.jvm.internal.Ref

// Shows the dialog for the invited app held by the reference.
internal class ViewAppsInvitedLambda(private val fragment: ViewAppsFragment, private val invitedApps: Ref.ObjectRef<RefInvitedApp>) : () -> Unit {
    /**
     * The dialog receives the reference itself, so it reads whatever invited app the reference
     * holds when it runs.
     */
    override fun invoke() {
        fragment.runOnUi(InvitedAppToastAction(fragment, invitedApps))
    }
}
