/*
 * A shared zero-argument action that does nothing when invoked.
 */
package io.swit.viewmodels

import kotlin.jvm.internal.Lambda

internal object SetNotificationAction : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
    }
}
