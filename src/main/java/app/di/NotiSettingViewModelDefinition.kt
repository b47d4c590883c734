/*
 * Koin definition function that builds a NotiSettingViewModel, taking its single dependency from
 * the scope by type and ignoring the passed parameters.
 */
package app.di

import io.swit.viewmodels.NotiSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotiSettingViewModelDefinition : Function2<Scope, ParametersHolder, NotiSettingViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotiSettingViewModel = NotiSettingViewModel(
        scope.get(),
    )
}
