/*
 * Runs the callback once a recall response arrives, ignoring its contents.
 */
package io.swit.base.database.model

import retrofit2.Response

class RecallApprovalCallback(private val callback: () -> Unit) {
    suspend operator fun invoke(data: Response<SwitBaseResult<Approval>>) {
        callback()
    }
}
