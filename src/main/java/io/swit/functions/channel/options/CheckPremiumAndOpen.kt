package io.swit.functions.channel.options

import io.swit.base.database.model.Company

internal class CheckPremiumAndOpen(private val fragment: ShareMessageFragment) : () -> Unit {
    override fun invoke() {
        // Premium users outside a DM need a selected workspace first
        if (Company.isPremium() && !fragment.isDirectMessage()) {
            // A null or blank workspace id leaves the click with no effect.
            if (!fragment.workspace?.wsID.isNullOrBlank()) {
                fragment.executeForResult()
            }
        } else {
            fragment.executeForResult()
        }
    }
}
