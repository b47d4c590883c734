/*
 * Defers one of two jobs, chosen by kind, through three untyped slots. Kind 0 evaluates a script
 * string in an ApprovalViewer with a ValueCallback. Any other kind binds a UserTask description
 * into an OverviewInTaskDetailBinding of the overview fragment.
 */
package io.swit.base.customviews.editor;

import android.webkit.ValueCallback;

import databinding.OverviewInTaskDetailBinding;

import io.swit.base.database.model.UserTask;
import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment;

/**
 * EditorRunnable - runs a script in the viewer or binds a task description, according to its kind.
 */
public final class EditorRunnable implements Runnable {
    public final Object argument;
    /**
     * When kind is not 0, this slot holds the UserTask, not a callback.
     */
    public final Object callback;
    public final Object target;
    public final int kind;

    public EditorRunnable(Object target, Object argument, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ApprovalViewer.evaluateJavascriptFrom((ApprovalViewer) this.target, (String) this.argument, (ValueCallback) this.callback);
                return;
            default:
                // The casts happen only at run time, so slots filled for the wrong kind fail with
                // ClassCastException when run, not when built.
                OverviewInTaskDetailFragment.bindDescription((OverviewInTaskDetailFragment) this.target, (OverviewInTaskDetailBinding) this.argument, (UserTask) this.callback);
                return;
        }
    }
}
