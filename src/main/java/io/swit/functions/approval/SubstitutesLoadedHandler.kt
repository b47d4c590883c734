package io.swit.functions.approval

import extensions.runOnUi
import io.swit.base.database.model.AccountUser

internal class SubstitutesLoadedHandler(
    private val fragment: ApprovalSettingFragment,
) : (List<*>) -> Unit {
    /**
     * Defers binding the loaded substitutes until runOnUi runs ProxyApproverBindAction on the
     * main thread.
     */
    override fun invoke(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        fragment.runOnUi(ProxyApproverBindAction(list as List<AccountUser>, fragment))
    }
}
