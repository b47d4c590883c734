/*
 * Returns the company's isTask value, or false when no company was given.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.Company
import kotlin.jvm.functions.Function0

internal class IsTaskCompanyCheck(
    private val company: Company?,
) : Function0<Boolean> {
    override fun invoke(): Boolean = company?.isTask ?: false
}
