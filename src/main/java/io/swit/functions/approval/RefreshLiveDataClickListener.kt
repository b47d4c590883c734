/*
 * Ignores the clicked View and refreshes the fragment's approvalViewModel live data.
 */
package io.swit.functions.approval

import android.view.View

internal class RefreshLiveDataClickListener(private val fragment: ApprovalDetailFragment): (View) -> Unit by {
    fragment.approvalViewModel.refreshLiveData()
}
