/*
 * setVariable keeps the RichBlock under id 8 and sets bit 0x2, and invalidateAll sets bit 0x4.
 * executeBindings calls bindRichImage whenever either bit is set. Id 9 is accepted without storing
 * anything or flagging a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.workspace.RichTextBindingAdapters;

import io.swit.base.customviews.markdown.RichTextFormatView;

/**
 * Binds a RichBlock to an image view inside a LinearLayout this.contentLayout.
 */
public final class RichTextBindingImpl extends RichTextFormatBinding2  {

    public RichTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the LinearLayout root at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RichTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Both tags are cleared after mapBindings, so the views no longer carry their layout
        // binding tags.
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything and replaces any pending 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // accepted, but not used by this layout
        }
        else if (8 == variableId) {
            this.mRichTextFormat = (RichTextFormatView.RichBlock) variable;
            synchronized(this) {
                // The RichBlock uses bit 0x2; bit 0x1 is never set by this class.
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
        synchronized(this) {
            // The flags are read and reset under the lock, so a setVariable that runs during the
            // pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // richTextFormat
        RichTextFormatView.RichBlock richTextFormat = mRichTextFormat;

        // Example: setVariable(8, block) on an idle binding gives 0x2 & 0x6 = 0x2, so the image is
        // rebound. After only setVariable(9, x), the flags stay 0 and nothing is bound.
        if ((dirtyFlags & 0x6L) != 0) {
                // The block may be null. It is passed to the adapter unchanged.
                RichTextBindingAdapters.bindRichImage(this.imageView, richTextFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): richTextFormat
        flag 2 (0x4L): null
    flag mapping end*/
}
