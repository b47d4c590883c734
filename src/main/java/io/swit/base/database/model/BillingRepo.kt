/*
 * Fetches billing customer data over HTTP and reports each outcome through a ResultState callback.
 * The nested Retrofit interface declares both endpoints, and requestAsync from the base repository
 * runs them. Error codes become onError, failures become onFail, and successful bodies become
 * onSuccess. The company variant also saves the returned subscription as JSON on the local company
 * row, inside a database transaction, before it reports success.
 */
package io.swit.base.database.model

import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import app.database.converter.TypeTokens
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class BillingRepo : BaseRepo<BillingRepo.ApiService>() {

    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    interface ApiService : ActionHandler {
        /**
         * Both endpoints send include_subscription as false unless the caller passes true.
         */
        @GET("/v5/billing.customer.list")
        fun requestBillingInfoList(@Query("customer_ids") customerIds: String, @Query("include_subscription") includeSubscription: Boolean = false): Call<SwitBaseResult<BillingCustomerListResponse>>

        @GET("/v5/billing.customer.info")
        fun requestBillingInfo(@Query("customer_id") customerId: String, @Query("include_subscription") includeSubscription: Boolean = false): Call<SwitBaseResult<BillingCustomerResponse>>

    }

    /**
     * 请求计费信息列表
     */
    fun requestBillingInfoList(customerIds: List<String>, callback: (ResultState<List<BillingCustomer>?>) -> Unit) {
        // The ids are sent as one comma-joined query value, so ["a","b"] becomes "a,b". The
        // subscription flag keeps its default of false, and a null error message is passed on as
        // "".
        requestAsync(
            block = {
                apiService.requestBillingInfoList(customerIds.joinToString(","))
            },
            onErrorCode = { code, message -> callback(ResultState.onError(code, message ?: "")) },
            failure = { callback(ResultState.onFail(it)) },
            success = { response ->
                response.body()?.run {
                    // When the body or its data is null, no callback is made.
                    data?.let { listResponse ->
                        callback(ResultState.onSuccess(listResponse.billingCustomers))
                    }
                }
            })
    }

    /**
     * 获取公司的计费信息，并更新本地公司的订阅信息
     */
    fun requestBillingInfoOfCompany(customerID: String, callback: (ResultState<BillingCustomerResponse?>) -> Unit) {
        // Subscription data is requested so that it can be stored locally.
        requestAsync(
            block = {
                apiService.requestBillingInfo(customerID, true)
            },
            onErrorCode = { code, message -> callback(ResultState.onError(code, message ?: "")) },
            failure = { callback(ResultState.onFail(it)) },
            success = { response ->
                response.body()?.run {
                    // The transaction groups the company lookup, the update and the success
                    // callback.
                    data?.let { billingCustomerResponse ->
                        switAppDataBase.withTransaction {
                            val companyDao = switAppDataBase.companyDao()
                            // If no company row matches the current key, nothing is written, but
                            // success is still reported.
                            companyDao.getCompanyByKeyID(Company.getCompanyKeyID())?.let { company ->
                                company.subscription = TypeTokens.gson.toJson(billingCustomerResponse.subscription)
                                companyDao.update(company)
                            }
                            // Success is reported only after the update, from inside the
                            // transaction block.
                            callback(ResultState.onSuccess(billingCustomerResponse))
                        }
                    }
                }
            }
        )
    }
}
