/*
 * Passes the received total to fragment.runOnUi inside a ViewAppsActionLambda. It also passes the
 * shared counter and invited-apps references, so changes made through them reach other holders.
 */
package io.swit.functions.setting

import io.swit.base.database.model.RefInvitedApp
import kotlin.jvm.internal.Ref
import extensions.runOnUi

class ViewAppsCountLambda(private val fragment: ViewAppsFragment, private val counter: Ref.IntRef, private val invitedApps: Ref.ObjectRef<RefInvitedApp>): (Int) -> Unit {

    override fun invoke(total: Int) {
        fragment.runOnUi(ViewAppsActionLambda(total, counter, fragment, invitedApps))
    }

}
