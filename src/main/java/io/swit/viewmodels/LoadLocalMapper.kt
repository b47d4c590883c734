package io.swit.viewmodels
import androidx.paging.PagedList
import mapping.Mapper
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserChat

class LoadLocalMapper<I, O> : Mapper<I, O> {
    override fun apply(input: I): O {
        // Unchecked casts: input must be a PagedList<UserChat> and O must accept ResultState, or a
        // ClassCastException follows.
        val result = ResultState.onSuccess(input as PagedList<UserChat>)
        return result as O
    }
}
