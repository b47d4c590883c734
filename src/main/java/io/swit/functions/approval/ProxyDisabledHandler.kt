/*
 * Ignores the SubstituteInfo it receives and shows the mob_disabled_the_proxy string as a message.
 */
package io.swit.functions.approval

import io.swit.R
import io.swit.base.database.model.SubstituteInfo

internal class ProxyDisabledHandler(private val fragment: ApprovalSettingFragment) : Function1<SubstituteInfo, Unit> {
    override fun invoke(it: SubstituteInfo) {
        fragment.showMessage(fragment.getString(R.string.mob_disabled_the_proxy))
    }
}
