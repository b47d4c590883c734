/*
 * Zero-argument function that returns the Boolean it was constructed with, on every call.
 */
package io.swit.functions.project.task.detail

import kotlin.jvm.internal.Lambda

class ConstantBooleanSupplier(private val value: Boolean) : Lambda<Boolean>(0),
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return value
    }
}
