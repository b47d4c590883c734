/*
 * Concrete binding that fills a label and two text views from two inputs. The first is a pair of
 * options whose first element picks between two sets of string resources; the second is a selected
 * flag that decides which views show. setVariable stores each input, sets its dirty bit (0x1 for
 * options, 0x2 for selected) and requests a rebind. executeBindings then rewrites only the view
 * properties whose input changed. The 0x4 bit set by invalidateAll forces both groups at once.
 */
package app.databinding;
import kotlin.Pair;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleStatusBinding extends ToggleBinding {
  private long mDirtyFlags = -1;
  /**
   * The root is slot 0, these two text views are slots 1 and 2, and the inherited label is slot 3.
   */
  private final TextView mboundView1;
  private final TextView mboundView2;

  public TitleStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private TitleStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setVariable call during binding sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Pair<String, Integer> options = mOptions;
    boolean selected = mSelected;
    String labelText = null;
    String descriptionText = null;
    int descriptionVisibility = 0;
    int labelVisibility = 0;
        // 0x5 means options changed (0x1) or a full refresh (0x4). The 0x6 test below means
        // selected changed (0x2) or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            String firstOption = null;
            if(options != null) {
                firstOption = options.getFirst();
            }
            // Only the exact string "0" counts; a null pair or a null first element gives false.
            // Example: ("0", 3) gives isZero true, ("1", 3) gives false.
            boolean isZero = firstOption != null ? firstOption.equals("0") : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(isZero) {
                        // These branch bits are set on the local copy only; the later steps test
                        // just 0x5 and 0x6.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // The label text and the description text switch together on isZero, each between two
            // string resources.
            labelText = label.getResources().getString(isZero ? 2132018241 : 2132018733);
            descriptionText = isZero ? mboundView1.getResources().getString(2132018243) : mboundView1.getResources().getString(2132018735);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: selected true makes mboundView1 GONE and makes mboundView2 and the label
            // VISIBLE; false does the reverse.
            descriptionVisibility = selected ? View.GONE : View.VISIBLE;
            labelVisibility = selected ? View.VISIBLE : View.GONE;
        }
    // Texts are written only when options changed, and visibility only when selected changed, so
    // updating one input leaves the other group untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, descriptionText);
        TextViewBindingAdapter.setText(this.label, labelText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView1.setVisibility(descriptionVisibility);
        this.mboundView2.setVisibility(labelVisibility);
        this.label.setVisibility(labelVisibility);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets only the full-refresh bit, which matches both the 0x5 and the 0x6 test.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      // Unchecked cast: a non-Pair throws here, while a pair whose first element is not a String
      // fails only later, in executeBindings.
      mOptions = (Pair<String, Integer>) variable;
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      // requestRebind schedules the pass instead of running it at once, so several setVariable
      // calls fold into one rebind.
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else if (7 == variableId) {
      // Unboxing means a null value throws NullPointerException here.
      mSelected = (Boolean) variable;
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
