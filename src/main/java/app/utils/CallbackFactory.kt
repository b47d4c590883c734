package app.utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CallbackFactory {
    /**
     * Adapts two optional lambdas to a Callback callback. Method b receives failures and a receives
     * responses; a null listener just ignores that outcome.
     */
    fun <T> create(
        successListener : ((Response<T>) -> Unit)?,
        failListener :((Throwable) -> Unit)?
    ): Callback<T> {
        return object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                failListener?.let {
                    it.invoke(t)
                }
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                successListener?.let {
                    it.invoke(response)
                }
            }
        }
    }

}
