/*
 * Holds one Kotlin function and passes a script result to it through a helper chosen by kind. The
 * function is cast to the arity that helper expects.
 */
package io.swit.base.customviews.editor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.webkit.ValueCallback;

import kotlin.Function;

/**
 * MaxWrapHeightCallback - passes a script result to the given function according to its kind.
 */
public final class MaxWrapHeightCallback implements ValueCallback {
    /**
     * Typed as Function so one class can hold either shape. Kind 0 needs a Function0 and any other
     * kind a Function1, or the cast in onReceiveValue throws.
     */
    public final Function target;
    public final int kind;

    public MaxWrapHeightCallback(Function target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                QuillEditor$setMaxWrapHeight$1.invokeCallbackLambda((Function0) this.target, (String) value);
                return;
            default:
                QuillEditor.invokeConvertToHtmlCallback((Function1) this.target, (String) value);
                return;
        }
    }
}
