/*
 * Keeps per-company authentication flags in the company_property table in step with the server and
 * with the lock-screen password, which is kept in preferences under a key from
 * Company.getCompanyKeyID(). getRemoteData saves the server copy after merging local flags into
 * it. The other methods read or rewrite the flags for Company.companyId, mostly inside Room
 * transactions.
 */
package io.swit.base.database.model

import androidx.room.withTransaction
import com.tramsun.libs.prefcompat.Pref
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.SharedConst
import retrofit2.Call
import retrofit2.http.GET

class CompanyPropertyRepo: BaseRepo<CompanyPropertyRepo.ApiService>() {

    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    interface  ApiService: ActionHandler {

        @GET("/v3/company.property.list")
        fun getCompanyProperty(): Call<SwitBaseResult<CompanyProperty>>
    }

    /**
     * Blocking read that returns false without querying when no company is current.
     */
    fun isUseBioMetricAuthentication(): Boolean {
        if (Company.companyId.isNullOrEmpty()) {
            return false
        }
        return switAppDataBase.companyPropertyDao().isUseBioMetricAuthentication(Company.companyId!!)
    }

    /**
     * Marks the PIN as set by the user and stores the biometric choice. The read and the update
     * share one transaction, so no other write lands between them.
     */
    suspend fun passwordEnrolled(isBioMetricUse: Boolean) {
        if (Company.companyId.isNullOrEmpty()) {
            return
        }
        switAppDataBase.withTransaction {
            switAppDataBase.companyPropertyDao().getCompanyProperty(Company.companyId!!)!!.apply {
                isPinCodeUserDirectSetUp = true
                isUseBioMetricAuthentication = isBioMetricUse
                switAppDataBase.companyPropertyDao().update(this)
            }
        }
    }

    /**
     * Clears both flags on the caller's own object, writes it back and empties the stored
     * lock-screen password. Nothing is written when no company is current.
     */
    suspend fun authenticationDisabled(companyProperty: CompanyProperty) {
        if (Company.companyId.isNullOrEmpty()) {
            return
        }
        switAppDataBase.withTransaction {
            companyProperty.apply {
                isPinCodeUserDirectSetUp = false
                isUseBioMetricAuthentication = false
                switAppDataBase.companyPropertyDao().insert(companyProperty)
                resetPassword()
            }
        }
    }

    suspend fun getCurrentCompanyProperty(cmpID: String): CompanyProperty? {
        return switAppDataBase.companyPropertyDao().getCompanyProperty(cmpID)
    }


    /**
     * Stores whatever toggleUseBioMetricAuthentication returns for the given row, skipped when no
     * company is current.
     */
    suspend fun toggleUseBioMetric(companyProperty: CompanyProperty) {
        if (Company.companyId.isNullOrEmpty()) {
            return
        }
        switAppDataBase.withTransaction {
            switAppDataBase.companyPropertyDao().insert(companyProperty.toggleUseBioMetricAuthentication())
        }
    }

    /**
     * callback runs inside the transaction, so an exception from it rolls back the update.
     */
    suspend fun updateCompanyProperty(
        companyProperty: CompanyProperty,
        callback: () -> Unit = {},
    ) {
        switAppDataBase.withTransaction {
            switAppDataBase.companyPropertyDao().update(companyProperty)
            callback.invoke()
        }
    }

    suspend fun getRemoteData(
        cmpID: String,
    ) {
        // Responses without a body or without data are dropped without touching the table.
        requestAsync({ apiService.getCompanyProperty() }, success = {
            if (it.body() == null) {
                return@requestAsync
            }
            if (it.body()?.data == null) {
                return@requestAsync
            }
            switAppDataBase.withTransaction {
                val companyProperty = it.body()!!.data!!
                switAppDataBase.companyPropertyDao().let { dao ->
                    val entityInDb: CompanyProperty? = dao.getCompanyProperty(cmpID)
                    companyProperty.let { response ->
                        response.cmpID = cmpID
                    }
                    // Without a local row the server values are saved as sent. With one, the local
                    // biometric choice wins, and the PIN flag stays true if it is already true
                    // locally. Otherwise it becomes true only when a non-empty lock-screen
                    // password is stored; for example, local false plus a stored password gives
                    // true.
                    if (entityInDb != null) {
                        companyProperty.apply {
                            isPinCodeUserDirectSetUp = if (entityInDb.isPinCodeUserDirectSetUp) {
                                true
                            } else {
                                // fall back to whether a lock screen password is stored
                                Pref.getString(SharedConst.getSharedKeyLockScreenPassword(Company.getCompanyKeyID()), "").isNotEmpty()
                            }
                            isUseBioMetricAuthentication = entityInDb.isUseBioMetricAuthentication
                        }
                    }
                    companyProperty.let { property ->
                        switAppDataBase.companyPropertyDao().insert(property)
                    }
                }
            }
        })
    }

    /**
     * Returns null when no company is current, and Unit after the update otherwise.
     */
    suspend fun updateUseBioMetricAuthentication(use: Boolean): Unit? {
        return switAppDataBase.withTransaction {
            Company.companyId?.let{
                switAppDataBase.companyPropertyDao().updateUseBioMetricAuthentication(it, use)
            }
        }
    }

    /**
     * Same update without a transaction or suspension, so it blocks the calling thread.
     */
    fun useBioMetricAuthentication(use: Boolean) {
        Company.companyId?.let{
            switAppDataBase.companyPropertyDao().updateUseBioMetricAuthentication(it, use)
        }
    }

    /**
     * Gives an empty string when nothing is stored under this company key.
     */
    fun getPassword(): String {
        return Pref.getString(SharedConst.getSharedKeyLockScreenPassword(Company.getCompanyKeyID()), "")
    }

    fun resetPassword() {
        Pref.putString(SharedConst.getSharedKeyLockScreenPassword(Company.getCompanyKeyID()), "")
    }
}
