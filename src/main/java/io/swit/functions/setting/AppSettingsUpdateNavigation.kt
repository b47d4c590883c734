/*
 * Navigates to a detail destination and passes the date view's tag as the isUpdate argument.
 */
package io.swit.functions.setting

import androidx.core.os.bundleOf
import app.databinding.DetailPanelBinding

internal class AppSettingsUpdateNavigation(
    private val fragment: AppSettingsFragment,
    private val binding: DetailPanelBinding
) : Function0<Unit> {
    override fun invoke() {
        // Does nothing while the fragment has no context, i.e. is not attached.
        if (fragment.context != null) {
            // The tag is passed as stored, so the receiving screen must read isUpdate with the
            // matching type.
            fragment.navigate(2131361908, bundleOf("isUpdate" to binding.dateView.getTag(-164812141)))
        }
    }
}
