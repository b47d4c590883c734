/*
 * Fills a list item from an approval template. The check box shows the category name, and a tint
 * view's background switches between two color resources depending on whether the category id
 * equals the select-all type from Const. setVariable stores the template and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock before
 * applying the values, so either change leads to one full rebind, which runs later through
 * requestRebind rather than inside the setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import io.swit.base.consts.Const;
import io.swit.base.database.model.ApprovalTemplate;

public final class ApprovalTemplateBinding5 extends ApprovalTemplateItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final View tintView;

  /**
   * Starts with all bits set, so the binding counts as pending even before the constructor's
   * invalidateAll replaces the value with 2.
   */
  private long dirtyFlags = -1L;

  public ApprovalTemplateBinding5(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects three tagged views into an array that the private constructor reads by
    // index: 0 is the root ConstraintLayout, 1 the check box handed to the superclass, and 2 the
    // tint view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ApprovalTemplateBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatCheckBox) bindings[1]);
    final ConstraintLayout temp = (ConstraintLayout) bindings[0];
    // The tags that mapBindings used to find these views are cleared now that direct references
    // are held.
    temp.setTag(null);
    this.tintView = (View) bindings[2];
    this.tintView.setTag(null);
    this.checkBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 lies inside the 0x3 mask tested in executeBindings, so an invalidate recomputes
      // every value.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 8 returns false, which tells the caller the variable does not belong to
    // this binding.
    if (8 == variableId) {
        this.approvalTemplate = (ApprovalTemplate) variable;
        synchronized(this) {
          dirtyFlags |= 1;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setVariable arriving while bindings run sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ApprovalTemplate approvalTemplate = this.approvalTemplate;
    int androidColorAndroidXcolorApprovalTemplateSelectedSpanJavaLangStringApprovalTemplateApprovalCategoryNameJavaLangStringIdColorAllColor = 0;
    int androidColorAndroidXcolorApprovalTemplateSelectedSpanColorAll = 0;
    java.lang.String approvalTemplateApprovalCategoryName = null;
    boolean spanColorAll = false;
    java.lang.String all = null;
    java.lang.String approvalTemplateApprovalCategoryId = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null template leaves the name and id null, and the check box text is then set to null.
        if (approvalTemplate != null) {
          // read approvalTemplate.approvalCategoryName
          approvalTemplateApprovalCategoryName = approvalTemplate.getApprovalCategoryName();
          // read approvalTemplate.approvalCategoryId
          approvalTemplateApprovalCategoryId = approvalTemplate.getApprovalCategoryId();
        }

        all = Const.APPROVAL.SELECT_TEMPLATE.ALL.getType();

        // TextUtils.equals accepts nulls; an id equal to the select-all type picks the first color
        // resource, and any other id picks the second.
        spanColorAll = android.text.TextUtils.equals(approvalTemplateApprovalCategoryId, all);
      if((dirtyFlags & 0x3L) != 0) {
        if(spanColorAll) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        androidColorAndroidXcolorApprovalTemplateSelectedSpanJavaLangStringApprovalTemplateApprovalCategoryNameJavaLangStringIdColorAllColor = spanColorAll ? 2131099814 : 2131099813;
        // getColorFromResource resolves the chosen resource id through the tint view's context
        // into a color int, which is then wrapped as a drawable for the background.
        androidColorAndroidXcolorApprovalTemplateSelectedSpanColorAll = ViewDataBinding.getColorFromResource(tintView, androidColorAndroidXcolorApprovalTemplateSelectedSpanJavaLangStringApprovalTemplateApprovalCategoryNameJavaLangStringIdColorAllColor);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.tintView, Converters.convertColorToDrawable(androidColorAndroidXcolorApprovalTemplateSelectedSpanColorAll));
      TextViewBindingAdapter.setText(this.checkBox, approvalTemplateApprovalCategoryName);
    }
  }
}
