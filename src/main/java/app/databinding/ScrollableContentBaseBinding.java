/*
 * Declares the views of a task detail's overview tab together with its bindable refresh listener,
 * and inflates fragment_overview through the data binding library. The generated subclass passes
 * in the description views, the fold header, the section recycler and the scroll view, and reads
 * mRefreshListener when it binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.args.TaskDetailRefreshListener;

import io.swit.R;
import io.swit.base.customviews.markdown.RichTextFormatView;

/**
 * Binding of fragment_overview, the overview tab of a task detail: the description area with its
 * fold header, and the recycler that stacks the other sections.
 */
public abstract class ScrollableContentBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView addDescriptionView;

  @NonNull
  public final ConstraintLayout decLay;

  @NonNull
  public final ConstraintLayout descFoldLay;

  @NonNull
  public final ImageView descFoldView;

  @NonNull
  public final RichTextFormatView descriptionView;

  @NonNull
  public final RecyclerView overviewRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected TaskDetailRefreshListener mRefreshListener;

  protected ScrollableContentBaseBinding(Object bindingComponent, @NonNull View root,
      TextView addDescriptionView, ConstraintLayout decLay, ConstraintLayout descFoldLay,
      ImageView descFoldView, RichTextFormatView descriptionView, RecyclerView overviewRecycler,
      NestedScrollView scrollView) {
    // A local field count of 0 means the binding watches no observable fields.
    super(bindingComponent, root, 0);
    this.addDescriptionView = addDescriptionView;
    this.decLay = decLay;
    this.descFoldLay = descFoldLay;
    this.descFoldView = descFoldView;
    this.descriptionView = descriptionView;
    this.overviewRecycler = overviewRecycler;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ScrollableContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal's generic return type is inferred from the method's return type.
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
