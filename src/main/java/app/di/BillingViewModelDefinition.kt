/*
 * Koin definition that creates a BillingViewModel from the BillingRepo resolved in the given
 * scope.
 */
package app.di

import io.swit.base.database.model.BillingRepo
import io.swit.viewmodels.BillingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BillingViewModelDefinition:Function2<Scope, ParametersHolder, BillingViewModel> = {
    scope,p
    -> BillingViewModel(scope.get<BillingRepo>())
}
