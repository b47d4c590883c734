/*
 * Lays out a file message in a chat list. Its visible parts are the file name, size, icon and
 * thumbnail card, the message body as rich text or as a status message view, an edited label, a
 * pending card and upload count and progress. setChat and setPresenter store values and set flags
 * 0x1 and 0x2. executeBindings reads the chat once per pass. It records each boolean outcome as
 * extra dirty bits, and later steps test those bits to decide which chat getters to call, then it
 * writes every view at the end. The click listeners for the file and content layouts are attached
 * only on the initial pass and forward clicks to the presenter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.generated.callback.OnClickListener;
import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Asset;
import io.swit.base.database.model.Chat;

import org.apmem.tools.layouts.FlowLayout;

import app.adapter2.BindingAdaptersKt;
import app.binding.SwipeActionListener;
import app.ui.workspace.RichTextBindingAdapters;
import chat.ChatBindingAdapter;

public final class ItemChatContentFileBinding extends ChatMessageBinding6 implements OnClickListener.Listener {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three ids take slots 15 to 17 of the 18-slot array; the views in those slots are
        // cast in the constructor but not kept.
        sViewsWithIds.put(app.R.id.taskLabels, 15);
        sViewsWithIds.put(app.R.id.layout_labels, 16);
        sViewsWithIds.put(app.R.id.taskParticipants, 17);
    }

    /**
     * Views that the superclass does not hold are taken straight from binding slots in the
     * constructor.
     */
    private final ImageView thumbnailView;
    private final CardView cardView2;
    private final RichSectionTextView messageView;
    /**
     * Both listeners call back into _internalCallbackOnClick, the primary one with source id 1 and
     * the secondary one with id 2.
     */
    private final OnClickListener primaryClickListener;
    private final OnClickListener secondaryClickListener;
    /**
     * The fields from here to uploadProgressBar are aliases of superclass view fields, assigned in
     * the constructor, so each of those views can be reached under two names.
     */
    private final TextView fileInfoView;
    private final TextView fileNameView;
    private final ConstraintLayout contentLayout;
    private final ConstraintLayout fileLayout;
    private final CardView thumbnailCard;
    private final RichTextFormatView richTextView;
    private final FrameLayout senderLayout;
    private final TextView editedView;
    private final ImageView fileIconView;
    private final TextView uploadCountView;
    private final ProgressBar uploadProgressBar;

    public ItemChatContentFileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ItemChatContentFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 9, 8, 6, 5, 10, 3, 1, 4, 7, 14 and 13 in that order; slots
        // 2, 11 and 12 are kept in this class below.
        super(bindingComponent, root, (TextView) bindings[9], (TextView) bindings[8], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[5], (CardView) bindings[10], (RichTextFormatView) bindings[3],
                (FrameLayout) bindings[1], (TextView) bindings[4], (ImageView) bindings[7], (TextView) bindings[14],
                (ProgressBar) bindings[13]);
        FlowLayout layoutLabels = (FlowLayout) bindings[16];
        RecyclerView taskLabels = (RecyclerView) bindings[15];
        RecyclerView taskParticipants = (RecyclerView) bindings[17];
        // Each alias is assigned after super returns, because the superclass fields only hold the
        // views from that point on.
        this.fileInfoView = this.nameView;
        this.fileNameView = this.textView;
        this.contentLayout = this.leftLayout;
        this.fileLayout = this.rightLayout;
        this.thumbnailCard = this.cardView;
        this.richTextView = this.tvMessage;
        this.senderLayout = this.container;
        this.editedView = this.timeView;
        this.fileIconView = this.avatarView;
        this.uploadCountView = this.timestampView;
        this.uploadProgressBar = this.statusIcon;
        this.fileInfoView.setTag(null);
        this.fileNameView.setTag(null);
        this.contentLayout.setTag(null);
        this.fileLayout.setTag(null);
        this.thumbnailCard.setTag(null);
        this.richTextView.setTag(null);
        this.senderLayout.setTag(null);
        this.editedView.setTag(null);
        this.fileIconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnailView = (ImageView) bindings[11];
        this.thumbnailView.setTag(null);
        this.cardView2 = (CardView) bindings[12];
        this.cardView2.setTag(null);
        this.messageView = (RichSectionTextView) bindings[2];
        this.messageView.setTag(null);
        this.uploadCountView.setTag(null);
        this.uploadProgressBar.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so they exist when the first pass
        // attaches them.
        this.primaryClickListener  = new OnClickListener(this, 1);
        this.secondaryClickListener  = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 is inside the 0x5 mask, so this pass computes every chat-derived value, even
                // from a null chat, and also attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 5 go through the public setters, so a change has the same flags and
        // notifications whichever entry point is used.
        if (8 == variableId) {
            setChat((Chat) variable);
        }
        else if (5 == variableId) {
            setPresenter((SwipeActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChat(Chat Chat) {
        // Flag 0x1 drives every chat-dependent step in executeBindings, and the notification uses
        // id 8, the same id that setVariable matches.
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(SwipeActionListener MessagePresenter) {
        // Flag 0x2 is not in any mask that executeBindings tests; the click callback reads
        // mPresenter at click time, so a new presenter takes effect without a rebind.
        this.mPresenter = MessagePresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SwipeActionListener userPresenter = this.mPresenter;
        // userPresenter != null
        boolean userPresenterJavaLangObjectNull = false;

        // Source 1 comes from the file layout and source 2 from the content layout; both call
        // onActionSelected on the presenter read at entry, and nothing happens when no presenter
        // is set.
        if (sourceId == 1) {
            userPresenterJavaLangObjectNull = (userPresenter) != (null);
            if (userPresenterJavaLangObjectNull) {
                userPresenter.onActionSelected();
            }
        }
        else if (sourceId == 2) {
            userPresenterJavaLangObjectNull = (userPresenter) != (null);
            if (userPresenterJavaLangObjectNull) {
                userPresenter.onActionSelected();
            }
        }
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
        Chat chat = this.mChat;
        // 0x5 covers a chat change and the initial pass; all derived values are computed only
        // then, and otherwise the view writes at the end are skipped.
        long chatDirtyFlags = dirtyFlags & 0x5L;
        boolean chatIsPendingOrFail;
        boolean chatIsEdited;
        boolean chatIsOutcome;
        boolean chatIsFail;
        int messageViewTextColor;
        int uploadCountVisibility;
        Drawable uploadProgressBackground;
        int thumbnailCardVisibility;
        int cardView2Visibility;
        String chatWsID;
        int richTextVisibility;
        int senderLayoutVisibility;
        int fileLayoutVisibility;
        String chatAssetFileName;
        Asset chatAsset;
        if (chatDirtyFlags != 0) {
            boolean chatIsPending;
            long chatSingleUploadCount;
            int chatState;
            if (chat != null) {
                chatAsset = chat.getAsset();
                chatIsPendingOrFail = chat.isPendingOrFail();
                chatIsEdited = chat.isEdited();
                chatIsPending = chat.isPending();
                chatWsID = chat.getWsID();
                chatIsOutcome = chat.isOutcome();
                chatIsFail = chat.isFail();
                chatState = chat.getState();
                chatSingleUploadCount = chat.getSingleUploadCount();
            }
            else {
                // With a null chat every state is false, the count is zero and there is no asset,
                // so the pending card, thumbnail, message view and edited label are hidden and the
                // upload count is invisible.
                chatSingleUploadCount = 0L;
                chatState = 0;
                chatAsset = null;
                chatIsPendingOrFail = false;
                chatIsEdited = false;
                chatIsPending = false;
                chatWsID = null;
                chatIsOutcome = false;
                chatIsFail = false;
            }
            if (chatDirtyFlags != 0) {
                // Pending-or-fail sets 0x10, which makes the rich text come from getEmptyString,
                // and 0x4000, which enables the split between pending and failed below; the other
                // branch sets 0x8, which lets the raw message be read.
                if(chatIsPendingOrFail) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(chatIsEdited) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(chatIsPending) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(chatIsOutcome) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A failed chat sets 0x4000000, which later makes isMsgEmpty choose between the
            // message and the file name; a chat that has not failed sets 0x2000000, which lets
            // getMsg be read.
            if((dirtyFlags & 0x5L) != 0) {
                if(chatIsFail) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Inside pending-or-fail, a failure sets 0x1000000000 and a pending-only chat sets
            // 0x800000000, the bit that later hides the message view for an empty message.
            if((dirtyFlags & 0x4000L) != 0) {
                if(chatIsFail) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            boolean assetHasThumbnail;
            boolean assetIsExternal;
            // Without an asset the row has no thumbnail, no external flag and a null file name, so
            // the file name view is cleared.
            if (chatAsset != null) {
                assetHasThumbnail = chatAsset.hasThumbnail();
                assetIsExternal = chatAsset.isExternal();
                chatAssetFileName = chatAsset.getFileName();
            }
            else {
                assetHasThumbnail = false;
                assetIsExternal = false;
                chatAssetFileName = null;
            }
            // A failed chat is also pending-or-fail, so both the rich text view and the file
            // layout are hidden and the message view shows instead.
            richTextVisibility = ((chatIsPendingOrFail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            cardView2Visibility = ((chatIsPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            senderLayoutVisibility = ((chatIsOutcome) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            fileLayoutVisibility = ((chatIsFail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // State 1 picks the first color resource for the message text; any other state,
            // including the 0 used for a null chat, picks the second.
            boolean chatStateIsOne = (chatState) == (1);
            // A positive single-upload count shows the count view and picks the first progress
            // background; zero makes the count INVISIBLE, which keeps its space, and picks the
            // second.
            boolean hasSingleUploads = (chatSingleUploadCount) > (0x0L);
            if((dirtyFlags & 0x5L) != 0) {
                if(chatStateIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasSingleUploads) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            boolean assetIsNotExternal = !assetIsExternal;
            messageViewTextColor = ViewDataBinding.getColorFromResource(messageView, chatStateIsOne ? 2131100425 : 2131099816);
            uploadCountVisibility = ((hasSingleUploads) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            uploadProgressBackground = hasSingleUploads
                    ? AppCompatResources.getDrawable(uploadProgressBar.getContext(), 2131230890)
                    : AppCompatResources.getDrawable(uploadProgressBar.getContext(), 2131230891);
            // A thumbnail needs an asset that has one and is not external; for example, an
            // external asset that has a thumbnail still gets GONE.
            boolean showThumbnail = assetHasThumbnail & assetIsNotExternal;
            if((dirtyFlags & 0x5L) != 0) {
                if(showThumbnail) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            thumbnailCardVisibility = ((showThumbnail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // These zeros equal View.VISIBLE, but they never reach a view, because the writes at
            // the end also require the 0x5 bits.
            thumbnailCardVisibility = 0;
            uploadProgressBackground = null;
            cardView2Visibility = 0;
            chatWsID = null;
            messageViewTextColor = 0;
            uploadCountVisibility = 0;
            chatAsset = null;
            chatIsPendingOrFail = false;
            chatIsEdited = false;
            chatIsOutcome = false;
            chatIsFail = false;
            chatAssetFileName = null;
            richTextVisibility = 0;
            senderLayoutVisibility = 0;
            fileLayoutVisibility = 0;
        }
        String chatMsgString;
        boolean chatMsgIsEmpty;
        String richText;
        boolean chatIsMsgEmpty;
        // 0x806000018 collects every branch that needs message text: 0x8 (not pending-or-fail),
        // 0x10 (pending-or-fail), 0x2000000 (not failed), 0x4000000 (failed) and 0x800000000
        // (pending only).
        if((dirtyFlags & 0x806000018L) != 0) {
                // The raw message is read whenever the chat has not failed; for a pending-only
                // chat its isEmpty result is then tested, and a null message counts as not empty.
                if((dirtyFlags & 0x802000008L) != 0) {
                        if(chat != null) {
                            chatMsgString = chat.getMsg();
                        }
                        else {
                            chatMsgString = null;
                        }
                        long msgFlags = dirtyFlags & 0x800000000L;
                        if(msgFlags != 0) {
                                if(chatMsgString != null) {
                                    chatMsgIsEmpty = chatMsgString.isEmpty();
                                }
                                else {
                                    chatMsgIsEmpty = false;
                                }
                                if(msgFlags != 0) {
                                        if(chatMsgIsEmpty) {
                                                // 0x40000000 marks an empty-string pending message;
                                                // 0x20000000 marks a non-empty or null one and
                                                // leaves the decision to chat.isMsgEmpty further
                                                // down.
                                                dirtyFlags |= 0x40000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x20000000L;
                                        }
                                }
                        }
                        else {
                                chatMsgIsEmpty = false;
                        }
                }
                else {
                        chatMsgString = null;
                        chatMsgIsEmpty = false;
                }
                // For pending-or-fail chats the rich text starts from getEmptyString; for other
                // chats it is replaced by the message in the step after this block.
                richText = (dirtyFlags & 0x10L) != 0 && chat != null ? chat.getEmptyString() : null;
                long msgEmptyFlags = dirtyFlags & 0x4000000L;
                // For a failed chat, isMsgEmpty chooses between showing the file name
                // (0x100000000) and showing the message (0x80000000).
                if(msgEmptyFlags != 0) {
                        if(chat != null) {
                            chatIsMsgEmpty = chat.isMsgEmpty();
                        }
                        else {
                            chatIsMsgEmpty = false;
                        }
                        if(msgEmptyFlags != 0) {
                                if(chatIsMsgEmpty) {
                                        dirtyFlags |= 0x100000000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000000L;
                                }
                        }
                }
                else {
                        chatIsMsgEmpty = false;
                }
        }
        else {
                richText = null;
                chatMsgString = null;
                chatIsMsgEmpty = false;
                chatMsgIsEmpty = false;
        }
        boolean showEdited;
        // The edited label needs both isEdited and a false isOutcome; for example, an edited chat
        // with isOutcome true gets GONE.
        if((dirtyFlags & 0x400000L) != 0) {
                showEdited = !chatIsOutcome;
        }
        else {
                showEdited = false;
        }
        long chatBindFlags = dirtyFlags & 0x5L;
        int editedVisibility;
        if(chatBindFlags != 0) {
                // Only chats that are neither pending nor failed show their message in the rich
                // text view; the others keep the getEmptyString value while that view is GONE.
                if(!chatIsPendingOrFail) {
                        richText = chatMsgString;
                }
                if(!chatIsEdited) {
                        showEdited = false;
                }
                if(chatBindFlags != 0) {
                        if(showEdited) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                editedVisibility = ((showEdited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
                richText = null;
                editedVisibility = 0;
        }
        // A failed chat with an empty message re-reads its asset and file name, so messageText
        // below can fall back to the file name.
        if((dirtyFlags & 0x100000000L) != 0) {
                if(chat != null) {
                    chatAsset = chat.getAsset();
                }
                if(chatAsset != null) {
                    chatAssetFileName = chatAsset.getFileName();
                }
        }
        // A failed chat with text re-reads getMsg, because the earlier read skipped failed chats.
        if((dirtyFlags & 0x80000000L) != 0 && chat != null) {
                chatMsgString = chat.getMsg();
        }
        // For a pending-only message that isEmpty did not flag, including a null one, isMsgEmpty
        // decides the visibility: GONE when it reports empty, VISIBLE otherwise.
        long msgNotEmptyFlags = dirtyFlags & 0x20000000L;
        int pendingMessageVisibility;
        if(msgNotEmptyFlags != 0) {
                boolean pendingChatIsMsgEmpty;
                if(chat != null) {
                    pendingChatIsMsgEmpty = chat.isMsgEmpty();
                }
                else {
                    pendingChatIsMsgEmpty = false;
                }
                if(msgNotEmptyFlags != 0) {
                        if(pendingChatIsMsgEmpty) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                pendingMessageVisibility = ((pendingChatIsMsgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
                pendingMessageVisibility = 0;
        }
        // An empty-string pending message forces GONE; outside the pending-only case the value is
        // reset to 0 (VISIBLE) and is not used by the rule below.
        if((dirtyFlags & 0x800000000L) != 0) {
                if(chatMsgIsEmpty) {
                        pendingMessageVisibility = android.view.View.GONE;
                }
        }
        else {
                pendingMessageVisibility = 0;
        }
        long viewBindFlags = 0x5L & dirtyFlags;
        // a failed message shows its text, or the file name when the text is empty
        String messageText = viewBindFlags != 0
                ? (chatIsFail ? ((dirtyFlags & 0x4000000L) != 0 ? (chatIsMsgEmpty ? chatAssetFileName : chatMsgString) : null) : chatMsgString)
                : null;
        // The message view is GONE unless the chat is pending-or-fail, always VISIBLE for a failed
        // chat and follows pendingMessageVisibility for a pending-only chat; for example, a
        // pending chat with message "" ends up GONE while the pending card stays VISIBLE.
        int messageViewVisibility = viewBindFlags != 0
                ? (!chatIsPendingOrFail ? android.view.View.GONE
                        : ((dirtyFlags & 0x4000L) == 0 || chatIsFail ? android.view.View.VISIBLE : pendingMessageVisibility))
                : 0;
        // All view writes happen together and only on a chat change or the initial pass; the
        // upload count, progress and cancel adapters each receive the whole chat, null included.
        if (viewBindFlags != 0) {
                BindingAdaptersKt.bindFileSize(this.fileInfoView, chatAsset);
                TextViewBindingAdapter.setText(this.fileNameView, chatAssetFileName);
                this.fileLayout.setVisibility(fileLayoutVisibility);
                this.thumbnailCard.setVisibility(thumbnailCardVisibility);
                this.richTextView.setVisibility(richTextVisibility);
                RichTextBindingAdapters.bindRichTextWithWsId(this.richTextView, richText, chatWsID);
                this.senderLayout.setVisibility(senderLayoutVisibility);
                this.editedView.setVisibility(editedVisibility);
                BindingAdaptersKt.bindMimeType(this.fileIconView, chatAsset);
                BindingAdaptersKt.bindThumb(this.thumbnailView, chatAsset);
                this.cardView2.setVisibility(cardView2Visibility);
                this.messageView.setTextColor(messageViewTextColor);
                this.messageView.setVisibility(messageViewVisibility);
                RichTextBindingAdapters.bindSectionText(this.messageView, messageText, chatWsID);
                ChatBindingAdapter.bindUploadCount(this.uploadCountView, chat);
                this.uploadCountView.setVisibility(uploadCountVisibility);
                ChatBindingAdapter.bindUploadProgress(this.uploadProgressBar, chat);
                ChatBindingAdapter.bindSendCancel(this.uploadProgressBar, chat);
                ViewBindingAdapter.setBackground(this.uploadProgressBar, uploadProgressBackground);
        }
        // 0x4 is set by invalidateAll and by no setter, so the listeners are attached on the
        // initial pass rather than again on each chat change.
        if ((dirtyFlags & 0x4L) != 0) {
                this.contentLayout.setOnClickListener(secondaryClickListener);
                this.fileLayout.setOnClickListener(primaryClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): messagePresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
