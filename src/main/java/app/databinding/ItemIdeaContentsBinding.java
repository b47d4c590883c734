/*
 * Binds an idea item from two variables: a UserIdea drives the comment count, posted date, edited
 * label, rich-text description, profile and author name, and a Chat's asset drives the asset and
 * file names, size, thumbnails, click handlers and the file layout's visibility. Each variable has
 * its own dirty bit, and bit 2 means a full rebind. executeBindings recomputes and applies only
 * the groups whose bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.AssetThumbView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Asset;
import io.swit.base.database.model.Chat;
import io.swit.base.database.model.Idea;
import io.swit.base.database.model.UserIdea;

import java.util.Date;

public final class ItemIdeaContentsBinding extends app.databinding.IdeaBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These eleven IDs fill slots 16 to 26 in turn.
        sViewsWithIds.put(2131365946, 16);
        sViewsWithIds.put(2131363466, 17);
        sViewsWithIds.put(2131363468, 18);
        sViewsWithIds.put(2131363467, 19);
        sViewsWithIds.put(2131362933, 20);
        sViewsWithIds.put(2131364821, 21);
        sViewsWithIds.put(2131362267, 22);
        sViewsWithIds.put(2131362266, 23);
        // Slots 24 to 26 are given by R.id constants rather than by literal IDs, and they become
        // the last three View arguments of the parent constructor.
        sViewsWithIds.put(io.swit.R.id.ideaMsgSingleMedia, 24);
        sViewsWithIds.put(io.swit.R.id.ideaMsgSingleMediaAsset, 25);
        sViewsWithIds.put(io.swit.R.id.ideaMsgMultipleAsset, 26);
    }

    public ItemIdeaContentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 27 slots. Indices 16 to 26 come from sViewsWithIds; lower indices hold the
        // root and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ItemIdeaContentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in IdeaBinding's parameter order, not in slot order. For example, slot 15 is
        // first, and the root ConstraintLayout in slot 0 is sixth.
        super(bindingComponent, root
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (View) bindings[20]
            , (TextView) bindings[5]
            , (RichTextFormatView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[13]
            , (AssetThumbView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (AssetThumbView) bindings[11]
            , (ConstraintLayout) bindings[17]
            , (SwitButton) bindings[19]
            , (RecyclerView) bindings[18]
            , (MaterialCardView) bindings[6]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (AssetThumbView) bindings[7]
            , (RoundProfileView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[24]
            , (View) bindings[25]
            , (View) bindings[26]
            );
        // Tags are cleared only on the views that are looked up through tags; views found through
        // sViewsWithIds have no binding tag to clear.
        this.ideaCountText.setTag(null);
        this.ideaPostedDate.setTag(null);
        this.editedText.setTag(null);
        this.ideaDescText.setTag(null);
        this.ideaContainer.setTag(null);
        this.assetNameText.setTag(null);
        this.assetThumb.setTag(null);
        this.fileNameText.setTag(null);
        this.fileSizeText.setTag(null);
        this.fileThumb.setTag(null);
        this.assetCard.setTag(null);
        this.assetLayout.setTag(null);
        this.fileLayout.setTag(null);
        this.imageThumb.setTag(null);
        this.profileView.setTag(null);
        this.postingAuthor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls within both masks used in executeBindings (0x5 and 0x6), so a full
                // rebind refreshes both the idea views and the chat views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 stores the chat and sets bit 0x2; id 8 stores the idea and sets bit 0x1.
        // Any other id returns false.
        if (3 == variableId) {
            mChat = (Chat) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (8 == variableId) {
            mIdea = (UserIdea) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserIdea idea = mIdea;
        Chat chat = mChat;
        String chatAssetFileName = null;
        Asset chatAsset = null;
        String ideaIdeaMsg;
        int ideaIdeaCmtCount;
        String ideaIdeaWsID;
        // idea.idea.editedShow ? View.VISIBLE : View.GONE
        int ideaEditedShowViewVISIBLEViewGONE;
        Date ideaIdeaCreated;

        // Mask 0x5 is the idea bit plus the full-rebind bit. After only setVariable(8, idea) the
        // flags are 0x1: 0x1 & 0x5 is non-zero, so this group runs, but 0x1 & 0x6 is zero, so the
        // chat views below are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            Idea ideaIdea;
            if (idea != null) {
                ideaIdea = idea.getIdea();
            } else {
                ideaIdea = null;
            }
            boolean ideaIdeaEditedShow;
            if (ideaIdea != null) {
                ideaIdeaMsg = ideaIdea.getMsg();
                ideaIdeaCmtCount = ideaIdea.getCmtCount();
                ideaIdeaEditedShow = ideaIdea.isEditedShow();
                ideaIdeaCreated = ideaIdea.getCreated();
                ideaIdeaWsID = ideaIdea.getWsID();
            } else {
                // A null UserIdea, or a null inner Idea, gives a null message, workspace ID and
                // date, a count of 0 and a hidden edited label.
                ideaIdeaWsID = null;
                ideaIdeaMsg = null;
                ideaIdeaCreated = null;
                ideaIdeaCmtCount = 0;
                ideaIdeaEditedShow = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (ideaIdeaEditedShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The edited label is VISIBLE only when isEditedShow is true; otherwise it is GONE and
            // takes no space.
            ideaEditedShowViewVISIBLEViewGONE = ((ideaIdeaEditedShow) ? (View.VISIBLE) : (View.GONE));
        } else {
            ideaIdeaCreated = null;
            ideaIdeaWsID = null;
            ideaIdeaMsg = null;
            // These are placeholder defaults. The same 0x5 mask below stops them from reaching any
            // view.
            ideaEditedShowViewVISIBLEViewGONE = 0;
            ideaIdeaCmtCount = 0;
        }

        // chat.asset.image ? View.GONE : View.VISIBLE
        int chatAssetImageViewGONEViewVISIBLE;
        String chatAssetConvertFileSize;
        // Mask 0x6 is the chat bit plus the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {
            if (chat != null) {
                chatAsset = chat.getAsset();
            } else {
                chatAsset = null;
            }
            boolean chatAssetImage;
            if (chatAsset != null) {
                chatAssetFileName = chatAsset.getFileName();
                chatAssetImage = chatAsset.isImage();
                chatAssetConvertFileSize = chatAsset.getConvertFileSize();
            } else {
                // With no chat or no asset, the name and size stay null and chatAssetImage is
                // false, so the file layout below is shown.
                chatAssetConvertFileSize = null;
                chatAssetImage = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (chatAssetImage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // This is the reverse of the edited label: the file layout is hidden for image assets
            // and shown for any other asset or for no asset.
            chatAssetImageViewGONEViewVISIBLE = ((chatAssetImage) ? (View.GONE) : (View.VISIBLE));
        } else {
            chatAssetConvertFileSize = null;
            chatAssetFileName = null;
            chatAssetImageViewGONEViewVISIBLE = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            io.swit.ui.EmojiBinder.bindCommentCount(this.ideaCountText, ideaIdeaCmtCount);
            app.adapter2.BindingAdaptersKt.bindDate(this.ideaPostedDate, ideaIdeaCreated, 2);
            this.editedText.setVisibility(ideaEditedShowViewVISIBLEViewGONE);
            app.ui.workspace.RichTextBindingAdapters.bindRichTextWithWsId(this.ideaDescText, ideaIdeaMsg, ideaIdeaWsID);
            // Both profile adapters get the whole UserIdea, which may be null.
            app.binding.ProfileBindingAdaptersKt.bindIdeas(this.profileView, idea);
            app.binding.ProfileBindingAdaptersKt.bindIdeaProfile(this.profileView, idea);
            app.channel.content.UserNameBindings.bindUserName(this.postingAuthor, idea);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same file name goes to assetNameText and fileNameText, and the same asset goes
            // to both thumbnails through bindAssetOnlyImage. imageThumb instead uses bindAsset.
            TextViewBindingAdapter.setText(this.assetNameText, chatAssetFileName);
            app.binding.BindingAdapters.bindAssetOnlyImage(this.assetThumb, chatAsset);
            TextViewBindingAdapter.setText(this.fileNameText, chatAssetFileName);
            TextViewBindingAdapter.setText(this.fileSizeText, chatAssetConvertFileSize);
            app.binding.BindingAdapters.bindAssetOnlyImage(this.fileThumb, chatAsset);
            // The card and the asset layout both get click handling from the whole Chat, not just
            // its asset.
            app.adapter2.BindingAdaptersKt.bindIdeaAssetClick(this.assetCard, chat);
            app.adapter2.BindingAdaptersKt.bindIdeaAssetClick(this.assetLayout, chat);
            this.fileLayout.setVisibility(chatAssetImageViewGONEViewVISIBLE);
            app.binding.BindingAdapters.bindAsset(this.imageThumb, chatAsset);
        }
    }
    // bit 0: idea, bit 1: chat, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
