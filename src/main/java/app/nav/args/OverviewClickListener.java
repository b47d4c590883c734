package app.nav.args;

import app.databinding.CheckListUserBinding;

import android.view.View;

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.JoinedCustomField;
import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment;
import io.swit.functions.setting.EditProfileFragment;

/**
 * Click listener with three untyped argument slots whose meaning depends on variant. Variant 0
 * forwards a fragment, an item and a CheckListUserBinding to the overview fragment's checklist
 * click handler. Any other value forwards a JoinedCustomField, an EditProfileFragment and a
 * SwitCheckBox to the profile fragment's enable-change handler.
 */
public final class OverviewClickListener implements View.OnClickListener {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int variant;

    public OverviewClickListener(Object firstArg, Object secondArg, Object thirdArg, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                // Here the fragment comes first and the item second, left uncast, so the slot
                // order differs from variant 0 in FieldClickListener.
                OverviewInTaskDetailFragment.onCheckListItemClick((OverviewInTaskDetailFragment) this.firstArg, this.secondArg, (CheckListUserBinding) this.thirdArg);
                return;
            default:
                JoinedCustomField joinedCustomField = (JoinedCustomField) this.firstArg;
                // The argument types match FieldClickListener's default branch, but this calls the
                // enabled-change handler rather than the check-change handler.
                EditProfileFragment.onFieldEnabledChanged(joinedCustomField, (EditProfileFragment) this.secondArg, (SwitCheckBox) this.thirdArg);
                return;
        }
    }
}
