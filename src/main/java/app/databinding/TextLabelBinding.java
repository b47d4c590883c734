/*
 * Displays a String in a single label inside a ConstraintLayout. The label is found once in the
 * constructor. setVariable stores the text under id 8 with dirty bit 0x1, and executeBindings
 * copies it into the label when that bit or the invalidation bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextLabelBinding extends StringBaseBinding {
    private long dirtyFlags;
    private final TextView labelView;

    public TextLabelBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1;
        // Two slots: 0 is the root layout and 1 the label. The superclass receives no views, so
        // this class keeps its own reference to the label.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 2, null, null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        (this.labelView = (TextView) mapBindings[1]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String text = this.text;
        // After construction the flags are 0x2, so the first pass writes the label even if no text
        // was ever set, in which case the text is null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelView, (CharSequence) text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (8 == n) {
            // The field is written before the bit is set, so the next executeBindings that sees
            // bit 0x1 reads the new value.
            this.text = (String) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
