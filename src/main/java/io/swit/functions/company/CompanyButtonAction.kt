package io.swit.functions.company

/**
 * Tap on the current company's header: that company is already active, so the drawer is closed.
 */
class CompanyButtonAction(
    private val fragment: MyCompaniesFragment
) : () -> Unit {

    override fun invoke() {
        fragment.closeDrawerOf()
    }

}
