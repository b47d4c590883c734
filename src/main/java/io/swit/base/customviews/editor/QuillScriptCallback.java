/*
 * Maps kinds to QuillEditor result handlers: 0 to onSetRichResult, 1 to onAddMentionResult and the
 * rest to onSetFullHeightResult. This lets one ValueCallback class serve several editor scripts.
 */
package io.swit.base.customviews.editor;

import android.webkit.ValueCallback;

/**
 * QuillScriptCallback - handles script results of the editor according to its kind.
 */
public final class QuillScriptCallback implements ValueCallback {
    /**
     * approvalInstance is kind 0 and so reaches the QuillEditor rich text handler, not
     * ApprovalViewer; go by kind, not by field name.
     */
    public static final QuillScriptCallback approvalInstance = new QuillScriptCallback(0);
    public static final QuillScriptCallback quillInstance = new QuillScriptCallback(1);
    public static final QuillScriptCallback scriptInstance = new QuillScriptCallback(2);
    public final int kind;

    public QuillScriptCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                QuillEditor.onSetRichResult((String) value);
                return;
            case 1:
                QuillEditor.onAddMentionResult((String) value);
                return;
            default:
                QuillEditor.onSetFullHeightResult((String) value);
                return;
        }
    }
}
