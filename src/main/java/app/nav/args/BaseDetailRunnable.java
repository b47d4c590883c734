/*
 * Runnable that runs one of two task-detail fragment callbacks, chosen by variant. Variant 0 calls
 * the overview fragment's callback and any other value calls the related fragment's first-resume
 * callback. The stored fragment must be of the type that variant expects, or the cast throws
 * ClassCastException.
 */
package app.nav.args;

import io.swit.functions.project.task.detail.BaseInTaskDetailFragment;
import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment;
import io.swit.functions.project.task.detail.RelatedInTaskDetailFragment;

public final class BaseDetailRunnable implements Runnable {
    public final int variant;
    public final BaseInTaskDetailFragment fragment;

    public BaseDetailRunnable(BaseInTaskDetailFragment baseInTaskDetailFragment, int variant) {
        this.variant = variant;
        this.fragment = baseInTaskDetailFragment;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly, so every nonzero variant takes the default branch.
        switch (this.variant) {
            case 0:
                OverviewInTaskDetailFragment.notifyInstalledAppsChanged((OverviewInTaskDetailFragment) this.fragment);
                return;
            default:
                RelatedInTaskDetailFragment.onFirstResume((RelatedInTaskDetailFragment) this.fragment);
                return;
        }
    }
}
