/*
 * Passes company, permission and excluded-company data between the UI and a repository, mostly
 * through direct calls. Four trigger holders each drive a switchMap. Setting a value cancels the
 * previous liveData block and starts a new one for the new key, so those observers emit nothing
 * until their trigger gets a value. Two of the blocks also start a repository request alongside
 * the stored source. The companion's company map is shared by every instance.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.dialog.SingleLiveData
import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.CompanyPermission
import io.swit.base.database.model.CompanyRepo
import io.swit.base.database.model.TokenRepo
import kotlinx.coroutines.launch

class CompanyViewModel(
    private val companyRepo: CompanyRepo,
    private val tokenRepo: TokenRepo,
) : BaseViewModel() {

    var selectIndex = 0

    val companyValue = MutableLiveData<String>()

    // requests fresh permissions, then observes the stored permission of the company
    val companyPermissionObserver: LiveData<CompanyPermission> = companyValue.switchMap { cmpID ->
        liveData {
            requestCompanyPermission()
            emitSource(companyRepo.getCompanyPermissionForObserve(cmpID))
        }
    }

    val companyIDValue = SingleLiveData<Pair<String, String>>()

    // observes the stored company, then requests it again
    val companyObserver: LiveData<Company> = companyIDValue.switchMap { pair ->
        liveData {
            // The stored company is attached before requestCompany runs, so stored data can show
            // first; pair.first is the company ID and pair.second the user ID, matching
            // requestCompany's parameters.
            emitSource(companyRepo.getCompanyByID(pair.first, pair.second))
            // The empty callback drops the request result, so this observer emits only what the
            // stored source emits.
            requestCompany(pair.first, pair.second)
        }.distinctUntilChanged()
    }

    val excludedIDValue = SingleLiveData<Pair<String, String>>()

    // observes the excluded companies of the user
    val excludedCompaniesObserver: LiveData<List<Company>> = excludedIDValue.switchMap { pair ->
        liveData {
            // Only pair.second, the user ID, selects the list; pair.first is ignored, and
            // distinctUntilChanged drops a list equal to the previous one.
            emitSource(companyRepo.getExcludedCompaniesByUserID(pair.second))
        }.distinctUntilChanged()
    }

    val companyKeyIDValue = SingleLiveData<Pair<String, String>>()

    // observes the stored company without requesting it
    val companyLocalObserver: LiveData<Company> = companyKeyIDValue.switchMap { pair ->
        liveData {
            emitSource(companyRepo.getCompanyByID(pair.first, pair.second))
        }.distinctUntilChanged()
    }

    suspend fun deleteCompany(keyID: String) = companyRepo.deleteCompanyByKeyID(keyID)

    suspend fun getAllCompanies(): List<Company> = companyRepo.getAllCompanies()

    suspend fun getCompany(cmpId: String): Company? = companyRepo.getCurrentCompany(cmpId)

    suspend fun getCompanyByKeyID(keyID:String):Company? = companyRepo.getCompanyByKeyID(keyID)

    suspend fun getExcludedCompanyByUserID(
        userID: String,
    ): Company? = companyRepo.getExcludedCompanyByUserID(userID)

    suspend fun getCompanyPermission(cmpID: String) = companyRepo.getCompanyPermission(cmpID)

    suspend fun insertCompanies(data: MutableList<Company>) = companyRepo.insertCompanies(data)

    fun observeCompanyByKeyID(
        cmpID: String,
        userID: String,
    ) : LiveData<Company> = companyRepo.getCompanyByID(cmpID, userID)

    fun requestCompanies(
        cmpIDs: List<String> = emptyList(),
        callback: (List<String>) -> Unit,
    ) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            companyRepo.requestCompanies(cmpIDs, callback)
        }
    }

    fun requestCompany(
        cmpID: String,
        userID: String,
    ) = companyRepo.requestCompany(cmpID, userID, callback = {})

    fun requestCompanyConstraints() = companyRepo.requestCompanyConstraints()

    fun requestCompanyPermission() = companyRepo.requestCompanyPermission()

    /**
     * Without a key, the constraint is written for Company.getCompanyKeyID().
     */
    suspend fun updateConstraint(keyID:String = Company.getCompanyKeyID(), data:String) = companyRepo.updateConstraint(keyID,data)

    suspend fun updateToken(token: AccessToken) = companyRepo.updateToken(token)

    companion object {
        // Held in the companion, so all instances and callers read and write one map.
        var cmpHashMap: MutableMap<String, Company?> = mutableMapOf()

        fun updateMap(
            map: MutableMap<String, Company?>,
            clear: Boolean = false,
        ) {
            // With clear, old entries go first and the map equals the argument; otherwise entries
            // merge and equal keys are overwritten, e.g. {A}, then updateMap({B}) gives {A, B},
            // then updateMap({C}, true) gives {C}.
            if (clear) cmpHashMap.clear()
            return cmpHashMap.putAll(map)
        }
    }
}
