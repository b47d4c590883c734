/*
 * Reports whether the given company is constrained under the key that
 * StringPlaceholderUtil.constraintKey(4) builds.
 */
package io.swit.functions.channel.chat

import app.constants.StringPlaceholderUtil
import io.swit.base.database.model.Company

internal class ChatCompanyConstraintLambda(
    private val company: Company,
) : () -> Boolean {
    override fun invoke() = company.isConstraint(StringPlaceholderUtil.constraintKey(4))
}
