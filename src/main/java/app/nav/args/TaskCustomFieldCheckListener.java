package app.nav.args;

import android.widget.CompoundButton;

import io.swit.functions.project.task.detail.TaskCustomFieldInfoFragment;

/**
 * Forwards a checkbox's new checked state to the custom-field info fragment's toggle handler,
 * ignoring which button changed.
 */
public final class TaskCustomFieldCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TaskCustomFieldInfoFragment fragment;

    public TaskCustomFieldCheckListener(TaskCustomFieldInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the boolean is passed on, so one listener instance can serve any button that
        // toggles this fragment's field.
        TaskCustomFieldInfoFragment.toggleCustomField(this.fragment, isChecked);
    }
}
