/*
 * Shows or hides the title of a composed-notification layout according to the bound notification.
 * setVariable stores the notification, flags it dirty and requests a rebind; executeBindings reads
 * and clears the flags under lock and sets the title's visibility only when the notification
 * changed or everything was invalidated.
 */
package app.databinding;

import android.view.View;

public final class ComposedNotificationBindingImpl extends ComposedNotificationBinding {

    /**
     * Maps resource ids of views that carry no binding expression to their slots in the bindings
     * array, so mapBindings can find them by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363097, 2);
        sViewsWithIds.put(2131363096, 3);
    }
    /**
     * Bit 0x1 marks the notification as changed and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ComposedNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) 
    {
        // Four slots: 0 the root, 1 the title, 2 and 3 the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ComposedNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        this.title.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // 8 is the id of the bound notification variable
        if (8 == variableId) {
            this.mNotification = (io.swit.base.database.model.ComposedNotification) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.swit.base.database.model.ComposedNotification notification = mNotification;
        long notificationDirtyFlags = dirtyFlags & 0x3L;
        // Zero is View.VISIBLE, so the title stays visible unless the check below says otherwise.
        int titleVisibility = 0;
        if (notificationDirtyFlags != 0) {
            boolean moveTextVisible;
            // A null notification counts as not visible: with no notification set, the title
            // becomes GONE.
            if (notification != null) {
                moveTextVisible = notification.isMoveTextVisible();
            } else {
                moveTextVisible = false;
            }
            if (notificationDirtyFlags != 0) {
                dirtyFlags |= moveTextVisible ? 0x8L : 0x4L;
            }
            if (!moveTextVisible) {
                titleVisibility = View.GONE;
            }
        }
        // Uses the same 0x3 mask as above, so visibility is written only in the passes that
        // computed it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setVisibility(titleVisibility);
        }
    }
}
