/*
 * Binds a search keyword and a RichBlock to one RichSectionTextView. setVariable stores text (bit
 * 0x1) or contentStyle (bit 0x2), and invalidateAll sets 0x4. executeBindings sets the block's
 * text when the style changed and applies the keyword when the text changed. After invalidation it
 * does both, with the text set first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.adapter.SearchBindingAdapterKt;

import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

public final class RichTextSectionBinding extends RichTextBinding6 {
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    private long dirtyFlags = -1L;

    /**
     * The layout has a single bound view, taken from slot 0 of a one-slot bindings array with no
     * ID map.
     */
    public RichTextSectionBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root,
                (RichSectionTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.sectionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable 9 is the keyword text and 8 the content block. Any other ID returns false.
        if (9 == variableId) {
            this.text = (java.lang.String) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.contentStyle = (RichTextFormatView.RichBlock) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 and 0x5 masks, so the next pass sets the text and the
                // keyword.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        RichTextFormatView.RichBlock contentStyle = this.contentStyle;
        CharSequence contentStyleText = null;

        // Mask 0x6 is content block changed or invalidated. A null block leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (contentStyle != null) {
                            // read contentStyle.text
                        contentStyleText = contentStyle.getText();
                    }
        }

        // The text is set before bindKeyword on a full pass, so the keyword is applied to the new
        // content.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.sectionText, contentStyleText);
        }
        // Mask 0x5 is keyword changed or invalidated. A keyword change alone (0x1) re-runs only
        // bindKeyword on the existing text.
        if ((dirtyFlags & 0x5L) != 0) {
            SearchBindingAdapterKt.bindKeyword(this.sectionText, text);
        }
    }
}
