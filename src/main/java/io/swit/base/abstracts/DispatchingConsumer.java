/*
 * Adapts one Function1 to two callback interfaces. accept hands each value, with the function, to
 * a static helper picked by kind. onSuccess ignores kind and always hands the task result to
 * BaseFragment.invokeRecaptchaInitCallback.
 */
package io.swit.base.abstracts;
import kotlin.jvm.functions.Function1;

import sdk.pendo.io.g9.a_2;
import sdk.pendo.io.r5.e_2;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * DispatchingConsumer - passes consumed values on according to its kind and forwards success results to BaseFragment.
 */
public final class DispatchingConsumer implements OnSuccessListener, e_2 {
    public final Function1 target;
    /**
     * Only 1 selects a_2.h; every other value, 0 included, falls to the default branch and reaches
     * b_2.j.
     */
    public final int kind;

    public DispatchingConsumer(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 1:
                a_2.h(this.target, value);
                return;
            default:
                sdk.pendo.io.t8.b_2.j(this.target, value);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        BaseFragment.invokeRecaptchaInitCallback(this.target, result);
    }
}
