/*
 * A no-argument callback singleton that does nothing when invoked.
 */
package io.swit.viewmodels

import kotlin.jvm.internal.Lambda

object EditColumnAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit = Unit
}
