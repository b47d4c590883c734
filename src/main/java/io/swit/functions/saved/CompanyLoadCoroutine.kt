/*
 * Fetches the company whose key ID Company.getCompanyKeyID() gives, through the fragment's company
 * view model.
 */
package io.swit.functions.saved

import io.swit.base.database.model.Company

suspend fun companyLoadCoroutine(fragment: SavedContainFragment) =
    fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
