/*
 * Binding for a video chat message row. setChat and setUserState store their variable, mark dirty
 * bits and request a rebind; executeBindings later turns the Chat into visibilities, a text color,
 * texts and asset images for the inherited views. Dirty state lives in one long bit mask guarded
 * by synchronized(this): 0x1 is chat, 0x2 is userState, 0x4 is a full invalidate, and the higher
 * bits record which branch each condition took during a pass. Clicks on body and header both reach
 * _internalCallbackOnClick, which forwards them to the current userState.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapter2.BindingAdaptersKt;
import app.binding.SwipeActionListener;
import io.swit.generated.callback.OnClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.workspace.RichTextBindingAdapters;
import chat.ChatBindingAdapter;
import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Asset;
import io.swit.base.database.model.Chat;

public final class ItemChatContentVideoBinding extends ChatMessageBinding2 implements OnClickListener.Listener {

    /**
     * These views take slots 14 to 19 of the 20-slot array that mapBindings fills; the lower slots
     * hold the views the constructor unpacks.
     */
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131362732, 14);
        viewIdIndexes.put(2131362532, 15);
        viewIdIndexes.put(2131362531, 16);
        viewIdIndexes.put(2131362478, 17);
        viewIdIndexes.put(2131362477, 18);
        viewIdIndexes.put(2131364821, 19);
    }

    // views
    private final CardView mboundView10;
    private final ConstraintLayout mboundView11;
    private final ImageView thumbnail;
    // listeners
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback4;
    private final TextView name;
    private final TextView time;
    private final ConstraintLayout body;
    private final ConstraintLayout header;
    private final RichTextFormatView mentionView;
    private final TextView notificationView;
    private final ImageView pictureProfile;
    private final RichSectionTextView textView;
    private final TextView uploadCount;
    private final ProgressBar upload;

    // item status
    private long dirtyFlags = -1L;

    /**
     * userState is read only when a click arrives, so bit 0x2 changes no view in executeBindings;
     * the rebind request still runs.
     */
    @Override
    public final void setUserState(SwipeActionListener userState) {
        this.userState = userState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x1 is tested by every chat-derived block through the 0x5 mask; property id 8 is the
     * same id that setVariable routes here.
     */
    @Override
    public final void setChat(Chat chat) {
        this.chat = chat;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public ItemChatContentVideoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers 20 views into an array indexed by slot, which the private
        // constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndexes));
    }

    private ItemChatContentVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8, 12 and 13 go to the superclass fields, while slots 0, 9, 10 and 11 are
        // handled here.
        super(bindingComponent, root, (TextView) bindings[8], (TextView) bindings[7],
                (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[4],
                (RichTextFormatView) bindings[1], (TextView) bindings[3], (ImageView) bindings[6],
                (RichSectionTextView) bindings[2], (TextView) bindings[13], (ProgressBar) bindings[12]);
        // The aliases refer to the same view objects as the inherited fields, so an update through
        // one is visible through the other.
        this.name = this.nameView;
        this.time = this.timeView;
        this.body = this.bodyContainer;
        this.header = this.headerContainer;
        this.mentionView = this.richText;
        this.notificationView = this.statusView;
        this.pictureProfile = this.avatarView;
        this.textView = this.sectionText;
        this.uploadCount = this.replyView;
        this.upload = this.progressBar;
        // Clearing the tags removes the binding markers that mapBindings read, before setRootTag
        // marks the root with this binding.
        this.name.setTag(null);
        this.time.setTag(null);
        this.body.setTag(null);
        this.header.setTag(null);
        this.mentionView.setTag(null);
        this.notificationView.setTag(null);
        this.pictureProfile.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.thumbnail = (ImageView) bindings[9];
        this.thumbnail.setTag(null);
        this.textView.setTag(null);
        this.uploadCount.setTag(null);
        this.upload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Setting the mask to exactly 0x4 makes the first pass bind everything, including the
        // click listeners that only a 0x4 pass attaches.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed, but 0x4 alone satisfies every 0x5 check, so
            // all chat-derived views are rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 8 (chat) or 5 (userState) returns false, which tells the caller that the
     * variable is not part of this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setChat((Chat) variable);
        } else if (5 == variableId) {
            setUserState((SwipeActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a setter that runs during binding
        // marks the flags again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Chat chat = this.chat;
        // 0x5 means chat changed or everything was invalidated; chat-derived values are recomputed
        // only in those cases.
        long chatDirty = dirtyFlags & 0x5L;
        boolean chatIsPendingOrFail;
        boolean chatIsEdited;
        boolean chatIsOutcome;
        boolean chatIsFail;
        String chatAssetFileName;
        int textColor;
        int stateVisibility;
        Drawable uploadBackground;
        int pendingVisibility;
        String chatWsID;
        int uploadCountVisibility;
        int pendingOrFailVisibility;
        int outcomeVisibility;
        int failVisibility;
        Asset chatAsset;
        if (chatDirty != 0L) {
            boolean chatIsPending;
            long chatSingleUploadCount;
            int chatState;
            if (chat != null) {
                chatAsset = chat.getAsset();
                chatIsPending = chat.isPending();
                chatIsPendingOrFail = chat.isPendingOrFail();
                chatIsEdited = chat.isEdited();
                chatWsID = chat.getWsID();
                chatIsOutcome = chat.isOutcome();
                chatIsFail = chat.isFail();
                chatState = chat.getState();
                chatSingleUploadCount = chat.getSingleUploadCount();
            } else {
                chatSingleUploadCount = 0L;
                chatState = 0;
                chatAsset = null;
                chatIsPending = false;
                chatIsPendingOrFail = false;
                chatIsEdited = false;
                chatWsID = null;
                chatIsOutcome = false;
                chatIsFail = false;
            }
            if (chatDirty != 0L) {
                // This bit and those set below record which branch each boolean took; later blocks
                // test them to decide whether to fetch values such as getMsg, so that work happens
                // only for the branch in use.
                dirtyFlags |= chatIsPending ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (chatIsPendingOrFail) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (chatIsEdited) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (chatIsOutcome) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (chatIsFail) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            if (chatAsset != null) {
                chatAssetFileName = chatAsset.getFileName();
            } else {
                chatAssetFileName = null;
            }
            // Example: a pending chat gets pendingVisibility VISIBLE. The outcome and fail flags
            // are inverted, so an outgoing message hides mentionView and a failed one hides
            // header.
            pendingVisibility = chatIsPending ? View.VISIBLE : View.GONE;
            pendingOrFailVisibility = chatIsPendingOrFail ? View.VISIBLE : View.GONE;
            outcomeVisibility = chatIsOutcome ? View.GONE : View.VISIBLE;
            failVisibility = chatIsFail ? View.GONE : View.VISIBLE;
            // A failed chat uses a different color resource for the section text than any other
            // chat.
            textColor = getColorFromResource(textView, chatIsFail ? 2131100425 : 2131099820);
            // Only state 2 shows mboundView11; any other state, including the 0 used for a null
            // chat, hides it.
            boolean chatStateIsTwo = chatState == 2;
            boolean hasSingleUploads = chatSingleUploadCount > 0L;
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= chatStateIsTwo ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (hasSingleUploads) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            stateVisibility = chatStateIsTwo ? View.VISIBLE : View.GONE;
            // With no single uploads the count becomes INVISIBLE rather than GONE, so it keeps its
            // space. Example: a count of 3 shows it with the first background, while a count of 0
            // hides it and uses the second.
            uploadCountVisibility = hasSingleUploads ? View.VISIBLE : View.INVISIBLE;
            uploadBackground = hasSingleUploads
                    ? AppCompatResources.getDrawable(upload.getContext(), 2131230890)
                    : AppCompatResources.getDrawable(upload.getContext(), 2131230891);
        } else {
            // These are values for a pass with no chat change; they are never applied, because the
            // view updates below also require 0x5.
            uploadBackground = null;
            pendingVisibility = 0;
            chatAssetFileName = null;
            stateVisibility = 0;
            textColor = 0;
            chatWsID = null;
            chatAsset = null;
            chatIsPendingOrFail = false;
            chatIsEdited = false;
            chatIsOutcome = false;
            chatIsFail = false;
            uploadCountVisibility = 0;
            pendingOrFailVisibility = 0;
            outcomeVisibility = 0;
            failVisibility = 0;
        }
        String chatMsg;
        String mentionText;
        boolean chatIsMsgEmpty;
        // Bits 0x8, 0x10, 0x20000 and 0x40000 come from the pending-or-fail and fail branches; the
        // message and mention text are fetched only when one of them is set.
        if ((dirtyFlags & 0x60018L) != 0L) {
            if ((dirtyFlags & 0x20008L) != 0L && chat != null) {
                chatMsg = chat.getMsg();
            } else {
                chatMsg = null;
            }
            // A pending or failed message starts from getEmptyString for the rich text; any other
            // message takes its text further down.
            mentionText = (dirtyFlags & 0x10L) != 0L && chat != null ? chat.getEmptyString() : null;
            long msgEmptyDirty = dirtyFlags & 0x40000L;
            if (msgEmptyDirty != 0L) {
                if (chat != null) {
                    chatIsMsgEmpty = chat.isMsgEmpty();
                } else {
                    chatIsMsgEmpty = false;
                }
                if (msgEmptyDirty != 0L) {
                    if (chatIsMsgEmpty) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                chatIsMsgEmpty = false;
            }
        } else {
            mentionText = null;
            chatMsg = null;
            chatIsMsgEmpty = false;
        }
        boolean editedVisible;
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Bit 0x10000 marks an edited chat; the edited marker is then shown only when the
            // message is not outgoing.
            editedVisible = !chatIsOutcome;
        } else {
            editedVisible = false;
        }
        long editedDirty = dirtyFlags & 0x5L;
        int editedVisibility;
        if (editedDirty != 0L) {
            // Example: a sent, non-pending message with text "hi" puts "hi" into mentionView,
            // while a pending one keeps the getEmptyString value.
            if (!chatIsPendingOrFail) {
                mentionText = chatMsg;
            }
            if (!chatIsEdited) {
                editedVisible = false;
            }
            if (editedDirty != 0L) {
                dirtyFlags |= editedVisible ? 0x4000L : 0x2000L;
            }
            editedVisibility = editedVisible ? View.VISIBLE : View.GONE;
        } else {
            mentionText = null;
            editedVisibility = 0;
        }
        // When a failed chat has an empty message, the asset and its file name are read again so
        // the fallback text below has a value.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (chat != null) {
                chatAsset = chat.getAsset();
            }
            if (chatAsset != null) {
                chatAssetFileName = chatAsset.getFileName();
            }
        }
        if ((dirtyFlags & 0x800000L) != 0L && chat != null) {
            chatMsg = chat.getMsg();
        }
        // a failed chat without text shows the file name instead
        String sectionText = (dirtyFlags & 0x40000L) != 0L ? chatIsMsgEmpty ? chatAssetFileName : chatMsg : null;
        long bindDirty = dirtyFlags & 0x5L;
        if (bindDirty != 0L) {
            if (!chatIsFail) {
                sectionText = chatMsg;
            }
        } else {
            sectionText = null;
        }
        // Views are updated only on a chat change or a full invalidate; a change to userState
        // alone leaves every view as it is.
        if (bindDirty != 0L) {
            BindingAdaptersKt.bindFileSize(name, chatAsset);
            TextViewBindingAdapter.setText(time, chatAssetFileName);
            header.setVisibility(failVisibility);
            mentionView.setVisibility(outcomeVisibility);
            RichTextBindingAdapters.bindRichTextWithWsId(mentionView, mentionText, chatWsID);
            notificationView.setVisibility(editedVisibility);
            BindingAdaptersKt.bindMimeType(pictureProfile, chatAsset);
            mboundView10.setVisibility(pendingVisibility);
            mboundView11.setVisibility(stateVisibility);
            BindingAdaptersKt.bindThumb(thumbnail, chatAsset);
            textView.setTextColor(textColor);
            textView.setVisibility(pendingOrFailVisibility);
            RichTextBindingAdapters.bindSectionText(textView, sectionText, chatWsID);
            ChatBindingAdapter.bindUploadCount(uploadCount, chat);
            uploadCount.setVisibility(uploadCountVisibility);
            ChatBindingAdapter.bindUploadProgress(upload, chat);
            // bindUploadProgress and bindSendCancel both act on the same ProgressBar, and the
            // background chosen from the upload count is applied last.
            ChatBindingAdapter.bindSendCancel(upload, chat);
            ViewBindingAdapter.setBackground(upload, uploadBackground);
        }
        // Listeners are attached only on a full-invalidate pass, that is once after construction
        // or after invalidateAll; this is enough because they read userState at click time.
        if ((dirtyFlags & 0x4L) != 0L) {
            body.setOnClickListener(mCallback3);
            header.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int flag, View callbackArg_0) {
        // Both ids run the same action, so a tap on body or header calls onActionSelected on
        // whatever userState is set at that moment. With no userState set, or for any other id,
        // the tap does nothing.
        switch (flag) {
            case 1:
                SwipeActionListener userState = this.userState;

                boolean userStateNotNull = (userState != null);
                if (userStateNotNull) {
                    userState.onActionSelected();
                }
                break;
            case 2:
                SwipeActionListener userState1 = this.userState;

                boolean userStateNotNull1 = (userState1 != null);
                if (userStateNotNull1) {
                    userState1.onActionSelected();
                }
                break;
        }
    }
}
