package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.adapter.SearchBindingAdapterKt;

import io.swit.base.database.model.Channel;
import io.swit.base.database.model.RefData;

import java.text.MessageFormat;

/**
 * Binds a Channel and a search keyword to the title, member count, workspace and lock this.iconView. The
 * bits are channel 0x1, keyword 0x4 and invalidate 0x8, while 0x10 to 0x80 only record which
 * branch ran.
 */
public final class ChannelInfoBinding2 extends ChannelItemBinding4 {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The view with this id takes slot 5 of the 6 slots.
    viewIdMap.put(2131362933, 5);
  }

  private long dirtyFlags = -1;

  // the search keyword (BR keyword) styled in the title

  private java.lang.String mKeyword;

  public ChannelInfoBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ChannelInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.purposeView.setTag(null);
    this.nameView.setTag(null);
    this.iconView.setTag(null);
    this.countView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Channel channel = this.channel;
    java.lang.String keyword = mKeyword;
    java.lang.String membersText = null;
    int memberCount = 0;
    java.lang.String androidChText = null;
    boolean channelIsPrivate = false;
    boolean channelIsNotDirect = false;
    java.lang.String channelWsID = null;
    int iconVisibility = 0;

    // The mask 0x9 means the channel changed or everything was invalidated. With a null channel
    // the fields keep their defaults: null texts, a count of 0 and not private.
    if ((dirtyFlags & 0x9L) != 0) {
        if (channel != null) {
            // read channel.chName
            androidChText = channel.getChName();
            // read channel.membersCount
            memberCount = channel.getMembersCount();
            // read channel.isPrivate()
            channelIsPrivate = channel.isPrivate();
            // read channel.wsID
            channelWsID = channel.getWsID();
        }
        // Setting 0x80 is what allows isDirect to be read below. A public channel never reads it.
        if (channelIsPrivate) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }

        // members count inserted into the string resource's pattern
        membersText = MessageFormat.format(getRoot().getContext().getString(2132020502), memberCount);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // read !channel.isDirect()
        channelIsNotDirect = !(channel != null ? channel.isDirect() : false);
    }

    if ((dirtyFlags & 0x9L) != 0) {
        // the this.iconView shows only for private channels that are not direct
        if (!channelIsPrivate) {
            // The result of isDirect is thrown away for public channels, so the this.iconView is VISIBLE
            // only when the channel is private and not direct.
            channelIsNotDirect = false;
        }
        if (channelIsNotDirect) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }

        iconVisibility = channelIsNotDirect ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.purposeView, membersText);
      TextViewBindingAdapter.setText(this.nameView, androidChText);
      this.iconView.setVisibility(iconVisibility);
      TextViewBindingAdapter.setText(this.countView, channelWsID);
    }
    // The mask 0xc means the keyword changed or everything was invalidated. This runs after the
    // title text is set, so the keyword is applied to the new text.
    if ((dirtyFlags & 0xcL) != 0) {
      SearchBindingAdapterKt.bindKeyword(this.nameView, keyword);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable ids are 8 for the channel, 13 for refData (accepted but never stored) and 9 for the
    // keyword. Any other id returns false.
    if (8 == variableId) {
      this.channel = (Channel) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else if (13 == variableId) {
      // refData is accepted but not bound in this layout
      RefData refData = (RefData) variable;
    }
    else if (9 == variableId) {
      this.mKeyword = (java.lang.String) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(9);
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
}
