/*
 * Declares a Retrofit service that inherits the workspace and token endpoints and adds two
 * user-info lookups. ApiClass hands BaseRepo the interface class to build against.
 */
package io.swit.base.database.model
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.swit.base.abstracts.BaseRepo

class DeeplinkRepo: BaseRepo<DeeplinkRepo.ApiService>() {

    interface ApiService: WorkspaceRepo.ApiService, TokenRepo.ApiService {

        @GET("/v1/user")
        fun getUserInfo(): Call<SwitBaseResult<SimpleUserInfo>>

        /**
         * This overload is scoped to a workspace domain. profile_id defaults to null, and Retrofit
         * leaves a null query parameter out of the URL.
         */
        @GET("/v1/ws/{wsDomain}/profile")
        fun getUserInfo(
            @Path("wsDomain") wsDomain: String,
            @Query("profile_id") userId: String?=null
        ): Call<SwitBaseResult<SimpleUserInfo>>
    }

    override fun ApiClass(): Class<ApiService> = ApiService::class.java
}
