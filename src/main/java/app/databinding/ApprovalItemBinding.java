/*
 * Abstract data-binding holder for an approval list row. It keeps final references to the row's
 * image, text, card and layout views, plus two bindable variables: an Approval and a status
 * string. The constructor only stores views it is handed. inflate() creates the binding from
 * R.layout.item_approval.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Approval;

public abstract class ApprovalItemBinding extends ViewDataBinding
  {
  @Bindable
  protected Approval approval;
  
  @Bindable
  protected String status;
  
  public final ImageView removeIcon;
  
  public final ImageView rightIcon;
  
  public final ImageView avatarView;
  
  public final TextView titleView;
  
  public final ImageView badgeIcon;


    public final ImageView typeIcon;

    public final ImageView stateIcon;

    public final ImageView priorityIcon;

    public final TextView nameText;
      public final TextView footerText;
      public final TextView footerNote;
       public final ImageView footerIcon;
  public final TextView dateText;
  
  public final TextView detailText;
  
  public final ImageView iconView;
  
  public final ConstraintLayout cardLayout;

    public final CardView detailCard, footerCard;
  
  public final ImageView leftIcon;

  
  public final ImageView actionIcon;
  
  /**
   * Parameters map by position, not by field order. For example, the first ImageView becomes
   * avatarView and the tenth becomes removeIcon, while the footer card, text, icon and note arrive
   * last in that order. The 0 passed to super means this base registers no observable local
   * fields.
   */
  protected ApprovalItemBinding(Object paramObject, View paramView, ImageView paramImageView1, TextView paramTextView1, ImageView paramImageView2, ConstraintLayout paramConstraintLayout, ImageView paramImageView3, ImageView paramImageView4, ImageView paramImageView5, ImageView paramImageView6, ImageView paramImageView7, ImageView paramImageView8, ImageView paramImageView9, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, CardView paramCard, ImageView paramImageView10, TextView footText, ImageView footerImg, CardView paramCardFoot, TextView footerTxt) {
    super(paramObject, paramView, 0);
    this.avatarView = paramImageView1;
    this.titleView = paramTextView1;
    this.iconView = paramImageView2;
    this.cardLayout = paramConstraintLayout;
    this.leftIcon = paramImageView3;
    this.rightIcon = paramImageView4;
    this.actionIcon = paramImageView5;
    this.badgeIcon = paramImageView6;
    this.typeIcon = paramImageView7;
    this.stateIcon = paramImageView8;
    this.priorityIcon = paramImageView9;
    this.nameText = paramTextView2;
    this.dateText = paramTextView3;
    this.detailText = paramTextView4;
    this.detailCard = paramCard;
    this.removeIcon = paramImageView10;

    this.footerCard = paramCardFoot;
    this.footerText= footText;
    this.footerIcon = footerImg;
    this.footerNote = footerTxt;
    }
  
  /**
   * attachToParent is false, so the parent only supplies layout params and the caller must add the
   * returned root itself. The cast holds only while item_approval is a data-binding layout mapped
   * to this class.
   */
  public static ApprovalItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
    return (ApprovalItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_approval, paramViewGroup, false, DataBindingUtil.getDefaultComponent());
    } 
  }
