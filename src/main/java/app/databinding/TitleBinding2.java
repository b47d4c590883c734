package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the approval attachment title row (Impl ItemApprovalAttachmentTitleBinding); layout
 * item_approval_attachment_title: a title text and an included divider.
 */
public abstract class TitleBinding2 extends ViewDataBinding {
  @NonNull
  public final PlainBinding3 contentView;

  @NonNull
  public final TextView subtitleView;

  @Nullable
  @Bindable
  protected String mTitle;

  protected TitleBinding2(Object _bindingComponent, View _root, PlainBinding3 contentView, TextView subtitleView) {
    // One observed field: the included divider.
    super(_bindingComponent, _root, 1);
    this.contentView = contentView;
    this.subtitleView = subtitleView;
  }
}
