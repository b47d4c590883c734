/*
 * Fetches the current company record from the fragment's company view model; the result may be
 * null.
 */
package io.swit.functions.channel.shareextfile

import io.swit.base.database.model.Company

private suspend fun ShareExternalFileFragment.alertLimitFileSize(): Company? {
    return companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
}
