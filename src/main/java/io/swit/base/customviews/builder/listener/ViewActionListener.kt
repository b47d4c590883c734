/*
 * Callback receiving an action string, an input string and a BuilderView.
 */
package io.swit.base.customviews.builder.listener

import io.swit.base.customviews.builder.data.BuilderView

interface ViewActionListener {

    fun onViewAction(action: String, input: String, view: BuilderView)
}
