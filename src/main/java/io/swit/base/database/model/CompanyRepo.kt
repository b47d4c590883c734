/*
 * Keeps the local Room tables for companies and company permissions in step with the server. Each
 * request method runs a Retrofit call through requestAsync and, when the response has data, writes
 * it inside withTransaction, then reports through a callback if one is given. The getters read
 * straight from companyDao or companyPermissionDao, some as LiveData to observe. Company rows are
 * found by keyID, which is the company ID alone when isSkbBuild() is true and "cmpID/userID"
 * otherwise, so requestCompany and updateToken must build it the same way.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import app.utils.toDecodedToken
import io.swit.SwitApplication
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class CompanyRepo: BaseRepo<CompanyRepo.ApiService>() {

    /**
     * Uses publicApiService, not apiService. The callback gets the cmpIDs the server returned, not
     * the ones asked for, and it is never called when the body or its data is null.
     */
    suspend fun requestCompanies(cmpIDs: List<String> = emptyList(), callback: (List<String>) -> Unit) {

        // With no IDs given, all company IDs stored locally are requested
        val companies = cmpIDs.ifEmpty {
            switAppDataBase.companyDao().getAllCompanyIDs() ?: emptyList()
        }

        requestAsync(
            block = {
                publicApiService.requestCompanies(ids = companies)
            },
            success = {
                val result = it.body()?.data ?: return@requestAsync
                switAppDataBase.withTransaction {
                    // Each returned company only gets an update built by querySimpleUpdate, with
                    // no insert, and every update runs in one transaction.
                    result.companies.forEach { company ->
                        switAppDataBase.companyDao().update(QueryConst.COMPANY_QUERY.querySimpleUpdate(company))
                    }
                    // Called inside the transaction, after all the updates have been issued.
                    callback(result.companies.map {
                        it.cmpID
                    })
                }
            }
        )
    }

    /**
     * Gives BaseRepo the class of the Retrofit interface declared below.
     */
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    /**
     * A null keyID throws at the !! inside the transaction, so nothing is deleted.
     */
    suspend fun deleteCompanyByKeyID(keyID: String?) {
        switAppDataBase.withTransaction {
            switAppDataBase.companyDao().deleteByKeyID(keyID = keyID!!)
        }
    }

    suspend fun getAllCompanies(): List<Company> {
        return switAppDataBase.companyDao().getAllCompanies()
    }

    fun getCompanyByID(cmpID: String, userID: String): LiveData<Company> {
        return switAppDataBase.companyDao().getCompanyByID(cmpID = cmpID, userID = userID) as LiveData<Company>
    }

    suspend fun getCompanyByKeyID(keyID: String?): Company? {
        return switAppDataBase.companyDao().getCompanyByKeyID(keyID = keyID!!)
    }

    suspend fun getCompanyPermission(cmpID: String): CompanyPermission? {
        return switAppDataBase.companyPermissionDao().getCompanyPermission(cmpID)
    }

    fun getCompanyPermissionForObserve(cmpID: String): LiveData<CompanyPermission> {
        return switAppDataBase.companyPermissionDao().getCompanyPermissionForObserve(cmpID)
    }

    suspend fun getCurrentCompany(cmpID: String?): Company? {
        // A null cmpID is passed to the DAO as an empty string.
        return switAppDataBase.companyDao().getCurrentCompany(cmpID = cmpID.orEmpty())
    }

    fun getExcludedCompaniesByUserID(userID: String): LiveData<List<Company>> {
        return switAppDataBase.companyDao().getExcludedCompaniesByID(userID = userID)
    }

    suspend fun getExcludedCompanyByUserID(userID: String): Company? {
        return switAppDataBase.companyDao().getExcludedCompanyByUserID(userID)
    }

    suspend fun insertCompanies(data: List<Company>?) {
        switAppDataBase.withTransaction {
            // A null list throws at the !!, so nothing is inserted.
            switAppDataBase.companyDao().insert(obj = data!!)
        }
    }

    /**
     * The callback runs inside the same transaction, so the insert and the callback's database
     * work are committed or rolled back together.
     */
    suspend fun insertCompany(data: Company, callback: suspend () -> Unit) {
        switAppDataBase.withTransaction {
            switAppDataBase.companyDao().insert(data)
            callback.invoke()
        }
    }

    /**
     * The keyID is built before saving. For example, cmpID "c1" with userID "u9" gives "c1/u9", or
     * just "c1" in an Skb build.
     */
    fun requestCompany(cmpID: String, userID: String, callback: (ResultState<Company>) -> Unit) {
        requestAsync(
            block = {
                apiService.requestCompany()
            },
            success = {
                val data = it.body()?.data ?: return@requestAsync
                data.keyID = if (SwitApplication.instance.isSkbBuild())
                    data.cmpID
                else "${data.cmpID}/$userID"
                data.userID = userID

                switAppDataBase.withTransaction {
                    // A response for a company other than the requested cmpID is dropped and the
                    // callback is not called.
                    if (cmpID != data.cmpID)
                        return@withTransaction

                    // Inserts when no row has this keyID yet. Otherwise it replaces the row's
                    // fields through queryUpdate.
                    if (switAppDataBase.companyDao().getCompanyByKeyID(data.keyID) == null)
                        switAppDataBase.companyDao().insert(data)
                    else
                        switAppDataBase.companyDao().update(QueryConst.COMPANY_QUERY.queryUpdate(data))
                    callback.invoke(ResultState.onSuccess(data))
                }
            }
        )
    }

    /**
     * Saves the constraints onto the current company's row, found by Company.getCompanyKeyID(). If
     * that row does not exist, updateConstraint changes nothing.
     */
    fun requestCompanyConstraints() {
        requestAsync(
            block = {
                apiService.requestCompanyConstraints()
            },
            success = {
                val data = it.body()?.data ?: return@requestAsync
                updateConstraint(Company.getCompanyKeyID(), data.constraints)
            }
        )
    }

    fun requestCompanyPermission() {
        requestAsync(
            block = {
                apiService.requestCompanyPermission()
            },
            success = {
                val data = it.body()?.data ?: return@requestAsync
                val companyId = Company.companyId ?: return@requestAsync

                switAppDataBase.withTransaction {
                    // Before the insert, the permission record is stamped with the current company
                    // ID. If Company.companyId is null, the response is dropped above.
                    switAppDataBase.companyPermissionDao().insert(data.types.apply { cmpID = companyId })
                }
            }
        )
    }

    /**
     * Nothing is stored here. Error codes also reach the callback, but a success with a null body
     * or null data calls nothing.
     */
    fun requestSamlSetting(callback: (ResultState<Saml>) -> Unit) {
        requestAsync(
            block = {
                apiService.requestSamlSetting()
            },
            success = {
                val data = it.body()?.data ?: return@requestAsync
                callback.invoke(ResultState.onSuccess(data))
            },
            onErrorCode = { status, msg ->
                callback.invoke(ResultState.onError(status, msg.orEmpty()))
            }
        )
    }

    /**
     * A missing row leaves the table unchanged, and null data is stored as an empty string.
     */
    suspend fun updateConstraint(keyID: String?, data: String?) {
        switAppDataBase.withTransaction {
            switAppDataBase.companyDao().getCompanyByKeyID(keyID = keyID!!)?.run {
                constraints = data.orEmpty()
                switAppDataBase.companyDao().update(this)
            }
        }
    }

    suspend fun updateToken(token: AccessToken) {
        switAppDataBase.withTransaction {
            // If the token cannot be decoded, the transaction returns null and nothing is written.
            val jwt = token.accessToken.toDecodedToken() ?: return@withTransaction null
            // The keyID comes from the JWT's cmpID and userID claims, not from the token object's
            // own fields, and the decoded IDs are copied into the stored AccessToken.
            switAppDataBase.companyDao().update(
                QueryConst.COMPANY_QUERY.queryUpdateToken(
                    keyID = if (SwitApplication.instance.isSkbBuild())
                        jwt.cmpID
                    else "${jwt.cmpID}/${jwt.userID}",
                    token = AccessToken(
                        accessToken = token.accessToken,
                        refreshToken = token.refreshToken,
                        userId = jwt.userID,
                        cmpId = jwt.cmpID
                    )
                )
            )
        }
    }

    interface ApiService: ActionHandler {

        @GET("/v1/company.basicList")
        fun requestCompanies(
            @Query("cmp_ids") ids: List<String>
        ): Call<SwitBaseResult<CompaniesResponse>>

        @GET("/v3/company/info")
        fun requestCompany(): Call<SwitBaseResult<Company>>

        @GET("/v5/permission.company.constraintList")
        fun requestCompanyConstraints(): Call<SwitBaseResult<CompanyConstraintsResponse>>

        @GET("/v3/auth/company.permission")
        fun requestCompanyPermission(): Call<SwitBaseResult<CompanyPermissionResponse>>

        @GET("/v3/saml/setting")
        fun requestSamlSetting(): Call<SwitBaseResult<Saml>>

        @GET("/v3/company/domain")
        fun getDomainInfo(
            @Query("group_domain") domain: String
        ): Call<SwitBaseResult<DomainInfo>>

        /**
         * Sends the email as a form field and returns the raw ResponseBody without the
         * SwitBaseResult wrapper.
         */
        @FormUrlEncoded
        @POST("/v3/company/find")
        fun findCompany(
            @Field("email") email: String
        ): Call<ResponseBody>
    }
}
