package app.nav.args;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.swit.base.abstracts.BaseFragment;
import io.swit.functions.project.task.detail.TaskDetailFragment;
import io.swit.functions.project.task.detail.TaskInstalledAppDetailFragment;

/**
 * One callback object for two unrelated interfaces: activity results go to the task-detail
 * fragment's image-result handler, and submitted actions go to the installed-app fragment's
 * dispatcher. Because each path casts the same stored fragment differently, an instance only works
 * for the callback that matches its fragment's class.
 */
public final class BlockKitListener implements ActivityResultCallback, TaskInstalledAppDetailFragment.ActionCallback2 {
    public final BaseFragment fragment;

    public BlockKitListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is cast to ActivityResult, so this is only for launchers whose results are
        // ActivityResult objects.
        TaskDetailFragment.handleImageResult((TaskDetailFragment) this.fragment, (ActivityResult) result);
    }

    @Override
    public final void onActionSubmitted(String first, String second, String third, String fourth, String fifth) {
        // All five strings are passed through in the same order; this class does not read them.
        TaskInstalledAppDetailFragment.dispatchAction((TaskInstalledAppDetailFragment) this.fragment, first, second, third, fourth, fifth);
    }
}
