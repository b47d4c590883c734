/*
 * Gives typed access to the views of the attachment list layout: a RecyclerView for the entries,
 * header and footer attach components, the root and content layouts, and an action button. The
 * static inflate builds the view tree and returns it already wired to these fields. The binding
 * has no bindable variables, so nothing is bound from data here.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.builder.component.FooterAttachComponent;
import io.swit.base.customviews.builder.component.HeaderAttachComponent;

public abstract class AttachmentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FooterAttachComponent footerComponent;

  @NonNull
  public final HeaderAttachComponent headerComponent;

  @NonNull
  public final Button actionButton;

  /**
   * Header comes after footer in this parameter list, unlike the field order. Each argument goes
   * into the field with the same name, so callers must pass views in this parameter order.
   */
  protected AttachmentListBinding(Object _bindingComponent, View _root,
      RecyclerView attachList, FooterAttachComponent footerComponent,
      HeaderAttachComponent headerComponent, ConstraintLayout rootLayout, LinearLayout contentLayout,
      Button actionButton) {
    // A zero local field count means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.attachList = attachList;
    this.footerComponent = footerComponent;
    this.headerComponent = headerComponent;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
  }

  // the inflated layout is attached to the given parent
  @NonNull
  public static AttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // With a null root the attach flag has no effect, and the view comes back unattached like the
    // other inflate methods.
    return ViewDataBinding.<AttachmentListBinding>inflateInternal(inflater, R.layout.attachment_list, root, true, DataBindingUtil.getDefaultComponent());
  }
}
