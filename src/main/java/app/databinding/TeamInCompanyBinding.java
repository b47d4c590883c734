/*
 * Binds a TeamInCompany and a separate teamName string to two text views. Each variable has its
 * own dirty bit, and a third bit forces a full rebind. executeBindings takes and clears the bits
 * under the instance lock. The team's member count and team name are rewritten only when the team
 * bit or the full bit is set. The keyword binding on the description runs only when the teamName
 * bit or the full bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.adapter.SearchBindingAdapterKt;
import io.swit.base.database.model.TeamInCompany;

public final class TeamInCompanyBinding extends TeamBinding {

    /**
     * Maps one view id to slot 3, so mapBindings fills it by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362978, 3);
    }

    public TeamInCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: tagged slots 0 to 2 and the id-mapped slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TeamInCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 and slot 1 become the base class's two text views, and slot 0 is the root layout.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x6 and 0x5 masks, so a full rebind runs every step of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the teamName string (bit 0x1) and id 8 the team (bit 0x2). Any other id
        // returns false.
        if (9 == variableId) {
            this.teamName = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.team = (TeamInCompany) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so values set during the pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String teamName = this.teamName;
        TeamInCompany team = this.team;
        String teamTeamName = null;
        String teamMemberCnttoString = null;

        // Example: setting only teamName gives flags 0x1, and 0x1 & 0x6 is 0, so the team fields
        // are neither read nor rewritten in that pass.
        if ((dirtyFlags & 0x6L) != 0) {



                if (team != null) {
                    // read team.memberCnt.toString()
                    teamMemberCnttoString = team.getMemberCntToString();
                    // read team.teamName
                    teamTeamName = team.getTeamName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // nameText shows the member count as a string, and descriptionText shows the team's
            // name. With a null team, both receive null.
            TextViewBindingAdapter.setText(this.nameText, teamMemberCnttoString);
            TextViewBindingAdapter.setText(this.descriptionText, teamTeamName);
        }
        // With flags 0x1, 0x1 & 0x5 is 1, so only the keyword step runs. It always comes after the
        // setText calls of the same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            SearchBindingAdapterKt.bindKeyword(this.descriptionText, teamName);
        }
    }
    // 0x1: teamName changed, 0x2: team changed, 0x4: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
