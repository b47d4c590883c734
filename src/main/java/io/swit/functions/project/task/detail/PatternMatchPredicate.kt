/*
 * Predicate that is true only when a non-null, non-blank char sequence fully matches the given
 * regex pattern.
 */
package io.swit.functions.project.task.detail

import java.util.regex.Pattern

internal class PatternMatchPredicate(
    private val pattern: Pattern
) : (CharSequence?) -> Boolean {
    override fun invoke(value: CharSequence?): Boolean {
        value ?: return false
        if (value.isBlank()) return false
        // matches() needs the whole input to match, so \d+ rejects "12a".
        return pattern.matcher(value).matches()
    }
}
