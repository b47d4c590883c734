/*
 * Binds a RelatedAttachmentsTab's title into titleView and uses a word of dirty bits to decide
 * when to redo that work. setVariable and invalidateAll set bits under the object's lock and
 * request a rebind. executeBindings later takes and clears the bits, and if either relevant bit is
 * set it copies the title across. attachmentsList receives no bound value.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.RelatedAttachmentsTab;

public final class RelatedAttachmentsTabBindingImpl extends RelatedAttachmentsTabBinding {

    /**
     * Bit 1 marks a new relatedAttachmentsTab and bit 2 marks a full invalidation. Starting at -1
     * sets every bit, so a binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public RelatedAttachmentsTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views; index 0 is passed on as the FrameLayout and index 1 as
        // the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RelatedAttachmentsTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (FrameLayout) bindings[0]);
        // Clears the tags that marked the bound views, now that mapBindings has found them.
        this.titleView.setTag(null);
        this.attachmentsList.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags rather than ORing into them, leaving only bit 2; that still matches
        // the mask 3 in executeBindings, so the title is applied again.
        synchronized (this) { this.mDirtyFlags = 2L; }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, Object o, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 carries the bound RelatedAttachmentsTab.
        if (8 == variableId) {
            this.relatedAttachmentsTab = (RelatedAttachmentsTab) variable;
            synchronized (this) { this.mDirtyFlags |= 1L; }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        } else { variableSet = false; }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears the flags in one locked step, so a setVariable that arrives during
        // binding sets a bit for the next pass instead of being lost.
        synchronized (this) { dirtyFlags = this.mDirtyFlags; this.mDirtyFlags = 0L; }
        java.lang.String relatedAttachmentsTabTitle = null;
        RelatedAttachmentsTab relatedAttachmentsTab = this.relatedAttachmentsTab;
        // Example: after setVariable(8, tab) the flags are 1, and 1 & 3 is nonzero, so titleView
        // gets tab.getTitle(). With a null tab the text is set to null.
        if ((dirtyFlags & ((long) 3L)) != 0L) {
            if (relatedAttachmentsTab != null) { relatedAttachmentsTabTitle = relatedAttachmentsTab.getTitle(); }
        }
        if ((dirtyFlags & ((long) 3L)) != 0L) { TextViewBindingAdapter.setText(this.titleView, relatedAttachmentsTabTitle); }
    }
}
