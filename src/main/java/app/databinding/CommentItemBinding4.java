/*
 * Abstract data binding for the item_comment layout. It holds references to its text, image,
 * layout, list, card and progress views, plus six bindable variables: the comment, a count, an
 * expanded flag, a ViewHolderBindListener, a title and a subtitle. The constructor only stores the
 * views the generated subclass passes in, in parameter order. Callers inflate through inflate and
 * then supply values through the abstract setters. Of these values, only subtitle has a getter
 * here.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.ViewHolderBindListener;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.UserComment;

public abstract class CommentItemBinding4 extends ViewDataBinding {
    @Bindable
    protected UserComment comment;
    /**
     * Because it is a primitive int, it is 0 until setCount is given a value.
     */
    @Bindable
    protected int count;
    /**
     * It is false until setExpanded is called.
     */
    @Bindable
    protected boolean expanded;
    @Bindable
    protected ViewHolderBindListener itemState;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String title;
    /**
     * Each view reference is final and is assigned exactly once, in the constructor.
     */
    public final TextView nameText;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final TextView timeText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final RichTextFormatView bodyText;
    public final TextView dateText;
    public final RecyclerView repliesList;
    public final TextView replyCountText;
    public final RoundProfileView profileView;
    public final ConstraintLayout actionLayout;
    public final TextView likeText;
    public final TextView commentCountText;
    public final ImageView moreImage;
    public final MaterialCardView cardView;
    public final View divider;
    public final ProgressBar progressBar;
    public final TextView editedText;
    public final TextView statusText;
    public final ImageView deleteImage;

    /**
     * Passing 0 local field count to ViewDataBinding means the base class watches no observable
     * objects for this layout.
     */
    protected CommentItemBinding4(Object bindingComponent, View root, TextView nameText2, ImageView avatarImage2, ImageView badgeImage2, TextView timeText2, ConstraintLayout contentLayout2, ConstraintLayout footerLayout2, RichTextFormatView bodyText2, TextView dateText2, RecyclerView repliesList2, TextView replyCountText2, RoundProfileView profileView2, ConstraintLayout actionLayout2, TextView likeText2, TextView commentCountText2, ImageView moreImage2, MaterialCardView cardView2, View divider2, ProgressBar progressBar2, TextView editedText2, TextView statusText2, ImageView deleteImage2) {
        super(bindingComponent, root, 0);
        this.nameText = nameText2;
        this.avatarImage = avatarImage2;
        this.badgeImage = badgeImage2;
        this.timeText = timeText2;
        this.contentLayout = contentLayout2;
        this.footerLayout = footerLayout2;
        this.bodyText = bodyText2;
        this.dateText = dateText2;
        this.repliesList = repliesList2;
        this.replyCountText = replyCountText2;
        this.profileView = profileView2;
        this.actionLayout = actionLayout2;
        this.likeText = likeText2;
        this.commentCountText = commentCountText2;
        this.moreImage = moreImage2;
        this.cardView = cardView2;
        this.divider = divider2;
        this.progressBar = progressBar2;
        this.editedText = editedText2;
        this.statusText = statusText2;
        this.deleteImage = deleteImage2;
    }

    /**
     * Inflates detached from parent with the default component. The result is the generated
     * subclass, which implements the abstract setters.
     */
    public static CommentItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent) {
        return (CommentItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, parent, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the subtitle field, which stays null until a subclass assigns it.
     */
    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * These setters are left to the generated subclass, which maps the values onto the views.
     */
    public abstract void setSubtitle(String str);
    public abstract void setExpanded(boolean z);
    public abstract void setItemState(ViewHolderBindListener viewHolderBindListener);
    public abstract void setCount(int i);

    public abstract void setTitle(String str);
}
