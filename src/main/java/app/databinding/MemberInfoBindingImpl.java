/*
 * Binds a MemberInfoData to three text views. The name goes into the first, the second shows only
 * for a primary member and the third only for a reader. setVariable forwards id 8 to
 * setMemberInfo, which stores the data, sets bit 0x1 of mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock and applies text and visibility. The
 * layout has no id-only views, so the bindings array holds just the root and the three tagged
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.MemberInfoData;

public final class MemberInfoBindingImpl extends MemberInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null map means mapBindings collects only the tagged views.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MemberInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3: the root and the three tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes the next pass rewrite all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Delegating to setMemberInfo means both entry points mark the same dirty bit and
            // notify the same id.
            if (8 == variableId) {
                setMemberInfo((MemberInfoData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public final void setMemberInfo(@Nullable MemberInfoData MemberInfo) {
            // null is allowed. executeBindings then clears the name and hides both badge views.
            this.mMemberInfo = MemberInfo;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a MemberInfoData only show after setMemberInfo
        // or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setMemberInfo during this
            // pass schedules another one.
            mDirtyFlags = 0;
        }
        MemberInfoData memberInfo = mMemberInfo;
        boolean memberInfoIsReader = false;
        String memberInfoName = null;
        boolean memberInfoIsPrimary = false;
        int memberInfoIsReaderViewVISIBLEViewGONE = 0;
        int memberInfoIsPrimaryViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves the name null and both flags false. Unlike empty-string
                // checks elsewhere, false here means GONE, so both badge views are hidden.
                if (memberInfo != null) {
                    // read memberInfo.isReader
                    memberInfoIsReader = memberInfo.isReader();
                    // read memberInfo.name
                    memberInfoName = memberInfo.getName();
                    // read memberInfo.isPrimary
                    memberInfoIsPrimary = memberInfo.isPrimary();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(memberInfoIsReader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(memberInfoIsPrimary) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read memberInfo.isReader ? View.VISIBLE : View.GONE
                memberInfoIsReaderViewVISIBLEViewGONE = ((memberInfoIsReader) ? (View.VISIBLE) : (View.GONE));
                // read memberInfo.isPrimary ? View.VISIBLE : View.GONE
                memberInfoIsPrimaryViewVisibleViewGone = ((memberInfoIsPrimary) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, isPrimary true and isReader false give secondText VISIBLE and thirdText
        // GONE. The first view's visibility is never changed here.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, memberInfoName);
            this.secondText.setVisibility(memberInfoIsPrimaryViewVisibleViewGone);
            this.thirdText.setVisibility(memberInfoIsReaderViewVISIBLEViewGONE);
        }
    }
}
