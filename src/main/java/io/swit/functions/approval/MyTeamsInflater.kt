/*
 * Inflates the my-teams sheet binding. It is handed to the destination fragment base class as its
 * inflate function, and passes the attach flag through unchanged.
 */
package io.swit.functions.approval

import android.view.LayoutInflater
import android.view.ViewGroup
import io.swit.databinding.SheetApprovalMyTeamsBinding

internal object MyTeamsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SheetApprovalMyTeamsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): SheetApprovalMyTeamsBinding {
        return SheetApprovalMyTeamsBinding.inflate(inflater, container, attachToRoot)
    }
}
