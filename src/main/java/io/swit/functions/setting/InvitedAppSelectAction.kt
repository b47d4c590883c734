package io.swit.functions.setting

import extensions.runOnUi
import io.swit.base.database.model.RefInvitedApp
import kotlin.jvm.internal.Ref

/**
 * Error callback of removing an invited app: hands the error code to RemoveInvitedAppAction on the UI thread.
 */
internal class InvitedAppSelectAction(
    private val fragment: ViewAppsFragment,
    private val invitedApp: Ref.ObjectRef<RefInvitedApp>
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        // The argument must be a Number (the server's error code), or this throws.
        val code = (arg as Number).toInt()
        val dialogAction = RemoveInvitedAppAction(fragment, code, invitedApp.element)
        fragment.runOnUi(dialogAction)
    }
}
