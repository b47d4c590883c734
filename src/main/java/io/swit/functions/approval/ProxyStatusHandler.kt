/*
 * Reports a proxy setting change. When proxy is enabled and the fragment has no substitute, it
 * names the substitute from info, and when proxy is disabled it confirms that.
 */
package io.swit.functions.approval

import io.swit.R
import io.swit.base.database.model.SubstituteInfo
import io.swit.viewmodels.AccountUserViewModel

internal class ProxyStatusHandler(
    private val proxyEnabled: Boolean,
    private val settingFragment: ApprovalSettingFragment,
) : (SubstituteInfo) -> Unit {
    override fun invoke(info: SubstituteInfo) {
        // If proxy is enabled and a substitute already exists, neither branch runs and no message
        // shows.
        if (proxyEnabled && !ApprovalSettingFragment.hasSubstitute(settingFragment)) {
            val txt: String = settingFragment.getString(
                2132018940,
                AccountUserViewModel.findUser(info.substituteUserId ?: "").userName,
            )
            settingFragment.showMessage(txt)
        } else if (!proxyEnabled) {
            val txt: String = settingFragment.getString(R.string.mob_disabled_the_proxy)
            settingFragment.showMessage(txt)
        }
        // Runs after either branch, so loading always ends.
        ApprovalSettingFragment.setLoading(settingFragment, false)
    }
}
