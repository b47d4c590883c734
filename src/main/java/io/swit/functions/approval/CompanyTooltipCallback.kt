/*
 * Shows the tooltip layout on the detail screen only when the loaded company has the constraint
 * built from key 5, and hides it otherwise. Afterwards it sets the tooltip preference flag to
 * true.
 */
package io.swit.functions.approval

import io.swit.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tramsun.libs.prefcompat.Pref
import app.constants.StringPlaceholderUtil
import io.swit.base.database.model.Company

internal class CompanyTooltipCallback(
    private val fragment: ApprovalDetailFragment,
) : (Company?) -> Unit {

    override fun invoke(company: Company?) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.toolTipLay).apply {
            // A null company compares unequal to true, so the tooltip is hidden.
            visibility = if (company?.isConstraint(StringPlaceholderUtil.constraintKey(5)) == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // The flag is set whether the tooltip was shown or hidden.
        Pref.putBoolean("SHARED_PREFERENCE_KEY_TOOLTIP", true)
    }
}
