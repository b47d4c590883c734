package io.swit.functions.setting

internal class AppSettingsOtherNavigateAction(
    private val fragment: AppSettingsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigate(R.id.appSettingsMoreFragment)
    }
}
