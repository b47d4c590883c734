/*
 * Shows a Channel in a list row as a name text, an image whose visibility follows the private
 * state, and a profile avatar. setVariable with id 8 stores the channel and sets bit 0x1;
 * invalidateAll sets 0x2. executeBindings copies the flags and clears them under the lock. It then
 * reads the channel name null-safely and hands the whole channel to ChannelBindingAdapters, which
 * apply the image and avatar rules.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitRadioButton;
import io.swit.base.database.model.Channel;

import app.channel.ui.ChannelBindingAdapters;

public final class ChannelItemBinding extends ChannelBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts a view that has no binding expression into slot 4 of the bindings array; slots 0 to 3
   * hold the tagged views.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
      viewIdMap.put(2131362453, 4);
  }

  private long dirtyFlags = -1;
  public ChannelItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: indices 0 to 3 come from tags, and index 4 comes from viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
  }

  private ChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index order in the array: 0 root layout, 1 avatar, 2 name text, 3 image. The arguments are
    // reordered to fit the parent constructor.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2],
        (ImageView) bindings[3], (RoundProfileView) bindings[1]);
    SwitRadioButton favChoice = (SwitRadioButton) bindings[4];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.avatarImage.setTag(null);
    this.avatar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set here; together with 0x1 it makes up the 0x3 mask checked in
        // executeBindings.
        dirtyFlags = 0x2;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      this.channel = (Channel) variable;
      synchronized(this) {
        dirtyFlags |= 0x1;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String channelChName = null;
    Channel channel = null;

    channel = this.channel;

    // Either a new channel (0x1) or a full invalidation (0x2) lets this block run.
    if ((dirtyFlags & 0x3) != 0) {

        // A null channel leaves channelChName null, so setText receives null; the adapters below
        // still receive the null channel.
        if (channel != null) {
            // read channel.chName
            channelChName = channel.getChName();
        }
    }
    if ((dirtyFlags & 0x3) != 0) {

        TextViewBindingAdapter.setText(this.nameText, channelChName);
        // Three adapter calls receive the same channel on every pass, and two of them target the
        // same avatar view, in this order.
        ChannelBindingAdapters.bindPrivateVisibility(this.avatarImage, channel);
        ChannelBindingAdapters.bindDmUser(this.avatar, channel);
        ChannelBindingAdapters.bindUserProfileVisibility(this.avatar, channel);
    }
  }
}
