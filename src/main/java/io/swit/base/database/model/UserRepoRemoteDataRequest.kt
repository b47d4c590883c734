package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * Reports progress 0 through the optional callback and returns the call for the workspace's
 * members, without running it. The handleRemoteUsers function later reports 1 and 2.
 */
class UserRepoRemoteDataRequest(private val callback: ((Int) -> Unit)?, private val wsID: String) :
    Function1<BaseRepo<UserRepo.ApiService>, Call<SwitBaseResult<UserResult>>> {
    override fun invoke(it: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<UserResult>> {
        callback?.invoke(0)
        return it.apiService.getJoinMember(wsID)
    }
}
