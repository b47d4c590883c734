/*
 * Builds a layout whose root includes the item_channel_list_skeleton layout four times and
 * forwards every binding duty to those four child bindings. The includes fill binding slots 1 to 4
 * and are passed to the superclass, which exposes them as firstView, containerView, iconView and
 * badgeView. Each child is then registered as contained under this binding. Invalidation, pending
 * checks, lifecycle owner and execution all fan out to the four children in that same order, while
 * this binding's own dirty bits only record which child reported a change.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ChannelListSkeletonBindingImpl extends WorkspaceItemBinding {

	/**
	 * Slot 0, the root, holds four includes whose bindings land in slots 1 to 4; the 5 is the
	 * total slot count and must match the one given to mapBindings.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, 
			new String[] {"item_channel_list_skeleton", "item_channel_list_skeleton", "item_channel_list_skeleton", "item_channel_list_skeleton"},
			new int[] {1, 2, 3, 4},
			new int[] {R.layout.item_channel_list_skeleton,
						R.layout.item_channel_list_skeleton,
						R.layout.item_channel_list_skeleton,
						R.layout.item_channel_list_skeleton});
	}

	/**
	 * -1 sets every bit, so a rebind is reported pending before the first execution. Bits 0x1 to
	 * 0x8 mark the four children by local field id 0 to 3, and 0x10 marks a full invalidation.
	 */
	private long mDirtyFlags = -1L;

	public ChannelListSkeletonBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The null view-ID map means only the root and the four includes are captured.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
	}

	private ChannelListSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of local observable fields, one per included binding, matching local
		// ids 0 to 3 in onFieldChange.
		super(bindingComponent, root, 4
			, (SkeletonItemBinding) bindings[1]
			, (SkeletonItemBinding) bindings[2]
			, (SkeletonItemBinding) bindings[3]
			, (SkeletonItemBinding) bindings[4]
			);
		// Registering each child as contained makes its rebind requests go through this binding
		// instead of being scheduled on their own.
		this.setContainedBinding((ViewDataBinding) this.firstView);
		this.setContainedBinding((ViewDataBinding) this.containerView);
		this.setContainedBinding((ViewDataBinding) this.iconView);
		this.setContainedBinding((ViewDataBinding) this.badgeView);
		((ConstraintLayout) bindings[0]).setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Children are checked only after this binding's own flags are clear, and the first child
		// still pending skips the checks on the rest.
		if (((ViewDataBinding) firstView).hasPendingBindings()) {
			return true;
		}
		if (((ViewDataBinding) containerView).hasPendingBindings()) {
			return true;
		}
		if (((ViewDataBinding) iconView).hasPendingBindings()) {
			return true;
		}
		if (((ViewDataBinding) badgeView).hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns 0x10 instead of OR-ing it in, which drops any per-child bits; the children
			// are invalidated right after anyway.
			mDirtyFlags = 0x10L;
		}
		((ViewDataBinding) firstView).invalidateAll();
		((ViewDataBinding) containerView).invalidateAll();
		((ViewDataBinding) iconView).invalidateAll();
		((ViewDataBinding) badgeView).invalidateAll();
		// One rebind is requested after all four children are invalidated; because they are
		// contained, their own requests also go through this binding.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Every variable id is reported as set, though nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Each child gets the same owner, so the children observe with the same lifecycle as this
		// binding.
		super.setLifecycleOwner(lifecycleOwner);
		((ViewDataBinding) firstView).setLifecycleOwner(lifecycleOwner);
		((ViewDataBinding) containerView).setLifecycleOwner(lifecycleOwner);
		((ViewDataBinding) iconView).setLifecycleOwner(lifecycleOwner);
		((ViewDataBinding) badgeView).setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids follow the order in which the children were passed to the superclass: 0 is
		// firstView, 1 containerView, 2 iconView and 3 badgeView. Any other id returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeFirstView((SkeletonItemBinding) object, fieldId);
			case 1 :
				return onChangeContainerView((SkeletonItemBinding) object, fieldId);
			case 2 :
				return onChangeIconView((SkeletonItemBinding) object, fieldId);
			case 3 :
				return onChangeBadgeView((SkeletonItemBinding) object, fieldId);
		}
		return false;
	}
	// field id 0 means the whole included binding changed
	private boolean onChangeFirstView(SkeletonItemBinding firstView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Same pattern with bit 0x2: only fieldId 0 counts, and any specific property id returns false
	 * and marks nothing.
	 */
	private boolean onChangeContainerView(SkeletonItemBinding containerView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIconView(SkeletonItemBinding iconView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * 0x8 is the highest per-child bit; 0x10 is left for invalidateAll.
	 */
	private boolean onChangeBadgeView(SkeletonItemBinding badgeView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Flags are cleared before the children run, so a change that arrives during execution
			// sets a fresh bit and is not lost.
			mDirtyFlags = 0;
		}
		// executeBindingsOn runs each child's pending bindings synchronously from here, in the
		// same fixed order used everywhere else.
		executeBindingsOn((ViewDataBinding) firstView);
		executeBindingsOn((ViewDataBinding) containerView);
		executeBindingsOn((ViewDataBinding) iconView);
		executeBindingsOn((ViewDataBinding) badgeView);
	}
}
