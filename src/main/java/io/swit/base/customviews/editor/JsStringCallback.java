/*
 * Routes a script result String to one fixed static handler per kind. Three shared preset
 * instances cover kinds 0, 1 and 2, and no per-call state is held.
 */
package io.swit.base.customviews.editor;

import android.webkit.ValueCallback;

/**
 * JsStringCallback - handles script results of the viewer and the editor according to its kind.
 */
public final class JsStringCallback implements ValueCallback {
    public static final JsStringCallback approvalInstance = new JsStringCallback(0);
    public static final JsStringCallback quillInstance = new JsStringCallback(1);
    /**
     * scriptInstance goes to QuillEditor.onUpdateLinkResult through the default branch, which also
     * takes any kind above 2.
     */
    public static final JsStringCallback scriptInstance = new JsStringCallback(2);
    public final int kind;

    public JsStringCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                ApprovalViewer.ignoreSetViewerResult((String) value);
                return;
            case 1:
                QuillEditor.onStartMentionResult((String) value);
                return;
            default:
                QuillEditor.onUpdateLinkResult((String) value);
                return;
        }
    }
}
