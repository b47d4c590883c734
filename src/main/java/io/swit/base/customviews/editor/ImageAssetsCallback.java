/*
 * Stateless script result handler shared through two preset instances. Kind 0 sends the String to
 * ApprovalViewer$loadImageAssets$1$1.ignoreTriggerResult; any other kind sends it to
 * QuillEditor.onSetHintResult.
 */
package io.swit.base.customviews.editor;

import android.webkit.ValueCallback;

/**
 * ImageAssetsCallback - handles script results of the viewer and the editor according to its kind.
 */
public final class ImageAssetsCallback implements ValueCallback {
    public static final ImageAssetsCallback approvalInstance = new ImageAssetsCallback(0);
    /**
     * The constructor is public, so kinds beyond 0 and 1 can be created; they behave like 1.
     */
    public static final ImageAssetsCallback quillInstance = new ImageAssetsCallback(1);
    public final int kind;

    public ImageAssetsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                ApprovalViewer$loadImageAssets$1$1.ignoreTriggerResult((String) value);
                return;
            default:
                QuillEditor.onSetHintResult((String) value);
                return;
        }
    }
}
