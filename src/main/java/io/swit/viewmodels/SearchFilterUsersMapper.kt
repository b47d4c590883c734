/*
 * Wraps each user list in a success ResultState, so mapped LiveData emissions always reach
 * observers as successes.
 */
package io.swit.viewmodels

import androidx.arch.core.util.Function
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User

class SearchFilterUsersMapper : Function<List<User>, ResultState<List<User>>> {
    override fun apply(input: List<User>): ResultState<List<User>> {
        return ResultState.onSuccess(input)
    }
}
