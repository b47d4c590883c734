package io.swit.functions.approval

import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.SubstituteInfo

/**
 * Gets the account users of the substitutes (on the IO dispatcher) and shows their banners with
 * [SubstituteStatusUpdater] on the main thread, each hidden again after [delay] ms.
 */
class ApprovalSubstituteListHandler(
    private val fragment: ApprovalFragment,
    private val info: SubstituteInfo,
    private val delay: Long,
) : (List<AccountUser>) -> Unit {
    override fun invoke(users: List<AccountUser>) {
        fragment.activity?.runOnUiThread {
            if (fragment.isAdded) SubstituteStatusUpdater(info, users, fragment, delay).invoke()
        }
    }
}
