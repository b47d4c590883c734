/*
 * Stateless script result router with three shared instances. Kind 0 goes to
 * ApprovalViewer$setQuillEditor$1$1.ignorePageLoadResult, kind 1 to QuillEditor.onSetLinkResult,
 * and every other kind to QuillEditor.onDeleteAfterMaxLengthResult.
 */
package io.swit.base.customviews.editor;

import android.webkit.ValueCallback;

/**
 * QuillEditorCallback - handles script results of the viewer and the editor according to its kind.
 */
public final class QuillEditorCallback implements ValueCallback {
    public static final QuillEditorCallback approvalInstance = new QuillEditorCallback(0);
    public static final QuillEditorCallback quillInstance = new QuillEditorCallback(1);
    public static final QuillEditorCallback scriptInstance = new QuillEditorCallback(2);
    public final int kind;

    public QuillEditorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // Each branch casts the value to String, so a non-String result throws ClassCastException
        // here, while null passes the cast.
        switch (this.kind) {
            case 0:
                ApprovalViewer$setQuillEditor$1$1.ignorePageLoadResult((String) value);
                return;
            case 1:
                QuillEditor.onSetLinkResult((String) value);
                return;
            default:
                QuillEditor.onDeleteAfterMaxLengthResult((String) value);
                return;
        }
    }
}
