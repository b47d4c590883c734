/*
 * Loads the company for the current company key and opens the workspace edit destination with a
 * plan type derived from the company's chat and task flags.
 */
package io.swit.functions.workspace

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.Company
import app.utils.suspendLaunchWhenCreatedOnNullable

internal class LoadCompanyThenNavigate internal constructor(
    private val fragment: WorkspaceSettingFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.suspendLaunchWhenCreatedOnNullable(
            {
                val targetCompanyKeyID = Company.getCompanyKeyID()
                fragment.companyViewModel.getCompanyByKeyID(targetCompanyKeyID)
            },
            { company ->
                company ?: return@suspendLaunchWhenCreatedOnNullable
                // Reached only with a company, since a null result returns from the lambda without
                // navigating.
                val isStatusCanChat = company.isChat
                val isStatusCanTask = company.isTask
                // E.g. isChat=true, isTask=false gives "chat", and both true or both false give
                // "hub".
                val planType = when {
                    isStatusCanChat && !isStatusCanTask -> "chat"
                    !isStatusCanChat && isStatusCanTask -> "task"
                    else -> "hub"
                }
                // wsID and wsDomain come from settingViewModel, not from the loaded company.
                fragment.navigate(
                    R.id.workspaceEditFragment,
                    bundleOf(
                        Pair("wsID", fragment.settingViewModel.wsID),
                        Pair("wsDomain", fragment.settingViewModel.wsDomain),
                        Pair("planType", planType)
                    )
                )
            }
        )
    }
}
