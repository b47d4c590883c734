/*
 * Result-state listener that reacts only to success, deferring a BillingStatusInactiveAction until
 * navigation is ready; every other state is ignored.
 */
package io.swit.base.abstracts

import io.swit.base.database.model.BillingCustomerResponse
import io.swit.base.database.model.ResultState

internal class OnResultSuccessHandler(private val navigation: BaseNavigation) : (ResultState<*>) -> Unit {

    override fun invoke(resultState: ResultState<*>) {
        // The cast is unchecked and assumes the success payload is a BillingCustomerResponse.
        when (resultState) {
            is ResultState.OnSuccess<*> -> navigation.runWhenNavigationReady(
                @Suppress("UNCHECKED_CAST")
                BillingStatusInactiveAction(navigation, resultState as ResultState<BillingCustomerResponse>)
            )
            else -> {}
        }
    }
}
