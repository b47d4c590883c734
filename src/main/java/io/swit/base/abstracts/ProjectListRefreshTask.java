/*
 * Defers a project list refresh: run passes the stored fragment and flag to
 * ProjectInTaskListFragment.Companion.refreshAdapterAndContainer.
 */
package io.swit.base.abstracts;

import io.swit.functions.project.ProjectInTaskListFragment;

/**
 * ProjectListRefreshTask - refreshes the adapter and container of the project list fragment.
 */
public final class ProjectListRefreshTask implements Runnable {
    public final boolean enabled;
    /**
     * Typed Object but cast in run, so anything other than a ProjectInTaskListFragment fails with
     * ClassCastException only when the task runs.
     */
    public final Object fragment;

    public ProjectListRefreshTask(Object fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        ProjectInTaskListFragment.Companion.refreshAdapterAndContainer((ProjectInTaskListFragment) this.fragment, this.enabled);
    }
}
