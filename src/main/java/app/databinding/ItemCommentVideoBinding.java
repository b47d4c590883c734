/*
 * Binds a Comment that carries a video asset into a row. From the comment it pulls the asset,
 * message text, reactions and edited flag, then derives three visibility values. It hands the
 * results to binding adapters for file size, file name, the video container, rich text,
 * reaction-list visibility, a mime icon and thumbnails. The only variable is the comment (id 8,
 * dirty bit 0x1), and invalidateAll uses bit 0x2. Every view update is gated on one of those two
 * bits.
 */
package app.databinding;

import chat.ChatBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BindingAdaptersKt;
import app.ui.workspace.RichTextBindingAdapters;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Asset;
import io.swit.base.database.model.Comment;
import io.swit.base.database.model.Reaction;

import java.util.List;

public final class ItemCommentVideoBinding extends CommentBinding8
  {
  /**
   * Three child ids fill slots 11 to 13, after the eleven tagged views in slots 0 to 10, giving
   * the 14 entries passed to mapBindings. This class does not store those three.
   */
  private static final SparseIntArray viewIdMap;

  /**
   * Image views bound directly by this class: mboundView1 holds slot 4, mboundView5 slot 5 and
   * mboundView9 slot 9.
   */
  private final ImageView mboundView1, mboundView5, mboundView9;
  
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362607, 11);
    viewIdMap.put(2131362155, 12);
    viewIdMap.put(2131362147, 13);
    }
  
  /**
   * Every bit is set until the first pass, so a rebind is pending right after construction.
   */
  private long mDirtyFlags = -1L;
  
  public ItemCommentVideoBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 14, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }
  
  private ItemCommentVideoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    // Slots map by position. For example, slot 7 becomes titleText, slot 1 becomes contentView and
    // slot 10 becomes replyList. If the layout's binding indices change, these casts would pick
    // the wrong views.
    super(paramDataBindingComponent, paramView, 
            (TextView)bindings[7],
            (TextView)bindings[6],
            (ConstraintLayout)bindings[3],
            (CardView)bindings[8],
            (RichTextFormatView)bindings[1],
            (TextView)bindings[2],
            (RecyclerView)bindings[10]
            );
    // Each bound view's layout tag is cleared once the view has been located.
    titleText.setTag(null);
    authorText.setTag(null);
    container.setTag(null);
    card.setTag(null);
    contentView.setTag(null);
    timeText.setTag(null);
    replyList.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    mboundView1 = (ImageView)bindings[4];
    mboundView1.setTag(null);
    mboundView5 = (ImageView)bindings[5];
    mboundView5.setTag(null);
    mboundView9 = (ImageView)bindings[9];
    mboundView9.setTag(null);
    setRootTag(paramView);
    invalidateAll();
    }
  
  @Override
  protected final void executeBindings() {
    long l;
    synchronized (this) {
      // The mask is read and cleared under the lock. A comment set during this pass raises bit 0x1
      // again and schedules another pass.
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
      int j = 0;
      Comment comment = mComment;
      int l1 = 0;
      String str3 = null;
      long l2 = 0L;
      boolean bool1 = false;
      int i= 0, k = 0;
      boolean bool2 = false;
      boolean bool3 = false;
      String str4 = null;
      String str5 = null;
      List<Reaction> list = null;
      Asset asset = null;
      // 0x3 means the comment changed or everything was invalidated. With neither bit set, the
      // method updates no view.
      if ((l & 0x3L) != 0L) {
          // A null comment leaves asset, message and reactions null and edited false. Traced
          // through below, this hides timeText and card and leaves contentView and mboundView5
          // visible.
          if (comment != null){
              asset = comment.getAsset();
              str5 = comment.getMsg();
              list = comment.getReactions();
              bool2 = comment.isEdited();
          }
        if ((l & 0x3L) != 0L) {
          if (bool2) {
            l |= 0x20L;
          } else {
            l |= 0x10L;
          } 

        }
        if (asset != null) {
            str4 = asset.getFileName();
            str3 = asset.getThumbnail();
        }
        // A null message keeps bool1 false, so it counts as non-empty and contentView stays
        // visible. Only an empty string hides it.
        if (str5 != null)
            bool1 = str5.isEmpty();
        if ((l & 0x3L) != 0L) {
          if (bool1) {
            l |= 0x200L;
          } else {
            l |= 0x100L;
          } 

        }
        // timeText is shown only when the comment is marked edited.
        k = bool2 ? View.VISIBLE : View.GONE;
        // A null thumbnail also keeps bool3 false, which hides the card and shows mboundView5.
        // Only an empty thumbnail string flips both.
        if (str3 != null)
            bool3 = str3.isEmpty();
        if ((l & 0x3L) != 0L) {
          if (bool3) {
            l |= 8L;
            l2 = 128L;
          } else {
            l |= 4L;
            l2 = 64L;
          }
            l |= l2;
        }
        // i and l1 are always opposites. With an empty thumbnail, card is VISIBLE and mboundView5
        // is GONE; with any other thumbnail, including null, it is the reverse.
        j = bool1 ? View.GONE : View.VISIBLE;
        i = bool3 ? View.VISIBLE : View.GONE;
        l1 = bool3 ? View.GONE : View.VISIBLE;
      } 
        // Every adapter runs together whenever the 0x3 gate passes. contentView's visibility is
        // set before its rich text is bound.
        if ((l & 0x3L) != 0L) {
            BindingAdaptersKt.bindFileSize(titleText, asset);
            TextViewBindingAdapter.setText(authorText, str4);
            BindingAdaptersKt.bindVideo(container, comment);
            card.setVisibility(i);
            contentView.setVisibility(j);
            RichTextBindingAdapters.bindRichText(contentView, str5);
            timeText.setVisibility(k);
            ChatBindingAdapter.bindReactionsVisibility(replyList, list);
            BindingAdaptersKt.bindMimeType(mboundView1, asset);
            mboundView5.setVisibility(l1);

            BindingAdaptersKt.bindThumb(mboundView5, asset);
            BindingAdaptersKt.bindThumb(mboundView9, asset);
      }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L)
        return true; 
      return false;
        
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone satisfies the 0x3 gate, forcing a full rebind without marking the comment as
      // changed.
      mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
      // Only id 8 is accepted: it stores the comment, sets bit 0x1, notifies observers and
      // schedules a rebind. Any other id returns false.
      if (8 == paramInt) {
      mComment = (Comment)paramObject;
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
      return true;
        }
      return false;
  }

  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Observable field changes never mark anything dirty here.
    return false;
    } 
  }
