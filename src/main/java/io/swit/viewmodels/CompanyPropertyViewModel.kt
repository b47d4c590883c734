/*
 * Exposes a company's property record to the UI and forwards every change request to the company
 * and company-property repositories. Reads come from a DAO-backed LiveData that loadLocal wraps in
 * ResultState, while loadRemote and the write methods each launch a fire-and-forget job on the IO
 * dispatcher in viewModelScope. SAML settings arrive through a repository callback and are
 * published on samlPropertyObserver. Errors are read from the repository's shared flow.
 */
package io.swit.viewmodels
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import app.di.ViewModelNormalTemplate
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.swit.base.database.model.Company
import io.swit.base.database.model.CompanyProperty
import io.swit.base.database.model.CompanyPropertyRepo
import io.swit.base.database.model.CompanyRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Saml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompanyPropertyViewModel(
    val companyRepo: CompanyRepo,
    val companyPropertyRepo: CompanyPropertyRepo
) : ViewModelNormalTemplate<CompanyProperty, String>() {

    /**
     * Read-only view of the repository's flow, so any other holder of the same repository sees the
     * same errors.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        companyPropertyRepo.errorHandlerLiveData.asSharedFlow()

    /**
     * Filled only by requestSamlSetting through postValue, which may be called from any thread.
     */
    val samlPropertyObserver = MutableLiveData<ResultState<Saml>>()

    /**
     * Every DAO emission is wrapped as onSuccess, so observers of this LiveData never get a
     * failure state from it.
     */
    override suspend fun loadLocal(cmpID: String): LiveData<ResultState<CompanyProperty>> {
        return companyPropertyRepo.switAppDataBase.companyPropertyDao()
            .getCompanyPropertyLivData(cmpID).map {
                ResultState.onSuccess(it) as ResultState<CompanyProperty>
            }
    }

    /**
     * The property argument is unused, and the call returns before the remote fetch finishes.
     */
    override fun loadRemote(cmpID: String, property: CompanyProperty?) {
        viewModelScope.launch(Dispatchers.IO) {
            companyPropertyRepo.getRemoteData(cmpID)
        }
    }

    fun authenticationDisabled(companyProperty: CompanyProperty) {
        viewModelScope.launch(Dispatchers.IO) {
            companyPropertyRepo.authenticationDisabled(companyProperty)
        }
    }

    suspend fun getCurrentCompany(cmpID: String): Company? = companyRepo.getCurrentCompany(cmpID)
    suspend fun getCurrentCompanyProperty(cmpID: String): CompanyProperty? =
        companyPropertyRepo.getCurrentCompanyProperty(cmpID)

     /**
      * Custom getters query the repository on every access and cache nothing.
      */
     val savedPassword get() = companyPropertyRepo.getPassword()

     val isUseBioMetricAuthentication get() = companyPropertyRepo.isUseBioMetricAuthentication()

    fun passwordEnrolled(isBioMetricUse: Boolean) {
        viewModelScope.launch(Dispatchers.IO){
            companyPropertyRepo.passwordEnrolled(isBioMetricUse)
        }

    }

    /**
     * Runs on the caller's thread with no coroutine.
     */
    fun requestSamlSetting() {
        companyRepo.requestSamlSetting {
            samlPropertyObserver.postValue(it)
        }
    }

    fun resetPassword() {
        companyPropertyRepo.resetPassword()
    }

    fun toggleUseBioMetric(companyProperty: CompanyProperty) {
        viewModelScope.launch(Dispatchers.IO) {
            companyPropertyRepo.toggleUseBioMetric(companyProperty)
        }
    }

      /**
       * The callback is invoked from inside the IO coroutine, so it may not run on the main
       * thread.
       */
      fun updateCompanyProperty(companyProperty: CompanyProperty, callback : ()-> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
          companyPropertyRepo.updateCompanyProperty(companyProperty, callback)
        }
    }

    fun updateUseBioMetricAuthentication(use: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            companyPropertyRepo.updateUseBioMetricAuthentication(use)
        }
    }


}
