/*
 * Caps the Quill root's height at five times the given value in pixels, so 20 gives 100px, then
 * runs the optional callback.
 */
package io.swit.base.customviews.editor

class MaxWrapHeightSetter(
    private val quillEditor: QuillEditor,
    private val callback: (() -> Unit)?
) : Function1<Int, Unit> {
    override fun invoke(i: Int) {
        quillEditor.exec(
            "quill.root.setAttribute('style', 'max-height: " + i * 5 + "px !important; height: none !important;')",
            { callback?.invoke() }
        )
    }
}
