/*
 * A shared action that does nothing, passed as the error dialog's callback.
 */
package io.swit.functions.main.search

import kotlin.jvm.internal.Lambda

internal object NoOpAction3 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
