/*
 * Callback for three action kinds: a string action with optional path and secret, a
 * BuilderStaticAction with extra text, or a SYS_ACTION.
 */
package io.swit.base.customviews.builder.listener

import io.swit.base.customviews.builder.data.BuilderStaticAction

interface OnActionListener {

    fun onAction(action: String, path: String? = null, oAuthSecret: String? = null)
    fun onStaticAction(action: BuilderStaticAction, extra: String)
    fun onSystemAction(action: SYS_ACTION)
}
