/*
 * Stateless singleton function that always returns false.
 */
package io.swit.functions.project.task.detail

import kotlin.jvm.internal.Lambda

object FalseSupplier : Lambda<Boolean>(0),
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
