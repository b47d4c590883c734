/*
 * Concrete data binding for an emoji chip. setVariable stores an Emoji and sets dirty bit 1.
 * executeBindings then writes the count text and picks the text, card background and stroke colors
 * by the emoji's select state, then passes the image to EmojiBinder. pendingFlags, guarded by this
 * object's lock, is the state shared between setters and the rebind pass. The constructor maps
 * five views, clears their tags and calls invalidateAll so the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import io.swit.ui.EmojiBinder;
import io.swit.base.database.model.Emoji;

public final class EmojiItemBinding2 extends EmojiItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray VIEW_IDS;

    static {
        sIncludes = null;
        VIEW_IDS = new SparseIntArray();
        // Gives the one listed view id slot 4 in the mapped array; that slot is not passed to the
        // superclass.
        VIEW_IDS.put(2131362598, 4);
    }

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets it to 2.
     */
    private long pendingFlags = -1L;

    public EmojiItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, VIEW_IDS));
    }

    private EmojiItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots map as 3 to the shortcode text, 2 to the image and 1 to the card; a type mismatch
        // in the layout fails at these casts.
        super(dataBindingComponent, view, (TextView) mapBindings[3], (ImageView) mapBindings[2], (MaterialCardView) mapBindings[1]);
        this.shortcodeView.setTag(null);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Ensures the first frame runs a full bind even if setVariable is never called.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        // Snapshot-and-clear under the lock, so a setter running concurrently sets a bit for the
        // next pass instead of being wiped.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        Emoji emoji = this.emoji;
        String str = null;
        // These defaults apply when emoji is null: no text, and isSelect false chooses the
        // unselected colors.
        boolean isSelect = false;
        // Worked case: after setVariable the flags are 1 and 1 & 3 is nonzero, so colors are
        // looked up. With isSelect true each view takes the first resource in its ternary,
        // otherwise the second.
        if ((j & 3) != 0) {
            if (emoji != null) {
                str = emoji.getCountToString();
                isSelect = emoji.isSelect();
            }
            if ((j & 3) != 0) {
                j = isSelect ? j | 8 | 32 : j | 4 | 16;
                if (isSelect) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            // Colors are resolved on every dirty pass against each view's own context, so they
            // follow that view's resources.
            int colorFromResource = ViewDataBinding.getColorFromResource(this.shortcodeView, isSelect ? 2131099699 : 2131099820);
            i = ViewDataBinding.getColorFromResource(this.cardView, isSelect ? 2131099697 : 2131099810);
            // When selected, the stroke uses the same color resource as the shortcode text, so
            // changing that resource changes both.
            i2 = ViewDataBinding.getColorFromResource(this.cardView, isSelect ? 2131099699 : 2131099686);
            i3 = colorFromResource;
        } else {
            // These zeros are never applied, because the write block below checks the same mask 3.
            i2 = 0;
            i3 = 0;
            i = 0;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.shortcodeView, str);
            this.shortcodeView.setTextColor(i3);
            // bindEmojiImage receives the emoji even when it is null, along with the cleared text.
            EmojiBinder.bindEmojiImage(this.imageView, emoji);
            this.cardView.setCardBackgroundColor(i);
            this.cardView.setStrokeColor(i2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 8 is accepted; others return false and leave the binding unchanged.
        if (8 != i) {
            return false;
        }
        this.emoji = (Emoji) obj;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }
}
