/*
 * Refreshes MyCompaniesFragment and then closes its drawer when invoked.
 */
package io.swit.functions.company

class FragmentRefreshAction(
    private val fragment: MyCompaniesFragment
) : () -> Unit {

    override fun invoke() {
        fragment.refresh()
        fragment.closeDrawerOf()
    }

}
