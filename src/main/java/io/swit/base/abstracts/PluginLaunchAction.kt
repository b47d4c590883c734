/*
 * Toolbar click action: with the plugin, it refreshes unread data and opens a company info dialog;
 * otherwise it starts ViewFlow's saved screen with channel arguments.
 */
package io.swit.base.abstracts

import androidx.core.os.bundleOf
import companyinfo.CompanyInfoDialog
import io.swit.R
import app.dialog.ViewFlow

internal class PluginLaunchAction(private val hasPlugin: Boolean, private val fragment: WithCompanyToolbarFragment) : () -> Unit {
    override fun invoke() {
        if (hasPlugin) {
            WithCompanyToolbarFragment.unreadViewModelOf(fragment).refreshLiveData()
            CompanyInfoDialog(fragment.requireContext()).apply {
                setContentView(R.layout.layout_company_info_dialog_view)
                attachFragment(fragment)
                // The company and account user values are read once here, so the dialog gets a
                // snapshot and may get null before data loads.
                bind(fragment.getCompanyViewModel().getCompanyObserver().value, WithCompanyToolbarFragment.accountUserViewModelOf(fragment).getAccountUserObserver().value, WithCompanyToolbarFragment.unreadViewModelOf(fragment).getLiveData())
            }.show()
            return
        }
        ViewFlow.startSaved(bundleOf(Pair("is_channel", true), Pair("type", 2)))
    }
}
