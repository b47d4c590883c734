/*
 * Binds one rich text block and a search keyword to a row of a bullet marker, a number marker, an
 * indent spacer and a text view. setVariable stores the block (bit 1) or keyword (bit 2) and
 * requests a rebind; invalidateAll sets bit 8. executeBindings binds the block's text, indent and
 * markers when a bit in mask 9 is set, and passes the keyword to the text view when a bit in mask
 * 10 is set.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.adapter.SearchBindingAdapterKt;
import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

public final class RichTextItemBinding extends RichTextItemBindingBase {
    private long dirtyFlags = -1L;

    public RichTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the five views; no extra view-id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private RichTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (Space) bindings[1], (TextView) bindings[3],
                (LinearLayout) bindings[0], (RichSectionTextView) bindings[4]);
        // Clears the tags that mapBindings used to locate the views.
        this.bulletView.setTag(null);
        this.indentView.setTag(null);
        this.numberView.setTag(null);
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any setVariable or invalidateAll until executeBindings clears the bits.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both masks 9 and 10, so block and keyword are bound again.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            this.richBlock = (RichTextFormatView.RichBlock) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        } else if (9 == variableId) {
            this.keyword = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(9);
            super.requestRebind();
        } else {
            if (4 != variableId) {
                return false;
            }
            RichTextFormatView richTextFormatView = (RichTextFormatView) variable;
        }

        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits inside one lock keeps a later setVariable from being
            // lost, because it sets its bit again.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RichTextFormatView.RichBlock richBlock = this.richBlock;
        String keyword = this.keyword;
        // Nonzero when the block or the full-invalidate bit is set.
        long blockFlags = _dirtyFlags & 9L;
        String num = null;
        int bulletVisibility = 0;
        int numberVisibility;
        int indent;
        CharSequence text;
        if (blockFlags != 0L) {
            String type = null;
            // A null block gives null text, zero indent and a null type, so both markers end up
            // GONE.
            if (richBlock != null) {
                text = richBlock.getText();
                indent = richBlock.getIndent();
                num = richBlock.getNum();
                type = richBlock.getType();
            } else {
                text = null;
                indent = 0;
            }

            boolean bulletType;
            boolean numberType;
            if (type != null) {
                // Types are matched exactly; any other type hides both markers.
                bulletType = type.equals("rt_bullet_list");
                numberType = type.equals("rt_ordered_list");
            } else {
                bulletType = false;
                numberType = false;
            }

            if (blockFlags != 0L) {
                // These branch bits are set only in the local copy and lie outside masks 9 and 10,
                // so no later check reads them.
                _dirtyFlags |= bulletType ? 32L : 16L;
            }

            if ((_dirtyFlags & 9L) != 0L) {
                _dirtyFlags |= numberType ? 128L : 64L;
            }

            bulletVisibility = bulletType ? View.VISIBLE : View.GONE;
            numberVisibility = numberType ? View.VISIBLE : View.GONE;
        } else {
            text = null;
            numberVisibility = 0;
            indent = 0;
        }

        // Nonzero when the keyword or the full-invalidate bit is set.
        long keywordFlags = _dirtyFlags & 10L;
        if ((_dirtyFlags & 9L) != 0L) {
            // Both markers receive the block's number text, and visibility decides which one
            // shows.
            TextViewBindingAdapter.setText(this.bulletView, num);
            this.bulletView.setVisibility(bulletVisibility);
            // Indent the item by its level times the base indent dimension.
            View indentView = this.indentView;
            if (indentView != null) {
                // -2 is WRAP_CONTENT for width and height, and these new params replace the
                // spacer's old ones; for example, indent 0 gives no margin and indent 2 gives
                // twice the dimension.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.setMarginStart(indentView.getContext().getResources().getDimensionPixelSize(2131165320) * indent);
                indentView.setLayoutParams(params);
            }
            TextViewBindingAdapter.setText(this.numberView, num);
            this.numberView.setVisibility(numberVisibility);
            TextViewBindingAdapter.setText(this.textView, text);
        }

        // Runs after setText, so when both are dirty the keyword is applied to the new text; a
        // keyword-only change applies it to the text already shown.
        if (keywordFlags != 0L) {
            SearchBindingAdapterKt.bindKeyword(this.textView, keyword);
        }
    }
}
