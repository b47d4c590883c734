/*
 * Shows the text of a RichTextFormatView.RichBlock in a MarkdownTextView that is also the root
 * view. setVariable with id 8 stores the block, sets bit 1 and requests a rebind; invalidateAll
 * sets bit 2; executeBindings takes and clears the bits under the lock and, when either is set,
 * pushes the block's text to the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.markdown.MarkdownTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

public final class RichTextBinding3 extends MarkdownBinding {
    private long mDirtyFlags;

    public RichTextBinding3(DataBindingComponent bindingComponent, View root) {
        // The root is the only mapped view, so slot 0 is passed as the markdown view.
        super(bindingComponent, root, (MarkdownTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.markdownView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CharSequence text = null;
        RichTextFormatView.RichBlock content = this.mContent;
        // A null block leaves text null, so the view's text is set to null rather than left
        // showing an earlier block.
        if ((3L & dirtyFlags) != 0L && content != null) {
            text = content.getText();
        }
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(markdownView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        if (8 == localFieldId) {
            this.mContent = (RichTextFormatView.RichBlock) object;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
            return true;
        }
        // Other ids are rejected and leave the dirty bits untouched.
        return false;
    }
}
