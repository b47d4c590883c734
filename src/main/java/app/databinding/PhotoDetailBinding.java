/*
 * Binds a ConstraintLayout root that holds thirteen views found by id, including a PhotoView,
 * cards, a progress bar and several action views, and binds no variables. The constructor maps all
 * fourteen slots, hands only the root to RootLayoutBinding3, clears the root's tag and requests
 * one rebind. Later executeBindings calls just reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;

public final class PhotoDetailBinding extends RootLayoutBinding3 {

    /**
     * Maps thirteen view ids to slots 1 through 13; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put pairs a view id with its slot, and a slot must match the index read in the
        // constructor, for example slot 1 is cast to PhotoView.
        sparseIntArray.put(2131366181, 1);
        sViewsWithIds.put(2131365657, 2);
        sViewsWithIds.put(2131363678, 3);
        sViewsWithIds.put(2131364564, 4);
        sViewsWithIds.put(2131362979, 5);
        sViewsWithIds.put(2131362981, 6);
        sViewsWithIds.put(2131364714, 7);
        sViewsWithIds.put(2131364713, 8);
        sViewsWithIds.put(2131364860, 9);
        sViewsWithIds.put(2131361830, 10);
        sViewsWithIds.put(2131362325, 11);
        sViewsWithIds.put(2131361808, 12);
        sViewsWithIds.put(2131361831, 13);
    }

    public PhotoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PhotoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives only the root layout, so none of the id-mapped views is reachable
        // through a field.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Type checks of the views bound by id; the views themselves are not kept
        ImageView actionImage = (ImageView) bindings[12];
        TextView actionText = (TextView) bindings[10];
        TextView secondActionText = (TextView) bindings[13];
        ConstraintLayout actionLayout = (ConstraintLayout) bindings[11];
        MaterialCardView firstCard = (MaterialCardView) bindings[5];
        ImageView firstCardImage = (ImageView) bindings[6];
        ImageView iconImage = (ImageView) bindings[3];
        MaterialCardView secondCard = (MaterialCardView) bindings[4];
        ProgressBar progressBar = (ProgressBar) bindings[8];
        ConstraintLayout progressLayout = (ConstraintLayout) bindings[7];
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[9];
        ImageView previewImage = (ImageView) bindings[2];
        PhotoView photoView = (PhotoView) bindings[1];
        // Starts fully dirty until invalidateAll sets the single rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the root's binding tag so it is not mapped as a binding view again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // No views are driven by data, so the pass only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id without storing it.
        return true;
    }
}
