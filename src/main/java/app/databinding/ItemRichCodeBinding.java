/*
 * Concrete data binding that fills one TextView inside a LinearLayout from two variables: a rich
 * text block whose text is shown, and a keyword string passed to the search keyword adapter.
 * setVariable stores a value and marks its dirty bit. executeBindings later applies only the parts
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.adapter.SearchBindingAdapterKt;
import io.swit.base.customviews.markdown.RichTextFormatView;

public final class ItemRichCodeBinding extends RichTextBinding2 {

    private long mDirtyFlags;

    public ItemRichCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two views are mapped, with no includes and no id table: slot 0 is the LinearLayout root
        // and slot 1 is the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (IncludedLayouts) null, (SparseIntArray) null));
    }

    private ItemRichCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.sub_title.setTag((Object) null);
        this.text_container.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Id 9 is the subtitle (bit 0x1) and id 8 is the content block (bit 0x2). Any other id
        // returns false, so the caller knows it was not handled.
        if (9 == n) {
            this.mSubtitle = (String) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(9);
            super.requestRebind();
        } else {
            if (8 != n) {
                return false;
            }
            this.mContent = (RichTextFormatView.RichBlock) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String keyword = this.mSubtitle;
        RichTextFormatView.RichBlock richBlock = this.mContent;
        // Mask 0x5 is the subtitle bit plus invalidate, and 0x6 is the content bit plus
        // invalidate. For example, after invalidateAll (4) both masks are non-zero and both steps
        // run.
        long n = mDirtyFlags & 0x5L;
        long n2 = mDirtyFlags & 0x6L;
        CharSequence s = null;
        // A null block leaves s null, so the text is cleared.
        if (n2 != 0L && richBlock != null) {
            s = richBlock.getText();
        }
        if (n2 != 0L) {
            TextViewBindingAdapter.setText(this.sub_title, s);
        }
        // This step runs after the text is set, so when both bits are dirty the keyword is applied
        // to the new text.
        if (n != 0L) {
            SearchBindingAdapterKt.bindKeyword(this.sub_title, keyword);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
