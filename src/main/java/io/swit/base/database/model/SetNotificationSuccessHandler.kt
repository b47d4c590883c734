package io.swit.base.database.model

import I8.E_2

/**
 * Handler for set notification success.
 */
class SetNotificationSuccessHandler(
    private val callBack: () -> Unit
) : suspend (E_2<SwitBaseResult<*>>) -> Unit {

    /**
     * The response is not inspected; the callback only signals that the call succeeded.
     */
    override suspend fun invoke(it: E_2<SwitBaseResult<*>>) {
        callBack.invoke()
    }
}
