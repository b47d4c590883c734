/*
 * Calls executeForResult right away, except for a premium company sharing outside a direct
 * message. In that case a workspace with a non-blank ID must be chosen first, or nothing happens.
 */
package io.swit.functions.channel.options

import io.swit.base.database.model.Company

class PremiumWorkspaceCheck(private val fragment: ShareMessageFragment) :
    Function0<Unit> {
    override fun invoke() {
                    // premium users outside direct messages need a workspace selected first
                    if (Company.isPremium() && !fragment.isDirectMessage()) {
                        // A null workspace or a blank wsID both make isNullOrBlank true, so the
                        // call is skipped.
                        if (fragment.workspace?.wsID.isNullOrBlank().not())
                            fragment.executeForResult()
                    } else fragment.executeForResult()
    }
}
