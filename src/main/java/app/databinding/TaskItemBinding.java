/*
 * Renders a SearchResultAdapter2.ChannelItem into a row. The name becomes subtitle text, the
 * starred state switches the title's visibility and the title, subtitle and badge colors between
 * two color resources, the private flag shows or hides the superclass's icon view, and a badge
 * drawable is chosen from the unread count and hidden state. executeBindings reads the item once,
 * works out every value, and applies all view changes in one block. The item is set under variable
 * id 8, and other ids return false.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import app.search.adapter.SearchResultAdapter2;

public final class TaskItemBinding
        extends  ChannelMemberItemBinding {

    /**
     * Slots 5 and 6 come from ids; the constructor reads slot 6 as the checkbox and slot 5 as the
     * TextView named more.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( 2131366163, 5 );
        sViewsWithIds.put( 2131362534, 6 );
    }

    private long mDirtyFlags;
    public TaskItemBinding( @NonNull
                            final  DataBindingComponent bindingComponent,  @NonNull
                            final View  root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 7, null,
                TaskItemBinding.sViewsWithIds));
    }
    private TaskItemBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View  root,  Object[] bindings) {
        this(bindingComponent, root,  (AppCompatImageView)bindings[1],  (TextView)bindings[2],
                (AppCompatCheckBox)bindings[6],  (TextView)bindings[5],
                (TextView)bindings[4],  (ImageView)bindings[3],
                (ConstraintLayout)bindings[0]);
    }
    /**
     * checkbox and more are marked nullable and are neither stored nor passed to the superclass.
     */
    private TaskItemBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View  root,  AppCompatImageView badge,  TextView subtitle,
                             @Nullable  androidx.appcompat.widget.AppCompatCheckBox checkbox,  @Nullable  TextView more,  TextView title,  ImageView topTitle,  androidx.constraintlayout.widget.ConstraintLayout taskItem) {
        super(bindingComponent, root, title, topTitle, subtitle, badge);
        this.mDirtyFlags = (-1);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        taskItem.setTag(null);
        this.badge.setTag(null);
        this.setRootTag(root);
        // Runs last so that the first rebind happens with every tag already cleared and the root
        // tagged.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = (2);
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // The cast throws ClassCastException for any value that is not a ChannelItem or null.
            this.item = (SearchResultAdapter2.ChannelItem) variable;
            synchronized(this) {
                mDirtyFlags |= (1);
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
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
        // These defaults hold when the item is null: not starred, not private, count 0 and no
        // name, so the row gets the unstarred colors and hides both title and icon.
        boolean itemStarred = false;
        boolean itemPrivate = false;
        java.lang.String itemName = null;
        int titleColor = 0;
        boolean itemUnreadCountPlurals = false;
        int badgeTint = 0;
        int itemUnreadCount = 0;
        int subtitleColor = 0;
        boolean itemHidden = false;
        int topTitleVisibility = 0;
        int titleVisibility = 0;
         SearchResultAdapter2.ChannelItem Item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                itemPrivate = Item.isPrivate();
                itemName = Item.getName();
                itemUnreadCount = Item.getUnreadCount();
                itemStarred = Item.isStarred();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (itemStarred) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (itemStarred) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (itemPrivate) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The private flag controls the icon view: VISIBLE when private, GONE otherwise.
            topTitleVisibility = itemPrivate ? View.VISIBLE : View.GONE;
            // Only a count of exactly 1 selects the single-unread drawable; counts such as 0 or 2
            // leave the choice to the hidden state below.
            itemUnreadCountPlurals = itemUnreadCount == 1;
            // Starred picks the first color resource for badge, subtitle and title alike, and
            // unstarred the second; each color is resolved against that view's own context.
            badgeTint = itemStarred ? getColorFromResource(badge, 2131099817) : getColorFromResource(badge, 2131099820);
            subtitleColor = itemStarred ? getColorFromResource(subtitle, 2131099817) : getColorFromResource(subtitle, 2131099820);
            titleColor = itemStarred ? getColorFromResource(title, 2131099817) : getColorFromResource(title, 2131099820);
            // The title view is shown only for starred items.
            if(itemStarred) {
                titleVisibility = View.VISIBLE;
            }
            else {
                titleVisibility = View.GONE;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (itemUnreadCountPlurals) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }


        Drawable drawableDrawable = null;
        // Bit 0x4 is set above only when the count is not 1, so with count 1 isHidden is never
        // read; with count 3, a hidden item gets the first drawable and any other the second.
        if ((dirtyFlags & 0x4L) != 0) {
            if (Item != null) {
                itemHidden = Item.isHidden();
            }
            if (itemHidden) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            drawableDrawable = itemHidden ?
                    AppCompatResources.getDrawable(badge.getContext(), 2131231724) :  AppCompatResources.getDrawable(badge.getContext(), 2131231524);

        }
        // Without bit 1 or bit 2 the drawable is cleared; the block that applies it needs one of
        // those bits as well.
        if((dirtyFlags & 0x3L) != 0) {
            // An unread count of exactly one replaces the icon.
            if (itemUnreadCountPlurals) {
                drawableDrawable = AppCompatResources.getDrawable(badge.getContext(), 2131232564);
            }
        }
        else {
            drawableDrawable = null;
        }
        // For example, a starred private item with count 1 gets the title shown, the icon shown,
        // the first color resource on title, subtitle and badge, and the single-unread drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setTextColor(titleColor);
            this.title.setVisibility(titleVisibility);
            this.icon.setVisibility(topTitleVisibility);
            TextViewBindingAdapter.setText(this.subtitle, itemName);
            this.subtitle.setTextColor(subtitleColor);
            ImageViewBindingAdapter.setImageDrawable(this.badge, drawableDrawable);
            // setImageTintList exists only from API 21, so older devices still get the drawable
            // but no badge tint.
            if(getBuildSdkInt() >= 21) {
                this.badge.setImageTintList(Converters.convertColorToColorStateList(badgeTint));
            }
        }
    }
}
