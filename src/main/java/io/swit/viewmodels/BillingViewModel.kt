/*
 * Passes a customer ID and a result callback straight to the billing repository to look up a
 * company's billing info. The local/remote loading contract is met with Void types, an empty
 * liveData block and a new shared flow that nothing in this class emits to.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.di.LocalRemoteLiveData
import io.swit.base.database.model.BillingCustomerResponse
import io.swit.base.database.model.BillingRepo
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BillingViewModel(
    private val billingRepo: BillingRepo
):LocalRemoteLiveData<Void, Void>() {

    override suspend fun loadLocal(obj: Void): LiveData<ResultState<Void>> {
        return liveData { }
    }

    override fun loadRemote(obj: Void, v1: Void?) {

    }

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = MutableSharedFlow()

    fun requestBillingInfoOfCompany(customerID: String, callback:((ResultState<BillingCustomerResponse?>)->Unit)) {
        billingRepo.requestBillingInfoOfCompany(customerID, callback)
    }



}
