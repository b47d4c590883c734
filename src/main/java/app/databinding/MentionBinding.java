/*
 * Shows a MentionBaseData, with its name in labelText and its description in nameText, and hides
 * nameText when the description is empty. setMentionData, also reached through setVariable id 8,
 * stores the data, sets bit 0x1 and requests a rebind. executeBindings then reads the data after
 * clearing the flags and writes both text views. Bit 0x2 is the full invalidation set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.MentionBaseData;

public final class MentionBinding extends MentionBaseBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One id maps to slot 3, while slots 1 and 2 are the two text views passed up.
        sViewsWithIds.put(2131363891, 3);
    }

    public MentionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is set up.
    private MentionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 8 return false without touching the data.
        if (8 == variableId) {
            setMentionData((MentionBaseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMentionData(MentionBaseData MentionData) {
        this.mMentionData = MentionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // requestRebind defers the work, so several setter calls before the next frame collapse
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MentionBaseData mentionDataValue = mMentionData;
        String mentionDataDescription = null;
        String mentionDataName = null;
        // 0 is View.VISIBLE, so the description view shows unless the description is found to be
        // empty.
        int descriptionVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (mentionDataValue != null) {
                    mentionDataName = mentionDataValue.getName();
                    // The description is resolved with the root view's Context.
                    mentionDataDescription = mentionDataValue.getDescription(getRoot().getContext());
                }

                // A null description counts as not empty, so null data leaves the view visible
                // with null text, and only an empty string hides it.
                boolean mentionDataDescriptionIsEmpty = false;
                if (mentionDataDescription != null) {
                    mentionDataDescriptionIsEmpty = mentionDataDescription.isEmpty();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (mentionDataDescriptionIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // For example, an empty description gives GONE, while "abc" or null keeps VISIBLE.
                if (mentionDataDescriptionIsEmpty) {
                    descriptionVisibility = View.GONE;
                }
        }
        // Both inputs share the 0x3 mask, so one change rewrites the text and visibility of both
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, mentionDataDescription);
            this.nameText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.labelText, mentionDataName);
        }
    }
    // Dirty flags; all bits set means every binding is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
