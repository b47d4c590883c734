package app.nav.args;

import androidx.fragment.app.Fragment;

import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment;
import io.swit.functions.project.task.detail.SelectTaskForSubtaskFragment;

/**
 * Runnable that performs one of three deferred fragment updates, chosen by variant. Variant 0
 * refreshes the first row of the overview fragment's subtask adapter, 1 calls the overview
 * fragment's details-changed callback, and any other value scrolls the subtask-selection fragment
 * to the top.
 */
public final class SubtaskRunnable implements Runnable {
    public final int variant;
    public final Fragment fragment;

    public SubtaskRunnable(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // Only position 0 of the subtask adapter is rebound; the other rows are not
                // touched.
                OverviewInTaskDetailFragment.getSubtaskAdapter((OverviewInTaskDetailFragment) this.fragment).notifyItemChanged(0);
                return;
            case 1:
                OverviewInTaskDetailFragment.notifyDetailsChanged((OverviewInTaskDetailFragment) this.fragment);
                return;
            default:
                // Any variant other than 0 or 1 lands here, so the stored fragment must then be a
                // SelectTaskForSubtaskFragment.
                SelectTaskForSubtaskFragment.scrollToTop((SelectTaskForSubtaskFragment) this.fragment);
                return;
        }
    }
}
