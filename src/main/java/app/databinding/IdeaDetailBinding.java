/*
 * Abstract data-binding holder for a detail screen with a scrolling body. It stores a header and a
 * content ConstraintLayout, an image, a rich-text view, a RecyclerView and the enclosing
 * NestedScrollView. It also holds a bindable TaskDetailRefreshListener variable named ideaModel.
 * inflate() builds it from R.layout.fragment_overview with attachToParent false, so the caller
 * must attach the root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.args.TaskDetailRefreshListener;
import io.swit.base.customviews.markdown.RichTextFormatView;

public abstract class IdeaDetailBinding extends ViewDataBinding
  {
  @Bindable
  protected TaskDetailRefreshListener ideaModel;
  
  public final ConstraintLayout contentLayout;
  
  public final ConstraintLayout headerLayout;
  
  public final ImageView imageView;
  
  public final RecyclerView recyclerView;
  
  public final RichTextFormatView richTextView;
  
  public final NestedScrollView scrollView;
  
  public final TextView titleView;
  
  /**
   * Views map by position: the first ConstraintLayout becomes headerLayout and the second becomes
   * contentLayout. Passing them in the other order would silently swap the two fields, since both
   * have the same type.
   */
  protected IdeaDetailBinding(Object paramObject, View paramView, TextView paramTextView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, ImageView paramImageView, RichTextFormatView paramRichTextFormatView, RecyclerView paramRecyclerView, NestedScrollView paramNestedScrollView) {
    super(paramObject, paramView, 0);
    this.titleView = paramTextView;
    this.headerLayout = paramConstraintLayout1;
    this.contentLayout = paramConstraintLayout2;
    this.imageView = paramImageView;
    this.richTextView = paramRichTextFormatView;
    this.recyclerView = paramRecyclerView;
    this.scrollView = paramNestedScrollView;
    }
  
  public static IdeaDetailBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
    return (IdeaDetailBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_overview, paramViewGroup, false, DataBindingUtil.getDefaultComponent());
    } 
  }
