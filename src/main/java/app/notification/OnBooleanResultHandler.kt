/*
 * Reacts to a Boolean server result for a notification link. A true response opens the linked data
 * through ViewFlow.handleRefDataLink. A false response, or remote error code 546 or 548, shows the
 * success dialog through runOnMainThread. Every other state or code is ignored.
 */
package app.notification

import android.content.Context
import app.dialog.ViewFlow
import app.ui.threading.runOnMainThread
import io.swit.base.abstracts.BaseActivity
import io.swit.base.database.model.RefData
import io.swit.base.database.model.ResultState

class OnBooleanResultHandler(
    private val refData: RefData,
    private val activity: BaseActivity,
    private val context: Context?
) : (ResultState<Boolean?>) -> Unit {
    override fun invoke(result: ResultState<Boolean?>) {
        when (result) {
            is ResultState.OnSuccess -> {
                //跳转到对应的类型
                if (result.response as Boolean) {
                    ViewFlow.handleRefDataLink(
                        refData.type,
                        refData,
                        activity,
                        true,
                        true
                    )
                } else {
                    // With a null context no dialog is shown and the result is dropped.
                    context?.runOnMainThread(ShowSuccessDialog)
                }

            }
            is ResultState.OnRemoteError -> {
                when (result.code) {
                    546, 548 -> {
                        context?.runOnMainThread(ShowSuccessDialog)
                    }
                }
            }
            else -> {}
        }
    }
}
