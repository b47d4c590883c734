/*
 * Holds three text views of a team profile row and the MemberInfoData that fills them. Inflate
 * creates item_profile_team. Callers then pass the member through setMemberInfo, whose
 * implementation comes from a concrete subclass.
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

import io.swit.base.database.model.MemberInfoData;

public abstract class MemberInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  protected MemberInfoData mMemberInfo;

  protected MemberInfoItemBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Null is allowed and clears the member.
   */
  public abstract void setMemberInfo(@Nullable MemberInfoData memberInfo);

  @NonNull
  public static MemberInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The row is returned unattached, so the caller must add it to a parent.
    return ViewDataBinding.<MemberInfoItemBinding>inflateInternal(inflater, R.layout.item_profile_team, root, false, DataBindingUtil.getDefaultComponent());
  }
}
