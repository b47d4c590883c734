package io.swit.functions.setting

import io.swit.base.database.model.Company

class EditProfileCompanyLoader(private val fragment: EditProfileFragment) : suspend () -> Company? {

    /**
     * Looks up the single company identified by Company.getCompanyKeyID(); null when the view model has
     * no such company.
     */
    override suspend operator fun invoke(): Company? = fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())

}
