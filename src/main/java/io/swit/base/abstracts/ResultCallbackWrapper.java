/*
 * Holds one untyped target and serves two callback interfaces, casting it differently for each. An
 * Activity result goes to BaseActivity.forwardToktokLoginResult with the target as a BaseActivity.
 * A task success goes to BaseFragment.invokeRecaptchaCloseCallback with the target as a Function1.
 */
package io.swit.base.abstracts;
import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * ResultCallbackWrapper - forwards activity results to BaseActivity and success results to BaseFragment.
 */
public final class ResultCallbackWrapper implements ActivityResultCallback, OnSuccessListener {
    /**
     * An instance can serve only the interface whose cast fits this target; calling the other
     * throws ClassCastException.
     */
    public final Object target;

    public ResultCallbackWrapper(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        BaseActivity.forwardToktokLoginResult((BaseActivity) this.target, (ActivityResult) result);
    }

    @Override
    public final void onSuccess(Object result) {
        BaseFragment.invokeRecaptchaCloseCallback((Function1) this.target, result);
    }
}
