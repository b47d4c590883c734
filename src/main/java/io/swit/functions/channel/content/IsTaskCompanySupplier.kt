/*
 * Yields the isTask value of the given company, treating a null company as false.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.Company
import kotlin.jvm.functions.Function0

internal class IsTaskCompanySupplier(
    private val company: Company?,
) : Function0<Boolean> {
    override fun invoke(): Boolean = company?.isTask ?: false
}
