/*
 * Passes a computed height straight to the sliding panel's setPanelHeight.
 */
package io.swit.base.customviews.editor

class PanelHeightSetter(private val panel: EditorSlidingUpPanelLayout) : Function1<Int, Unit> {
    override fun invoke(i: Int) {
        panel.setPanelHeight(i)
    }
}
