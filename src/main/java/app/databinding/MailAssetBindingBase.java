/*
 * Abstract data-binding base for a mail attachment row with a name and a size text view and one
 * bindable TaskMailDetailAsset. Concrete subclasses fill both views from that asset when they
 * bind, and the static inflate builds one from the mail detail asset layout with the default
 * binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskMailDetailAsset;

public abstract class MailAssetBindingBase extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @Bindable
  protected TaskMailDetailAsset mAssetDetail;

  protected MailAssetBindingBase(Object bindingComponent, @NonNull View root,
      TextView nameText, TextView sizeText) {
    super(bindingComponent, root, 0);
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @NonNull
  public static MailAssetBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is false, so the caller adds the returned root to the parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_mail_detail_asset, root, false, DataBindingUtil.getDefaultComponent());
  }

}
