/*
 * Binds one chat message row from a Chat and a SwipeActionListener presenter. setChat sets bit 0x1
 * and setPresenter sets bit 0x2, and both request a rebind. When the chat bit or the
 * full-invalidation bit is set (mask 5), executeBindings reads the chat once and pushes
 * visibilities, texts, color and progress background to the views. During the pass it ORs internal
 * bits into its local copy of the flags to record which branch each condition took. Later blocks
 * test those bits to decide which chat fields to read. The presenter is read only at click time,
 * so setting it alone changes no view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.adapter2.BindingAdaptersKt;
import io.swit.generated.callback.OnClickListener;
import chat.ChatBindingAdapter;
import app.binding.SwipeActionListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.workspace.RichTextBindingAdapters;

import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Asset;
import io.swit.base.database.model.Chat;

import org.apmem.tools.layouts.FlowLayout;

public final class ChatMessageBinding7 extends ChatItemBinding6 implements OnClickListener.Listener {

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These views are found by id and placed in slots 10 to 12.
		sViewsWithIds.put(2131362478, 10);
		sViewsWithIds.put(2131362477, 11);
		sViewsWithIds.put(2131364821, 12);
	}

	// views
	private final ImageView avatar;
	private final CardView card;
	private final RichSectionTextView description;
	// listeners
	private final OnClickListener mCallback153;

	public ChatMessageBinding7(DataBindingComponent bindingComponent, View root) {
		// There are 13 slots: 0 is the root, 1 to 9 hold tagged views, and 10 to 12 come from the
		// id map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
	}

	private ChatMessageBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent takes six views in its constructor order. This class keeps description,
		// avatar and card itself, from slots 2, 6 and 7.
		super(bindingComponent, root,
        (RichTextFormatView) bindings[3]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[4]
        , (MaterialCardView) bindings[5]
        , (TextView) bindings[9]
        , (ProgressBar) bindings[8]
        );
		FlowLayout attachList = (FlowLayout) bindings[11];
		RecyclerView chatList = (RecyclerView) bindings[10];
		RecyclerView suggest = (RecyclerView) bindings[12];
		this.contentView.setTag(null);
		this.container.setTag(null);
		this.nameView.setTag(null);
		this.cardView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.description = (RichSectionTextView) bindings[2];
		this.description.setTag(null);
		this.avatar = (ImageView) bindings[6];
		this.avatar.setTag(null);
		this.card = (CardView) bindings[7];
		this.card.setTag(null);
		this.timeView.setTag(null);
		this.progressBar.setTag(null);
		setRootTag(root);
		// Callback id 1 reaches _internalCallbackOnClick; the handler is built before invalidateAll so the first
		// pass can attach it.
		mCallback153 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x4 is also the only bit that attaches the click listener at the end of
			// executeBindings.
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
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 8 goes to setChat and id 5 to setPresenter, so setVariable and direct setter calls
		// mark the same bits.
		if (8 == variableId) {
			setChat((Chat) variable);
		} else if (5 == variableId) {
			setPresenter((SwipeActionListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setChat(Chat chat) {
		this.chat = chat;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public final void setPresenter(SwipeActionListener presenter) {
		this.presenter = presenter;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Chat chat = this.chat;
		// Mask 5 means the chat changed (0x1) or a full invalidation happened (0x4).
		long chatDirty = dirtyFlags & 5L;
		boolean pendingOrFail;
		boolean edited;
		boolean outcome;
		boolean fail;
		int cardVisibility;
		int actionCardVisibility;
		int descriptionColor;
		int uploadCountVisibility;
		String wsID;
		int contentVisibility;
		int containerVisibility;
		Drawable progressBackground;
		Asset asset;
		if (chatDirty != 0L) {
			long singleUploadCount;
			int state;
			if (chat != null) {
				asset = chat.getAsset();
				pendingOrFail = chat.isPendingOrFail();
				edited = chat.isEdited();
				wsID = chat.getWsID();
				outcome = chat.isOutcome();
				fail = chat.isFail();
				state = chat.getState();
				singleUploadCount = chat.getSingleUploadCount();
			} else {
				// A null chat is treated as not pending, not failed, not edited and not an
				// outcome, with state 0 and no uploads.
				singleUploadCount = 0L;
				asset = null;
				wsID = null;
				pendingOrFail = false;
				edited = false;
				outcome = false;
				fail = false;
				state = 0;
			}
			if (chatDirty != 0L) {
				long flags;
				long extraFlags;
				// Records the pendingOrFail branch. Bit 0x40 (true) or 0x20 (false) later decides
				// whether the empty string or msg is read, and 0x40000 gates the empty-message
				// check.
				if (pendingOrFail) {
					flags = dirtyFlags | 0x40L | 0x400L | 0x40000L;
					extraFlags = 4194304L;
				} else {
					flags = dirtyFlags | 0x20L | 0x200L | 0x20000L;
					extraFlags = 2097152L;
				}
				dirtyFlags = flags | extraFlags;
			}
			if ((dirtyFlags & 5L) != 0L) {
				if (edited) {
					dirtyFlags |= 0x1000000L;
				} else {
					dirtyFlags |= 0x800000L;
				}
			}
			if ((dirtyFlags & 5L) != 0L) {
				dirtyFlags |= outcome ? 4096L : 2048L;
			}
			// Bit 0x8 ends up meaning pending but not failed, and only that case runs the
			// empty-message check below.
			if ((dirtyFlags & 0x40000L) != 0L) {
				if (fail) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 8L;
				}
			}
			// A failed chat sets 0x4000000, which leads to the isMsgEmpty and file-name path;
			// otherwise 0x2000000 leads to reading msg.
			if ((dirtyFlags & 5L) != 0L) {
				if (fail) {
					dirtyFlags = dirtyFlags | 0x10000L | 0x4000000L;
				} else {
					dirtyFlags = dirtyFlags | 0x8000L | 0x2000000L;
				}
			}
			// Pending or failed messages show card and hide contentView; every other message does
			// the reverse.
			cardVisibility = pendingOrFail ? View.VISIBLE : View.GONE;
			contentVisibility = pendingOrFail ? View.GONE : View.VISIBLE;
			containerVisibility = outcome ? View.GONE : View.VISIBLE;
			if (fail) {
				actionCardVisibility = View.GONE;
			} else {
				actionCardVisibility = View.VISIBLE;
			}
			int firstState;
			// Only state 1 selects the first description color.
			if (state == 1) {
				firstState = 1;
			} else {
				firstState = 0;
			}
			int hasUploads;
			// Only a positive count counts as having uploads; zero or a negative count does not.
			if (singleUploadCount > 0L) {
				hasUploads = 1;
			} else {
				hasUploads = 0;
			}
			if ((dirtyFlags & 5L) != 0L) {
				dirtyFlags |= firstState != 0 ? 256L : 128L;
			}
			if ((dirtyFlags & 5L) != 0L) {
				long flags;
				long extraFlags;
				if (hasUploads != 0) {
					flags = dirtyFlags | 0x10000000L;
					extraFlags = 4294967296L;
				} else {
					flags = dirtyFlags | 0x8000000L;
					extraFlags = 2147483648L;
				}
				dirtyFlags = flags | extraFlags;
			}
			descriptionColor = firstState != 0 ? ViewDataBinding.getColorFromResource(description, 2131100425)
					: ViewDataBinding.getColorFromResource(description, 2131099816);
			// INVISIBLE rather than GONE keeps timeView's space in the layout when there are no
			// uploads.
			uploadCountVisibility = hasUploads != 0 ? View.VISIBLE : View.INVISIBLE;
			progressBackground = AppCompatResources.getDrawable(progressBar.getContext(), hasUploads != 0 ? 2131230890 : 2131230891);
		} else {
			// These defaults never reach the views, because every view write needs the same mask 5
			// that was clear here.
			progressBackground = null;
			wsID = null;
			asset = null;
			descriptionColor = 0;
			uploadCountVisibility = 0;
			cardVisibility = 0;
			actionCardVisibility = 0;
			pendingOrFail = false;
			edited = false;
			outcome = false;
			fail = false;
			contentVisibility = 0;
			containerVisibility = 0;
		}
		String msg;
		int emptyMsgVisibility;
		String text;
		boolean msgEmpty;
		// Mask 0x6000068 passes when any branch needs message text.
		if ((dirtyFlags & 0x6000068L) != 0L) {
			// msg is read for messages that are not pending (0x20), pending but not failed (0x8),
			// or not failed (0x2000000).
			if ((dirtyFlags & 0x2000028L) != 0L) {
				if (chat != null) {
					msg = chat.getMsg();
				} else {
					msg = null;
				}
				long emptyCheckFlag = 8L & dirtyFlags;
				// Only for pending, unfailed messages: an empty msg makes the description GONE
				// (8), and a null msg counts as not empty.
				if (emptyCheckFlag != 0L) {
					boolean empty;
					if (msg != null) {
						empty = msg.isEmpty();
					} else {
						empty = false;
					}
					if (emptyCheckFlag != 0L) {
						dirtyFlags |= empty ? 16384L : 8192L;
					}
					if (empty) {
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
			// Pending or failed messages take the chat's empty string as content text instead of
			// msg.
			text = (dirtyFlags & 0x40L) != 0L && chat != null ? chat.getEmptyString() : null;
			long msgEmptyFlag = dirtyFlags & 0x4000000L;
			// Only failed messages call isMsgEmpty. Its result sets 0x40000000, which falls back
			// to the file name, or 0x20000000, which shows msg.
			if (msgEmptyFlag != 0L) {
				if (chat != null) {
					msgEmpty = chat.isMsgEmpty();
				} else {
					msgEmpty = false;
				}
				if (msgEmptyFlag != 0L) {
					if (msgEmpty) {
						dirtyFlags |= 0x40000000L;
					} else {
						dirtyFlags |= 0x20000000L;
					}
				}
			} else {
				msgEmpty = false;
			}
		} else {
			text = null;
			msg = null;
			emptyMsgVisibility = 0;
			msgEmpty = false;
		}
		boolean showEdited;
		// The edited marker on nameView shows only for chats that are edited and not an outcome.
		if ((dirtyFlags & 0x1000000L) != 0L) {
			showEdited = !outcome;
		} else {
			showEdited = false;
		}
		// emptyMsgVisibility survives only for pending, unfailed messages; every other case resets
		// it to visible (0).
		if ((dirtyFlags & 0x40000L) == 0L || fail) {
			emptyMsgVisibility = 0;
		}
		long bindFlags = dirtyFlags & 5L;
		int editedVisibility;
		if (bindFlags != 0L) {
			// Normal messages put msg into contentView, while pending or failed ones keep the
			// empty string chosen above.
			if (!pendingOrFail) {
				text = msg;
			}
			if (!edited) {
				showEdited = false;
			}
			if (bindFlags != 0L) {
				dirtyFlags |= showEdited ? 1048576L : 524288L;
			}
			if (!showEdited) {
				editedVisibility = View.GONE;
			} else {
				editedVisibility = View.VISIBLE;
			}
		} else {
			text = null;
			editedVisibility = 0;
		}
		long chatFlags = dirtyFlags & 5L;
		// The description is visible only for pending or failed messages, and a pending one hides
		// it when msg is empty. The outer VISIBLE only applies when no view write follows.
		int descriptionVisibility = chatFlags != 0L ? pendingOrFail ? emptyMsgVisibility : View.GONE : View.VISIBLE;
		String fileName;
		// A failed chat with an empty message reads the asset again and uses its file name.
		if ((dirtyFlags & 0x40000000L) != 0L) {
			if (chat != null) {
				asset = chat.getAsset();
			}
			if (asset != null) {
				fileName = asset.getFileName();
			} else {
				fileName = null;
			}
		} else {
			fileName = null;
		}
		if ((dirtyFlags & 0x20000000L) != 0L && chat != null) {
			msg = chat.getMsg();
		}
		// A failed chat that has text shows msg instead of the file name; a chat that did not fail
		// gets null here.
		if ((dirtyFlags & 0x4000000L) != 0L) {
			if (!msgEmpty) {
				fileName = msg;
			}
		} else {
			fileName = null;
		}
		// Example: a failed chat whose isMsgEmpty is true and whose asset file is named report.pdf
		// puts report.pdf in the description. A pending chat that did not fail shows msg.
		String descriptionText = chatFlags != 0L ? fail ? fileName : msg : null;
		// Every view write sits in this one block under mask 5, so a change to the presenter alone
		// leaves all views as they are.
		if (chatFlags != 0L) {
			this.contentView.setVisibility(contentVisibility);
			RichTextBindingAdapters.bindRichTextWithWsId(this.contentView, text, wsID);
			this.container.setVisibility(containerVisibility);
			this.nameView.setVisibility(editedVisibility);
			this.cardView.setVisibility(actionCardVisibility);
			this.description.setTextColor(descriptionColor);
			this.description.setVisibility(descriptionVisibility);
			RichTextBindingAdapters.bindSectionText(this.description, descriptionText, wsID);
			BindingAdaptersKt.bindThumb(this.avatar, asset);
			this.card.setVisibility(cardVisibility);
			ChatBindingAdapter.bindUploadCount(this.timeView, chat);
			this.timeView.setVisibility(uploadCountVisibility);
			ChatBindingAdapter.bindSendCancel(this.progressBar, chat);
			ChatBindingAdapter.bindUploadProgress(this.progressBar, chat);
			ViewBindingAdapter.setBackground(this.progressBar, progressBackground);
		}
		// Only invalidateAll sets 0x4, so the listener is attached on the first pass after the
		// constructor and again only after another full invalidation.
		if ((dirtyFlags & 0x4L) != 0) {
			this.cardView.setOnClickListener(mCallback153);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		SwipeActionListener presenter = this.presenter;
		// sourceId is not checked, since this binding creates a single callback; a null presenter
		// makes the click do nothing.
		boolean presenterJavaLangObjectNull = (presenter) != (null);
		if (presenterJavaLangObjectNull) {
			presenter.onActionSelected();
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
