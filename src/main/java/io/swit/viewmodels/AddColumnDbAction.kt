/*
 * A no-argument callback singleton whose invocation does nothing and returns Unit.
 */
package io.swit.viewmodels

import kotlin.jvm.internal.Lambda

object AddColumnDbAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit = Unit
}
