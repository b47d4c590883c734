/*
 * Binds an OKRComponent to a row built from its OKRInfo: title, priority icon, owner avatar,
 * percentage or score, status, type icon and a clickable root. setComponent, also reached through
 * setVariable with id 8, stores the component, marks bit 0x1 and requests a rebind.
 * executeBindings reads every info field and chooses between percentage and score by
 * isScoreCheckable(). It picks one of two drawables by whether type equals 1, and reads assigneeID
 * only when info is present. A null component or null info falls back to zeros, a null title, a
 * visible percentage and an empty owner string.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import chat.ChatBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.OKRComponent;
import io.swit.base.database.model.OKRInfo;

public final class OkrItemBinding extends app.databinding.ChatOkrInfoBinding  {

    /**
     * Bit 0x1 means the component changed and 0x2 comes from invalidateAll. Inside
     * executeBindings, bit 0x8 on the local copy marks that info is non-null.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    public OkrItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are mapped: the root, eight bound views in slots 1 to 8, and the id-only
        // rows in slots 9 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private OkrItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (RoundProfileView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3])
        ;
        // views that only carry an id
        View row1 = (View) bindings[9];
        View row2 = (View) bindings[10];
        View row3 = (View) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okrTitleText.setTag(null);
        this.priorityIcon.setTag(null);
        this.ownerProfile.setTag(null);
        this.percentText.setTag(null);
        this.scoreText.setTag(null);
        this.statusText.setTag(null);
        this.typeIcon.setTag(null);
        this.titleText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // Routing through setComponent gives both entry points the same flag update and rebind
            // request. A value that is not an OKRComponent throws ClassCastException.
            setComponent((OKRComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable OKRComponent Component) {
        // The field is written before the flag is set. The next executeBindings reads the field
        // only after taking the flags, so it sees this value.
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
        float score = 0f;
        int type = 0;
        String okrTitlePercentage = null;
        OKRComponent component = this.mComponent;
        int status = 0;
        float progress = 0f;
        String okrTitleOwner = null;
        Drawable okrTypeDrawable = null;
        int infokrScoreVisibility = 0;
        int infokrPercentageVisibility = 0;
        OKRInfo info = null;
        int priority = 0;
        boolean infokrReadonly = false;
        String titleText = null;
        boolean infoNotNull = false;

        // With a null component, info stays null and every primitive keeps its 0 or false default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (component != null) {
                    // read component.info
                    info = component.getInfo();
                }


                if (info != null) {
                    // read info.score
                    score = info.getScore();
                    // read info.type
                    type = info.getType();
                    // read info.progress
                    progress = info.getProgress();
                    // read info.isScoreCheckable()
                    infokrReadonly = info.isScoreCheckable();
                    // read info.title
                    titleText = info.getTitle();
                    // read info.status
                    status = info.getStatus();
                    // read info.priority
                    priority = info.getPriority();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infokrReadonly) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read info != null
            infoNotNull = info != null;

            // Example: type 1 makes this false and selects the second drawable. Type 0, which is
            // also the default when info is null, selects the first drawable.
            boolean infotypeerror = type != 1;

                // isScoreCheckable() returning true shows the score and hides the percentage;
                // false does the reverse. Exactly one of the two views is visible.
                if (infokrReadonly) {
                        infokrScoreVisibility = View.VISIBLE;

                        infokrPercentageVisibility = View.GONE;
                }
                else {
                        infokrScoreVisibility = View.GONE;

                        infokrPercentageVisibility = View.VISIBLE;
                }
            // Setting 0x8 here lets the assigneeID read below run. When info is null, 0x4 is set
            // instead and that read is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infotypeerror) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Concatenating a float always includes a decimal part. Progress 42 becomes "42.0%",
            // and null info gives "0.0%".
            okrTitlePercentage = progress + "%";

                if (infotypeerror) {
                    // The drawable is resolved through the typeIcon's own context, so that view's
                    // theme applies.
                    okrTypeDrawable = AppCompatResources.getDrawable(this.typeIcon.getContext(), 2131232129);
                }
                else {
                    okrTypeDrawable = AppCompatResources.getDrawable(this.typeIcon.getContext(), 2131232421);
                }
        }
        // This branch runs only when the info-present bit was set above. The inner null check
        // repeats that guard.
        if ((dirtyFlags & 0x8L) != 0) {
                if (info != null) {
                    // read info.assigneeID
                    okrTitleOwner = info.getAssigneeID();
                }
        }

        // When there is no info, bindOkrUser receives an empty string instead of null.
        if((dirtyFlags & 0x3L) != 0) {
            // read info != null ? info.assigneeID : ""
            okrTitleOwner = infoNotNull ? okrTitleOwner : "";
        }
        // The root gets the click binding with the whole component. okrTitleText receives
        // info.title directly, while the titleText view is filled by bindOkrTitle from the
        // component.
        if ((dirtyFlags & 0x3L) != 0) {
            ChatBindingAdapter.bindOkrClick(this.mboundView0, component);

            TextViewBindingAdapter.setText(this.okrTitleText, titleText);

            ChatBindingAdapter.bindPriority(this.priorityIcon, priority);

            ProfileBindingAdaptersKt.bindOkrUser(this.ownerProfile, okrTitleOwner);

            TextViewBindingAdapter.setText(this.percentText, okrTitlePercentage);
            this.percentText.setVisibility(infokrPercentageVisibility);
            this.scoreText.setVisibility(infokrScoreVisibility);

            ChatBindingAdapter.bindOkrScore(this.scoreText, score);

            ChatBindingAdapter.bindOkrStatus(this.statusText, status);

            ImageViewBindingAdapter.setImageDrawable(this.typeIcon, okrTypeDrawable);

            ChatBindingAdapter.bindOkrTitle(this.titleText, component);
        }
    }

    /**
     * row1 to row3 are looked up by id into slots 9 to 11 and carry no bound data.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row1, 9);
        sViewsWithIds.put(R.id.row2, 10);
        sViewsWithIds.put(R.id.row3, 11);
    }
}
