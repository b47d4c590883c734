/*
 * Click handler that sends the approval settings fragment to the asset list screen; the clicked
 * view is never read.
 */
package app.approval.ui

import android.view.View
import io.swit.R
import io.swit.functions.approval.ApprovalSettingFragment

class ApprovalSettingClickListener(
    val mApprovalSettingFragment: ApprovalSettingFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        mApprovalSettingFragment.navigate(R.id.action_approvalSettingFragment_to_assetListFragment)
    }
}
