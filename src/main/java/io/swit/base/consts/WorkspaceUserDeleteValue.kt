/*
 * A function object that wraps its argument in single quotes, so abc becomes 'abc'.
 */
package io.swit.base.consts

object WorkspaceUserDeleteValue : (String) -> CharSequence {
    override fun invoke(it: String) = "'$it'"
}
