/*
 * Stores the editor's line count and resizes the panel to match. The first pass treats zero as one
 * line and always measures again. Later passes act only when the count has changed.
 */
package io.swit.base.customviews.editor

class PanelHeightRefresher(
    private val isInit: Boolean,
    private val editor: QuillEditor,
    private val panel: EditorSlidingUpPanelLayout
) : Function1<Int, Unit> {
    override fun invoke(i: Int) {
        if (isInit) {
            editor.scrollLine = if (i == 0) 1 else i
            editor.getPanelHeight(true, PanelHeightSetter(panel))
        } else if (editor.scrollLine != i) {
            editor.scrollLine = i
            editor.getPanelHeight { panel.setPanelHeight(it) }
        }
    }
}
