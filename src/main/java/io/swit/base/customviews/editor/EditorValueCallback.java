/*
 * Receives a WebView script result as a String. It passes the result, with the stored function, to
 * one of three static helpers on ApprovalViewer or QuillEditor selected by kind.
 */
package io.swit.base.customviews.editor;
import kotlin.jvm.functions.Function1;

import android.webkit.ValueCallback;

/**
 * EditorValueCallback - passes a script result to the given callback according to its kind.
 */
public final class EditorValueCallback implements ValueCallback {
    public final Function1 target;
    public final int kind;

    public EditorValueCallback(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // Kinds 0 and 1 match exactly; 2 or any other value lands on the rich text helper.
        switch (this.kind) {
            case 0:
                ApprovalViewer.invokeConvertCallback(this.target, (String) value);
                return;
            case 1:
                QuillEditor.invokeLineHeightCallback(this.target, (String) value);
                return;
            default:
                QuillEditor.invokeRichTextCallback(this.target, (String) value);
                return;
        }
    }
}
