/*
 * Feeds a BuilderDatePicker and an OnActionListener into a DatePickComponent that is itself the
 * layout's root. Each of the two setters marks its own dirty bit: 0x1 for the picker data and 0x2
 * for the listener. invalidateAll marks 0x4. executeBindings passes both current values to
 * setBuildData whenever any of the three bits is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.swit.base.customviews.builder.component.DatePickComponent;
import io.swit.base.customviews.builder.data.BuilderDatePicker;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class DatePickerBinding extends DatePickBinding3 {
    private long dirtyFlags;


    public DatePickerBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot: index 0 is the root view, which is the picker component itself.
        super(dataBindingComponent, view, (DatePickComponent)mapBindings(dataBindingComponent, view, 1,  null,  null)[0]);
        this.dirtyFlags = -1;
        this.pickerView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BuilderDatePicker datePicker = this.datePicker;
        final OnActionListener actionListener = this.actionListener;
        // Both values are passed even when only one changed. For example, setting only the
        // listener (0x2) still rebinds with the current picker data, which is null if it was never
        // set.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            BuilderViewKt.setBuildData(this.pickerView, datePicker, actionListener);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Variable 8 is the picker data and variable 1 the listener; any other id returns false.
        if (8 == n) {
            this.datePicker = (BuilderDatePicker)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == n) {
            this.actionListener = (OnActionListener)o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(1);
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
