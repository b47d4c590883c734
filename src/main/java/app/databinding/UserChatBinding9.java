/*
 * Shows a UserChat's content in a rich section text view. Setting the user chat ORs bit 0x1 and
 * requests a rebind. executeBindings reads the content with the root view's context and writes it
 * whenever that bit or the full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.workspace.RichTextBindingAdapters;

import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.database.model.UserChat;

public final class UserChatBinding9 extends UserChatBinding8 {

	public UserChatBinding9(DataBindingComponent bindingComponent, View root) {
		// There are two slots, 0 for the root layout and 1 for the content view, with no id map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private UserChatBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (RichSectionTextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.contentView.setTag(null);
		setRootTag(root);
		// The first pass runs even with no user chat set, so the content view starts with empty
		// text.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
		// Only id 8 is accepted; any other id returns false.
		if (8 == variableId) {
			this.userChat = (UserChat) variable;
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(8);
			super.requestRebind();
		} else {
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
		synchronized (this) {
			// Flags are read and cleared together under the lock, so a bit set during the bind
			// stays for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		UserChat userChat = this.userChat;
		String userChatGetContentContextGetContext = null;

		if ((dirtyFlags & 0x3L) != 0) {
			// The content is computed from the user chat and the root view's context on every
			// qualifying pass, not cached.
			if (userChat != null) {
				// read userChat.getContent(context)
				userChatGetContentContextGetContext = userChat.getContent(getRoot().getContext());
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			RichSectionTextView sectionView = this.contentView;
			int sectionTextMode = RichTextBindingAdapters.defaultValue;
			// A null content clears the text, so a reused row does not keep the old
			// text. sectionTextMode is read but not used.
			if (sectionView != null) {
				sectionView.setSectionText(userChatGetContentContextGetContext != null ? userChatGetContentContextGetContext : "");
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): userChat
        flag 1 (0x2L): null
    flag mapping end*/
}
