/*
 * Passes a fetched user to the callback after calling saveRole and flagging the current user,
 * whose status becomes "on"; a null body or null data returns without calling back.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class GetUserInfoHandler(
    private val callBack: suspend (data: User) -> Unit
) : suspend (Response<SwitBaseResult<User>>) -> Unit {
    override suspend operator fun invoke(it: Response<SwitBaseResult<User>>) {
        it.body()?.data?.apply {
            saveRole()
            isMe = userID == User.currentUserID
            if (isMe) this.status = "on"
            callBack(this)
        } ?: return
    }
}
