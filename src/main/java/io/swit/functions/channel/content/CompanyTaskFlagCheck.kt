/*
 * Returns the company's isTask flag, or false when the company is null.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.Company

class CompanyTaskFlagCheck(private val company: Company?) : () -> Boolean {
    override fun invoke(): Boolean = company?.isTask ?: false
}
