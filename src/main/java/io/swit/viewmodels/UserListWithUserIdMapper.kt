/*
 * Maps a user list into a success ResultState headed by the user matching userId, then the
 * "category" marker, then every user. If no ID matches, a placeholder user with ID "unassign" and
 * name tmpName takes the head position. For users [u1, u2] and userId u2, the result is [u2,
 * "category", u1, u2].
 */
package io.swit.viewmodels

import androidx.arch.core.util.Function
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User

class UserListWithUserIdMapper<I, O>(
    private val tmpName: String, private val userId: String
) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {

        val viewModelItems = (t as List<User>)
        val res = ArrayList<Any>()
        val containsValue = viewModelItems.any { it.userID == userId }
        if (containsValue) {
            res.add(viewModelItems.find { it.userID == userId }!!)
        } else {
            val unassign = User("unassign", userName = tmpName)
            res.add(unassign)
        }
        //添加一个分类
        res.add("category")
        //添加其他用户的列表
        res.addAll(viewModelItems)

        return ResultState.onSuccess(res)
    }

}
