/*
 * Holds nine text views from the mail detail item layout and the AttachedMail record that the
 * layout's expressions read. It inflates that layout through the data binding library. Callers get
 * an instance from inflate and then hand it the mail to show.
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

import io.swit.base.database.model.AttachedMail;

public abstract class AttachedMailBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @Bindable
  protected AttachedMail mAttachedMail;

  protected AttachedMailBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
      TextView ninthText) {
    // The zero is the count of observable local fields, so this binding registers no change
    // listeners of its own.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
  }

  @NonNull
  public static AttachedMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Passing false inflates item_task_mail_detail without adding it to root. Root only supplies
    // layout parameters, and the caller must attach the returned root view itself.
    return ViewDataBinding.<AttachedMailBinding>inflateInternal(inflater, R.layout.item_task_mail_detail, root, false, DataBindingUtil.getDefaultComponent());
  }
}
