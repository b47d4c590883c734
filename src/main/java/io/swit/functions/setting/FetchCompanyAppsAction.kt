/*
 * Wraps a call to the fragment's appViewModel.getCompanyAppList() as a no-argument function.
 */
package io.swit.functions.setting

internal class FetchCompanyAppsAction(private val fragment: ConnectedAppFragment): () -> Unit {
    override fun invoke() {
        fragment.appViewModel.getCompanyAppList()
    }
}
