/*
 * A shared callback for a managership-transfer result that ignores every state it receives.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

internal object TransferManagershipCallback : Lambda<Unit>(1), Function1<ResultState<Unit>, Unit> {
    override operator fun invoke(it: ResultState<Unit>) {
    }
}
