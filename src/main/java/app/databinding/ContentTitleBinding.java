/*
 * Binds one title string to the TextView inside a LinearLayout root. setVariable accepts only
 * variable id 8, stores the title and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * copies the title into the view whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ContentTitleBinding extends TextBindingBase {
    /**
     * Starts at -1 so every bit is set, and a pending rebind is reported before invalidateAll
     * runs.
     */
    private long pendingBindings = -1;
    private String title;
    private final TextView textView;

    public ContentTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.textView = textView;
        textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Reading and clearing the flags under the lock means a title set during the view update
        // raises fresh bits for the next pass.
        synchronized (this) {
            j = this.pendingBindings;
            this.pendingBindings = 0;
        }
        String str2 = this.title;
        // Example: after only invalidateAll the flags are 2, and 3 & 2 = 2, so the view receives
        // the current title even when it is null.
        if ((3 & j) != 0) {
            TextViewBindingAdapter.setText(this.textView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingBindings != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingBindings = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (8 != i) {
            return false;
        }
        this.title = (String) obj;
        synchronized (this) {
            this.pendingBindings |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }
}
