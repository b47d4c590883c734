package app.utils

import I8.E_2
import I8.b_2
import I8.d_2

object CallbackFactory {
    /**
     * Adapts two optional lambdas to a d_2 callback. Method b receives failures and a receives
     * responses; a null listener just ignores that outcome.
     */
    fun <T> create(
        successListener : ((E_2<T>) -> Unit)?,
        failListener :((Throwable) -> Unit)?
    ): d_2<T> {
        return object : d_2<T> {
            override fun b(call: b_2<T>, t: Throwable) {
                failListener?.let {
                    it.invoke(t)
                }
            }

            override fun a(call: b_2<T>, response: E_2<T>) {
                successListener?.let {
                    it.invoke(response)
                }
            }
        }
    }

}
