/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package io.swit.viewmodels

import kotlin.jvm.internal.Lambda

internal object UpdateStatusEmptyCallback : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
    }
}
