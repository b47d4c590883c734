package io.swit.functions.approval

import android.widget.ImageView
import io.swit.R
import io.swit.base.database.model.ResultState

/**
 * Callback for the result of a substitute state change.
 */
internal class SettingStateCallback(private val fragment: ApprovalSettingFragment) :
    (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            // On success the substitute info is reloaded so the screen reflects the new state;
            // ProxyDisabledHandler receives that reloaded info.
            fragment.approvalViewModel.requestSubstituteInfo(ProxyDisabledHandler(fragment))
        } else {
            // Make the view clickable again if the state change fails
            fragment.view?.findViewById<ImageView>(R.id.enabled_switch)?.isClickable = true
        }
    }
}
