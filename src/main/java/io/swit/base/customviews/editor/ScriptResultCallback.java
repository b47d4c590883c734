/*
 * Routes WebView script results by kind to QuillEditor handlers. Kind 0 goes to onClearResult, 1
 * to onSetWrapHeightResult, and any other kind to the text change lambda on
 * QuillEditor$setQuillEditor$3.
 */
package io.swit.base.customviews.editor;

import android.webkit.ValueCallback;

/**
 * ScriptResultCallback - handles script results of the editor according to its kind.
 */
public final class ScriptResultCallback implements ValueCallback {
    public static final ScriptResultCallback approvalInstance = new ScriptResultCallback(0);
    public static final ScriptResultCallback quillInstance = new ScriptResultCallback(1);
    public static final ScriptResultCallback scriptInstance = new ScriptResultCallback(2);
    /**
     * Set at construction and never changed, so each instance always takes the same branch; the
     * three static instances cover kinds 0, 1 and 2.
     */
    public final int kind;

    public ScriptResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                QuillEditor.onClearResult((String) value);
                return;
            case 1:
                QuillEditor.onSetWrapHeightResult((String) value);
                return;
            default:
                QuillEditor$setQuillEditor$3.invokeTextChangeLambda((String) value);
                return;
        }
    }
}
