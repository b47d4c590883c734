/*
 * Shows a team membership's hierarchy name and team name in two text views, driven by a single
 * UserTeam variable. setVariable stores the model and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings writes both texts whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.UserTeam;

public final class UserTeamBinding3 extends UserTeamBinding2 {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags;

    static {
        // Only slots 3 and 4 come from this id map. Slots 1 and 2 are the two text views the
        // layout tags for binding, and slot 0 is the root.
        viewIdMap.put(2131364673, 3);
        viewIdMap.put(2131365577, 4);
    }

    public UserTeamBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private UserTeamBinding3(DataBindingComponent component, View view, Object[] mapBindings) {
        // Slots 2 and 1 go to the superclass in that order.
        super(component, view, (TextView) mapBindings[2], (TextView) mapBindings[1]);
        TextView textView = (TextView) mapBindings[3];
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) mapBindings[4];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // The bound text views' tags are cleared as well, now that mapBindings has used them to
        // place these views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 8 is accepted. Other ids return false without touching the dirty flags.
        if (8 != i) {
            return false;
        }
        this.mUserTeam = (UserTeam) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserTeam userTeam = this.mUserTeam;
        // The names are read only when bit 1 or 2 is set and the model is non-null. Otherwise both
        // strings stay null.
        if (!(((j & 3) == 0 || userTeam == null) ? false : true)) {
            str = null;
            str2 = null;
        } else {
            // titleText receives the hierarchy name and subtitleText receives the team name.
            String teamName = userTeam.getTeamName();
            str = userTeam.getHierarchyName();
            str2 = teamName;
        }
        // A null model therefore sets both texts to null instead of leaving old text in place. For
        // example, setVariable(8, null) sets bit 1, and the next pass writes null to both views.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
