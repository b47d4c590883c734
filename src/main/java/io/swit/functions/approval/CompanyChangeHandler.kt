/*
 * Reacts to a non-null company by showing a one-button dialog about the create view model's failed
 * assets. It then notifies the fragment and clears that list, so the same failures are not
 * reported twice. A null company or an empty list does nothing.
 */
package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import app.utils.TextFormatter
import io.swit.base.database.model.Company

/**
 * Once the company is loaded, shows a notice dialog about the failed assets and then clears them.
 */
internal class CompanyChangeHandler(
	private val fragment: CreateApprovalFragment
) : Function1<Company?, Unit>
{
	override fun invoke(company: Company?)
	{
		if (company != null)
		{
			try
			{
				val createViewModel = CreateApprovalFragment.getCreateViewModel(fragment)
				if (createViewModel.getFailAssets().isNotEmpty())
				{
					// In downgrade mode, company.isDowngrade picks the message and
					// getDowngradeSize fills it in; otherwise isUpgrade picks it and
					// getUpgradeSize is shown.
					if (CreateApprovalFragment.isDowngradeMode(fragment))
					{
						val builder = AlertDialogBuilder(fragment.requireContext())
						builder.setTitle(R.string.AppName)
						val stringId =
							if (company.isDowngrade) R.string.PlanChange_PlanDowngrade
							else R.string.CompanyStorage_DowngradeDesc
						val downgradeSize = CreateApprovalFragment.getDowngradeSize(fragment)
						builder.setMessage(fragment.getString(stringId, TextFormatter.formatFileSize(downgradeSize)))
						builder.setPositiveButton(fragment.getString(R.string.mob_confirm))
						builder.show()
					}
					else
					{
						val builder = AlertDialogBuilder(fragment.requireContext())
						builder.setTitle(R.string.AppName)
						val stringId =
							if (company.isUpgrade) R.string.ExceedStorageLimit
							else R.string.ExceedStorageLimitExpired
						val upgradeSize = CreateApprovalFragment.getUpgradeSize(fragment)
						builder.setMessage(fragment.getString(stringId, TextFormatter.formatFileSize(upgradeSize)))
						builder.setPositiveButton(fragment.getString(R.string.mob_confirm))
						// Only this branch calls setCancelable(false).
						builder.setCancelable(false)
						builder.show()
					}
					// The list is cleared after the dialog is shown, so a later company with no
					// new failures shows nothing.
					CreateApprovalFragment.notifyCompanyChanged(fragment)
					val createViewModel = CreateApprovalFragment.getCreateViewModel(fragment)
					createViewModel.getFailAssets().clear()
				}
			}
			catch (e: Exception)
			{
				// An exception thrown before the clear leaves the failed assets in place.
				e.printStackTrace()
			}
		}
	}
}
