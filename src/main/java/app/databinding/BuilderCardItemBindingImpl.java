/*
 * Binds a builder card item and an action listener to a layout holding a text view and a text
 * component. setVariable stores either value, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object's lock and updates only the
 * views whose inputs changed. The card's label goes to the text view, while the card's text and
 * the listener go to the component together.
 */
package app.databinding;

import android.view.View;

public final class BuilderCardItemBindingImpl extends BuilderCardBinding2 {

    /**
     * Bit 0x1 marks the card as changed, 0x2 the listener and 0x4 a full rebind; starting at -1
     * sets every bit, so bindings count as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public BuilderCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) 
    {
        // Collects three views from the layout: index 0 is the root, 1 the label text view and 2
        // the text component.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private BuilderCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (io.swit.base.customviews.builder.component.TextComponent) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.component.setTag(null);
        this.text.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough here: both the 0x7 and 0x5 masks include it, so every view
                // is rewritten on the next pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the card item variable, 1 the id of the listener variable
        if (8 == variableId) {
            this.mCard = (io.swit.base.customviews.builder.data.BuilderCardItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mListener = (io.swit.base.customviews.builder.listener.OnActionListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.swit.base.customviews.builder.data.BuilderCardItem ofCard = this.mCard;
        io.swit.base.customviews.builder.listener.OnActionListener listener = mListener;

        java.lang.String ofCardLabel = null;
        io.swit.base.customviews.builder.data.BuilderText ofCardText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The label is read only when the card changed or everything is invalidated (mask
                // 0x5). With only the listener changed, dirtyFlags is 0x2, so the label is skipped
                // and the text view is left alone, but the card's text is still read because the
                // component needs both text and listener.
                if ((dirtyFlags & 0x5L) != 0 && ofCard != null) {
                    ofCardLabel = ofCard.getLabel();
                }
                if (ofCard != null) {
                    ofCardText = ofCard.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            io.swit.base.customviews.builder.data.BuilderViewKt.setBuildData(this.component, ofCardText, listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, ofCardLabel);
        }
    }
}
