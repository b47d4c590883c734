/*
 * Binds a chat message row to a Chat and a ViewHolderBindListener. The setters store the value,
 * set dirty bit 1 or 2 and request a rebind; executeBindings then snapshots and clears the bits
 * under the lock, reads the Chat once, and derives visibilities, a text colour, a progress
 * background and the texts for the two rich-text views. While deriving, it sets extra branch bits
 * in its local copy of the flags so that later steps fetch only the Chat values the chosen branch
 * needs. Chat-driven views are written only when bit 1 or 4 is set; the asset list is rebound on
 * any bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BindingAdaptersKt;
import app.binding.ViewHolderBindListener;
import app.ui.workspace.RichTextBindingAdapters;
import chat.ChatBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;

public final class MessageItemBinding extends ChatMessageBinding8 {
    private static final SparseIntArray sIncludedViews;
    private final CardView cardView;
    private final RichSectionTextView contentText;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIncludedViews = sparseIntArray;
        // Keys are view ids placed in slots 9 to 11, after the root in slot 0 and the tagged views
        // in slots 1 to 8.
        sparseIntArray.put(2131362478, 9);
        sIncludedViews.put(2131362477, 10);
        sIncludedViews.put(2131364821, 11);
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sIncludedViews));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RichTextFormatView) bindings[3],
                (FrameLayout) bindings[1],
                (TextView) bindings[4],
                (RecyclerView) bindings[5],
                (TextView) bindings[8],
                (ProgressBar) bindings[7]);
        // All bits are set here, then invalidateAll narrows them to 4 so the first pass is a full
        // rebind.
        this.mDirtyFlags = -1L;
        this.contentView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.listView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slots 2 and 6 are not passed to the superclass, so this class keeps them in its own
        // fields.
        RichSectionTextView richSectionTextView = (RichSectionTextView) bindings[2];
        this.contentText = richSectionTextView;
        richSectionTextView.setTag(null);
        CardView cardView = (CardView) bindings[6];
        this.cardView = cardView;
        cardView.setTag(null);
        this.emptyView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setChat(Chat value) {
        this.mChat = value;
        synchronized (this) {
            // Bit 1 makes the next pass recompute every Chat-derived view as well as the asset
            // list; the id 8 notified below is the one setVariable routes here.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setViewState(ViewHolderBindListener value) {
        this.mViewState = value;
        synchronized (this) {
            // Bit 2 alone only rebinds the asset list, since every other view write is guarded by
            // bits 1 or 4.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    // Dirty bits: 1 = chat changed, 2 = view state changed, 4 = full rebind.
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a setter that runs during this
            // pass sets a fresh bit that survives and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Chat data = mChat;
        ViewHolderBindListener viewState = mViewState;
        boolean pendingOrFail;
        boolean isEdited;
        boolean isOutcome;
        boolean isFail;
        int contentVisibility;
        boolean hasUploads;
        Drawable drawableFromResId;
        int colorFromResource;
        int cardVisibility;
        String wsId;
        int containerVisibility;
        // Runs when the Chat changed or a full rebind is due (bit 1 or 4); a change to the view
        // state alone skips reading the Chat.
        if ((dirtyFlags & 7L) != 0L && (dirtyFlags & 5L) != 0L) {
            boolean isPending;
            int uploadCount;
            int state;
            if (data != null) {
                pendingOrFail = data.isPendingOrFail();
                isEdited = data.isEdited();
                isPending = data.isPending();
                wsId = data.getWsID();
                isOutcome = data.isOutcome();
                uploadCount = data.getUploadCount();
                isFail = data.isFail();
                state = data.getState();
            } else {
                // With no Chat every boolean below takes its false branch, the upload count is 0
                // and wsId is null.
                state = 0;
                pendingOrFail = false;
                isEdited = false;
                isPending = false;
                isOutcome = false;
                uploadCount = 0;
                isFail = false;
                wsId = null;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (pendingOrFail) {
                    // These bits record which branch a later step takes: 256 means getEmptyString
                    // is needed for contentView, 262144 that the empty-message visibility matters,
                    // and 128 that contentView shows the raw message text.
                    dirtyFlags |= 256L;
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 131072L;
                }
                if (pendingOrFail) {
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 33554432L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isEdited) {
                    // Bit 268435456 is set only for edited messages and is what lets showEdited be
                    // computed from isOutcome further down.
                    dirtyFlags |= 268435456L;
                } else {
                    dirtyFlags |= 134217728L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isPending) {
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 8388608L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isOutcome) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            // Bit 262144 is only present when pendingOrFail, so bit 32 marks a pending or failed
            // row that is not failed, whose text must be checked for emptiness.
            if ((dirtyFlags & 262144L) != 0L) {
                if (isFail) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isFail) {
                    // Bit 4294967296 marks a failed Chat, so the next block reads isMsgEmpty to
                    // choose the failure text; 2147483648 marks a non-failed one whose message
                    // text is read.
                    dirtyFlags |= 4294967296L;
                } else {
                    dirtyFlags |= 2147483648L;
                }
            }
            // Pending or failed rows hide contentView and rely on contentText, whose visibility is
            // chosen further down.
            contentVisibility = pendingOrFail ? View.GONE : View.VISIBLE;
            cardVisibility = isPending ? View.VISIBLE : View.GONE;
            containerVisibility = isOutcome ? View.GONE : View.VISIBLE;
            hasUploads = uploadCount > 0;
            boolean isStateOne = state == 1;
            if ((dirtyFlags & 5L) != 0L) {
                if (hasUploads) {
                    // Having no uploads sets bit 536870912, which makes the next block check
                    // getSingleUploadCount.
                    dirtyFlags |= 1048576L;
                    dirtyFlags |= 1073741824L;
                } else {
                    dirtyFlags |= 524288L;
                    dirtyFlags |= 536870912L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isStateOne) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            // A positive upload count selects the first drawable and zero or a negative count the
            // second; it becomes the progress bar's background.
            drawableFromResId = AppCompatResources.getDrawable(progressBar.getContext(), hasUploads ? 2131230890 : 2131230891);
            // State 1 selects one text colour for contentText and every other state selects the
            // other.
            if (isStateOne) {
                colorFromResource = getColorFromResource(contentText, 2131100425);
            } else {
                colorFromResource = getColorFromResource(contentText, 2131099816);
            }
        } else {
            // These defaults never reach the views: each view write that uses them sits under the
            // same bit-1-or-4 guard.
            colorFromResource = 0;
            contentVisibility = 0;
            cardVisibility = 0;
            pendingOrFail = false;
            isEdited = false;
            isOutcome = false;
            hasUploads = false;
            isFail = false;
            containerVisibility = 0;
            drawableFromResId = null;
            wsId = null;
        }
        String msg;
        String contentViewText;
        boolean msgEmpty;
        boolean hasSingleUpload;
        int emptyMsgVisibility;
        // 0x1a00001a0 is the union of bits 32, 128, 256, 536870912, 2147483648 and 4294967296, so
        // this block runs only if some branch chosen above needs a text or upload value.
        if ((dirtyFlags & 0x1a00001a0L) != 0L) {
            // 0x800000a0 covers bits 32, 128 and 2147483648: the message is read for a non-failed
            // row or when contentView shows it.
            if ((dirtyFlags & 0x800000a0L) != 0L) {
                msg = data != null ? data.getMsg() : null;
                if ((dirtyFlags & 32L) != 0L) {
                    boolean empty;
                    if (msg != null) {
                        empty = msg.isEmpty();
                    } else {
                        // A null message counts as non-empty, so emptyMsgVisibility stays 0
                        // (VISIBLE).
                        empty = false;
                    }
                    if ((dirtyFlags & 32L) != 0L) {
                        if (empty) {
                            dirtyFlags |= 16384L;
                        } else {
                            dirtyFlags |= 8192L;
                        }
                    }
                    if (empty) {
                        // 8 is View.GONE, so a pending, non-failed row with empty text will hide
                        // contentText.
                        emptyMsgVisibility = 8;
                    } else {
                        emptyMsgVisibility = 0;
                    }
                } else {
                    emptyMsgVisibility = 0;
                }
            } else {
                msg = null;
                emptyMsgVisibility = 0;
            }
            contentViewText = (dirtyFlags & 256L) != 0L && data != null ? data.getEmptyString() : null;
            if ((dirtyFlags & 4294967296L) != 0L) {
                // A null Chat counts as not empty, so bit 8 is set and the plain message becomes
                // the failure text.
                msgEmpty = data != null ? data.isMsgEmpty() : false;
                if ((dirtyFlags & 4294967296L) != 0L) {
                    if (msgEmpty) {
                        dirtyFlags |= 16L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }
            } else {
                msgEmpty = false;
            }
            // Only consulted when there are no uploads; a single-upload count above 0 then still
            // keeps the upload-count view visible.
            hasSingleUpload = (dirtyFlags & 536870912L) != 0L
                    && (data != null ? data.getSingleUploadCount() : 0L) > 0L;
        } else {
            emptyMsgVisibility = 0;
            hasSingleUpload = false;
            msgEmpty = false;
            contentViewText = null;
            msg = null;
        }
        boolean showUpload = true;
        boolean showEdited;
        if ((dirtyFlags & 268435456L) != 0L) {
            showEdited = !isOutcome;
        } else {
            showEdited = false;
        }
        // Only a pending, non-failed row keeps the computed emptyMsgVisibility; every other case
        // resets it to 0.
        if ((dirtyFlags & 262144L) == 0L || isFail) {
            emptyMsgVisibility = 0;
        }
        int editedVisibility;
        int uploadCountVisibility;
        if ((dirtyFlags & 5L) != 0L) {
            // Pending or failed rows keep getEmptyString in contentView; all others show the
            // message text.
            if (!pendingOrFail) {
                contentViewText = msg;
            }
            if (!isEdited) {
                showEdited = false;
            }
            if (!hasUploads) {
                showUpload = hasSingleUpload;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (showEdited) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (showUpload) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            editedVisibility = showEdited ? View.VISIBLE : View.GONE;
            // INVISIBLE rather than GONE, so the upload-count view keeps its space in the layout
            // when hidden.
            uploadCountVisibility = showUpload ? View.VISIBLE : View.INVISIBLE;
        } else {
            uploadCountVisibility = 0;
            editedVisibility = 0;
            contentViewText = null;
        }
        int contentTextVisibility;
        if ((dirtyFlags & 5L) != 0L) {
            // Example: a pending, non-failed Chat with msg "" gets emptyMsgVisibility 8, so
            // contentText is GONE, while msg "hi" leaves it VISIBLE; rows that are neither pending
            // nor failed always hide contentText.
            contentTextVisibility = pendingOrFail ? emptyMsgVisibility : View.GONE;
        } else {
            contentTextVisibility = 0;
        }
        // Bit 8 is set only for a failed Chat whose isMsgEmpty is false; the message is read again
        // because the earlier read can be skipped for failed rows.
        if ((dirtyFlags & 8L) != 0L && data != null) {
            msg = data.getMsg();
        }
        // For a failed Chat, isMsgEmpty true yields getFailFileString and false yields the
        // message; non-failed rows get null here and use msg for sectionText instead.
        String failText = (dirtyFlags & 16L) != 0L && data != null ? data.getFailFileString() : null;
        if ((dirtyFlags & 4294967296L) != 0L) {
            if (!msgEmpty) {
                failText = msg;
            }
        } else {
            failText = null;
        }
        String sectionText = (dirtyFlags & 5L) != 0L ? (!isFail ? msg : failText) : null;
        if ((5L & dirtyFlags) != 0L) {
            contentView.setVisibility(contentVisibility);
            RichTextBindingAdapters.bindRichTextWithWsId(contentView, contentViewText, wsId);
            container.setVisibility(containerVisibility);
            titleView.setVisibility(editedVisibility);
            contentText.setTextColor(colorFromResource);
            contentText.setVisibility(contentTextVisibility);
            RichTextBindingAdapters.bindSectionText(contentText, sectionText, wsId);
            cardView.setVisibility(cardVisibility);
            ChatBindingAdapter.bindUploadCount(emptyView, data);
            emptyView.setVisibility(uploadCountVisibility);
            ChatBindingAdapter.bindSendCancel(progressBar, data);
            ChatBindingAdapter.bindUploadProgress(progressBar, data);
            ViewBindingAdapter.setBackground(progressBar, drawableFromResId);
        }
        if ((7L & dirtyFlags) != 0L) {
            // Runs on any of bits 1, 2 or 4, so a change to the view state reaches only the asset
            // list.
            BindingAdaptersKt.bindChatAssets(listView, data, viewState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 replaces any pending bits rather than adding to them, which loses nothing
            // because bit 4 passes every guard that bits 1 and 2 pass.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        // 8 and 10 are the property ids the two setters notify with, and any other id returns
        // false; a value of the wrong type fails its cast with ClassCastException.
        if (8 == localFieldId) {
            setChat((Chat) object);
        } else {
            if (10 != localFieldId) {
                return false;
            }
            setViewState((ViewHolderBindListener) object);
        }
        return true;
    }
}
