/*
 * Wraps one text view with no variables; inflate goes through the data-binding mapper for
 * item_user_delete_account_header, so the returned object is that layout's mapped binding class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;

/**
 * Base of the delete-account list's label row (item_user_delete_account_header, Impl
 * ItemUserDeleteAccountHeaderBinding): one text view, no variables.
 */
public abstract class TextLabelBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected TextLabelBinding2(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static TextLabelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Never attaches; root, when given, only supplies layout params for the row's root view, so
    // adding the view to a parent is left to the caller.
    return ViewDataBinding.<TextLabelBinding2>inflateInternal(inflater, R.layout.item_user_delete_account_header, root,
        false, DataBindingUtil.getDefaultComponent());
  }
}
