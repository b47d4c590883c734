package app.nav.args;

import app.databinding.CustomFieldCheckBinding;

import android.view.View;

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.JoinedCustomField;
import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment;
import io.swit.functions.setting.EditProfileFragment;

/**
 * Click listener that holds three untyped arguments and forwards them to a checkbox handler chosen
 * by variant. What each slot holds depends on the variant: 0 expects an item, a
 * CustomFieldCheckBinding and an OverviewInTaskDetailFragment; any other value expects a
 * JoinedCustomField, an EditProfileFragment and a SwitCheckBox. A mismatch causes a
 * ClassCastException at click time.
 */
public final class FieldClickListener implements View.OnClickListener {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int variant;

    public FieldClickListener(Object firstArg, Object secondArg, Object thirdArg, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Object item = this.firstArg;
                // The first argument is passed uncast, so the overview handler receives the item
                // as a plain Object.
                OverviewInTaskDetailFragment.onCheckBoxToggled(item, (CustomFieldCheckBinding) this.secondArg, (OverviewInTaskDetailFragment) this.thirdArg);
                return;
            default:
                // In this branch the fragment sits in the second slot, not the third as in variant
                // 0, so construction order has to follow the variant.
                JoinedCustomField joinedCustomField = (JoinedCustomField) this.firstArg;
                EditProfileFragment.onFieldCheckChanged(joinedCustomField, (EditProfileFragment) this.secondArg, (SwitCheckBox) this.thirdArg);
                return;
        }
    }
}
