/*
 * Sets a String into a TextView inside a ConstraintLayout. setVariable stores the text under id 8
 * and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings writes the current text into
 * the view when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleBinding extends StringItemBinding3 {
    /**
     * Slot 2 of the binding array is found by this id; slots 0 and 1 are the root and the text
     * view.
     */
    private static final SparseIntArray viewsWithIds;

   
    private long dirtyFlags;

    static {
        (viewsWithIds = new SparseIntArray()).put(2131362933, 2);
    }


    public TitleBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root, the text view, and the id-mapped view in slot 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }

    // Receives the views looked up once by the public constructor
    private TitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView)mapBindings[1]);
        this.dirtyFlags = -1;
        // Slot 2 is looked up but not stored, so this binding never changes that view.
        final View extraView = (View)mapBindings[2];
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.textView.setTag((Object)null);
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
        // After construction the flags are 0x2, so the first pass writes the current text, which
        // is null if setVariable was never called.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only id 8 is accepted; other ids return false and leave the text unchanged.
        boolean b = true;
        if (8 == n) {
            this.text = (String)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
