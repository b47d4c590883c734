/*
 * Binds an idea card item from three variables. A list position, a UserIdea for the header, body
 * and profile, and a Chat whose Asset fills the file name, size, thumbnails and click handlers.
 * setVariable records which one changed as a dirty bit (1 position, 2 idea, 4 chat; invalidateAll
 * sets 8) and requests a rebind. executeBindings snapshots and clears the bits, derives values
 * only for the groups those bits touch, then applies them, so a chat change never rebinds idea
 * views and an idea change never rebinds asset views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.ProfileBindingAdaptersKt;
import app.channel.content.UserNameBindings;
import app.ui.workspace.RichTextBindingAdapters;
import io.swit.base.customviews.AssetThumbView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Asset;
import io.swit.base.database.model.Chat;
import io.swit.base.database.model.Idea;
import io.swit.base.database.model.UserIdea;

import java.util.Date;

public final class ItemIdeaBinding extends IdeaItemBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * Masks used below: 10 is idea or full rebind, 11 adds position, and 12 is chat or full
     * rebind; bits from 16 up are written only to a pass's local copy.
     */
    private long pendingBits;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views in slots 16 to 22 are found by id; slots 0 to 15 come from the layout's binding
        // tags.
        sViewsWithIds.put(2131365946, 16);
        sViewsWithIds.put(2131363466, 17);
        sViewsWithIds.put(2131363468, 18);
        sViewsWithIds.put(2131363467, 19);
        sViewsWithIds.put(2131362933, 20);
        sViewsWithIds.put(2131364821, 21);
        sViewsWithIds.put(2131362266, 22);
    }

    public ItemIdeaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots, one for each view mapped by tag or id; no included layouts are
        // passed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private ItemIdeaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[6],
                (RichTextFormatView) bindings[5],
                (TextView) bindings[14],
                (AssetThumbView) bindings[15],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (AssetThumbView) bindings[12],
                (ConstraintLayout) bindings[17],
                (SwitButton) bindings[19],
                (RecyclerView) bindings[18],
                (MaterialCardView) bindings[7],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[9],
                (AssetThumbView) bindings[8],
                (ImageView) bindings[4],
                (RoundProfileView) bindings[1],
                (TextView) bindings[2]);
        pendingBits = -1L;
        View divider = (View) bindings[22];
        View spacing = (View) bindings[20];
        RecyclerView listView = (RecyclerView) bindings[21];
        Barrier barrier = (Barrier) bindings[16];
        // Clears the binding tags on the tag-mapped views that carry expressions, and on the root
        // below, now that mapping is done.
        titleView.setTag(null);
        subtitleView.setTag(null);
        bodyView.setTag(null);
        dateView.setTag(null);
        thumbView.setTag(null);
        likeCountView.setTag(null);
        commentCountView.setTag(null);
        secondThumbView.setTag(null);
        cardView.setTag(null);
        headerLayout.setTag(null);
        footerLayout.setTag(null);
        thirdThumbView.setTag(null);
        moreIcon.setTag(null);
        avatarView.setTag(null);
        nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingBits;
            pendingBits = 0L;
        }
        int position = this.mPosition;
        UserIdea userIdea = this.mUserIdea;
        Chat chat = this.mChat;
        Idea idea = null;
        boolean bookmark = false;
        String ideaWsId = null;
        String assetConvertFileSize = null;
        int subtitleViewVisibility = 0;
        int moreIconVisibility = 0;
        boolean editedShow = false;
        String ideaMsg = null;
        Date ideaCreated = null;
        int assetViewVisibility = 0;
        String assetFileName = null;
        Asset asset = null;
        boolean isImage = false;
        // Entered for bits 1, 2 or 8. The idea is pulled out here because the body binding needs
        // it even when only the position changed.
        if ((flags & 11L) != 0L) {
            if (userIdea != null)
                idea = userIdea.getIdea();
            // Only an idea change or a full rebind recomputes the bookmark, edited flag and date.
            // With flags 1 alone these keep their defaults, but they are not applied either,
            // because the apply block below uses the same mask.
            if ((flags & 10L) != 0L) {
                if (idea != null) {
                    bookmark = idea.isBookmark();
                    editedShow = idea.isEditedShow();
                    ideaCreated = idea.getCreated();
                }
                if ((flags & 10L) != 0L)
                    flags |= bookmark ? 512L : 256L;
                if ((flags & 10L) != 0L)
                    flags |= editedShow ? 32L : 16L;
                // Edited ideas show subtitleView and bookmarked ideas show moreIcon; both are
                // hidden when the idea is null.
                subtitleViewVisibility = editedShow ? View.VISIBLE : View.GONE;
                moreIconVisibility = bookmark ? View.VISIBLE : View.GONE;
            }
            // The message and workspace id are read on every entry into this block, including
            // position-only changes.
            if (idea != null) {
                ideaMsg = idea.getMsg();
                ideaWsId = idea.getWsID();
            }
        }
        // A null chat or asset leaves the name and size null and isImage false, so footerLayout
        // ends up visible.
        if ((flags & 12L) != 0L) {
            if (chat != null)
                asset = chat.getAsset();
            if (asset != null) {
                assetFileName = asset.getFileName();
                isImage = asset.isImage();
                assetConvertFileSize = asset.getConvertFileSize();
            }
            if ((flags & 12L) != 0L)
                flags |= isImage ? 128L : 64L;
            // Example: an image asset sets isImage true and hides footerLayout, while its name and
            // size are still written to the text views.
            assetViewVisibility = isImage ? View.GONE : View.VISIBLE;
        }
        if ((flags & 10L) != 0L) {
            app.adapter2.BindingAdaptersKt.bindDate(titleView, ideaCreated, 2);
            subtitleView.setVisibility(subtitleViewVisibility);
            moreIcon.setVisibility(moreIconVisibility);
            ProfileBindingAdaptersKt.bindIdeas(avatarView, userIdea);
            UserNameBindings.bindUserName(nameView, userIdea);
        }
        // For flags 1 (position only) this is the only call made, passing the new position with
        // the current message and workspace id.
        if ((flags & 11L) != 0L)
            RichTextBindingAdapters.bindRichTextWidth(bodyView, position, ideaMsg, ideaWsId);
        // dateView and likeCountView both receive the file name. thumbView and secondThumbView
        // both get the image-only asset binding, while thirdThumbView gets the general asset
        // binding.
        if ((flags & 12L) != 0L) {
            TextViewBindingAdapter.setText(dateView, assetFileName);
            app.binding.BindingAdapters.bindAssetOnlyImage(thumbView, asset);
            TextViewBindingAdapter.setText(likeCountView, assetFileName);
            TextViewBindingAdapter.setText(commentCountView, assetConvertFileSize);
            app.binding.BindingAdapters.bindAssetOnlyImage(secondThumbView, asset);
            // The card and the header both route clicks through the same chat.
            app.adapter2.BindingAdaptersKt.bindIdeaAssetClick(cardView, chat);
            app.adapter2.BindingAdaptersKt.bindIdeaAssetClick(headerLayout, chat);
            footerLayout.setVisibility(assetViewVisibility);
            app.binding.BindingAdapters.bindAsset(thirdThumbView, asset);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBits != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8, which satisfies masks 10, 11 and 12, so every view is rebound on the next
            // pass.
            pendingBits = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 17, 8 and 3 map to position, user idea and chat; any other id returns false without
        // touching state.
        boolean variableSet = true;
        if (17 == variableId) {
            // Unboxing a null Integer here throws NullPointerException.
            this.mPosition = (Integer) variable;
            synchronized (this) {
                pendingBits |= 1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (8 == variableId) {
            this.mUserIdea = (UserIdea) variable;
            synchronized (this) {
                pendingBits |= 2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else if (3 == variableId) {
            this.mChat = (Chat) variable;
            synchronized (this) {
                pendingBits |= 4L;
            }
            notifyPropertyChanged(3);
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

}
