/*
 * Declares the abstract data-binding base for the approval layout. It holds an image view, two
 * text views and a bindable Approval, and its inflate method builds a binding from that layout;
 * because the class is abstract, the binding logic lives in a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import io.swit.base.database.model.Approval;

public abstract class ApprovalBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  @Bindable
  protected Approval mApproval;

  protected ApprovalBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView titleView, TextView subtitleView) {
    // The 0 tells ViewDataBinding that this layout tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static ApprovalBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // With attachToParent false, root only supplies layout parameters, so the caller must add the
    // returned view itself.
    return ViewDataBinding.<ApprovalBinding>inflateInternal(inflater, R.layout.approval, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
