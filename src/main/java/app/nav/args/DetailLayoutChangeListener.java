package app.nav.args;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.swit.functions.project.task.detail.CommentsInTaskDetailFragment;
import io.swit.functions.project.task.detail.TaskDetailFragment;

/**
 * Layout-change listener that sends one pair of edge coordinates to a task-detail fragment, chosen
 * by variant. Variant 0 passes the new and old bottom to the comments fragment's scroll handler,
 * and any other value passes the new and old top to the detail fragment's keyboard handler. The
 * other coordinates and the view are ignored.
 */
public final class DetailLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int variant;
    public final Fragment fragment;

    public DetailLayoutChangeListener(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.variant) {
            case 0:
                // Only the bottom edges reach this handler, so it can compare the view's new
                // bottom with the previous one.
                CommentsInTaskDetailFragment.scrollToLastOnInsert((CommentsInTaskDetailFragment) this.fragment, bottom, oldBottom);
                return;
            default:
                // Only the top edges are passed on here; the fragment must be a TaskDetailFragment
                // or the cast fails.
                TaskDetailFragment.onKeyboardVisible((TaskDetailFragment) this.fragment, top, oldTop);
                return;
        }
    }
}
