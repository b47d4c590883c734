/*
 * Writes a Language's description into nameView. setVariable stores the language, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings clears both bits under the lock
 * and rewrites the text when either was set. The flags start as all ones, so a binding is reported
 * as pending even before the constructor's invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.component.SwitRadioButton;
import io.swit.base.database.model.Language;

public final class LanguageBinding2 extends LanguageBinding {

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Three views are found by id and placed in slots 2 to 4 of the bindings array.
		sViewsWithIds.put(2131363372, 2);
		sViewsWithIds.put(2131363371, 3);
		sViewsWithIds.put(2131365155, 4);
	}

	public LanguageBinding2(DataBindingComponent bindingComponent, View root) {
		// There are five slots: 0 is the root, 1 is nameView, and 2 to 4 come from the id map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private LanguageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[1]);
		Guideline guideLineStart = (Guideline) bindings[3];
		Guideline guideLineEnd = (Guideline) bindings[2];
		SwitRadioButton radioButton = (SwitRadioButton) bindings[4];
		this.nameView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the initial all-ones flags with only the full-invalidation bit, which the
			// 0x3 mask in executeBindings accepts.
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
		// Only id 8 is handled; returning false for any other id tells the caller this binding has
		// no such variable.
		if (8 == variableId) {
			this.language = (Language) variable;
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
			dirtyFlags = mDirtyFlags;
			// Reading and clearing in one locked step keeps a concurrent setVariable's bit for the
			// next pass.
			mDirtyFlags = 0;
		}
		String languageDescription = null;
		Language language = this.language;

		// A null language leaves the description null, so setText receives null.
		if ((dirtyFlags & 0x3L) != 0) {
			if (language != null) {
				// read language.description
				languageDescription = language.getDescription();
			}
		}
		// The text is written on every pass with either bit set, without comparing it to the
		// current text.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.nameView, languageDescription);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
