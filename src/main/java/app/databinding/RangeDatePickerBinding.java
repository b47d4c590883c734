/*
 * View binding for a layout that combines date text inputs, a RecyclerView, a submit button and a
 * SwitRangeDatePicker under a ConstraintLayout root. inflate inflates the tree and, if asked, adds
 * it to parent. It then checks twelve children in order and keeps eight of them as fields; two
 * TextInputLayouts, a TextView and a LinearLayout are only checked for presence. The first missing
 * child stops inflation with a NullPointerException that names its id. getContainer and getRoot
 * return the same root, the former typed as ConstraintLayout.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.swit.base.customviews.SwitRangeDatePicker;

public final class RangeDatePickerBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextInputEditText inputText;
    public final RecyclerView recyclerList;
    public final MaterialButton submitButton;
    public final ImageView thirdImage;
    public final TextInputEditText secondInput;
    public final SwitRangeDatePicker datePicker;

    /**
     * The parameter order matches the order in which inflate finds the views.
     */
    private RangeDatePickerBinding(ConstraintLayout rootLayout2, ImageView firstImage2, ImageView secondImage2, TextInputEditText inputText2, RecyclerView recyclerList2, MaterialButton submitButton2, ImageView thirdImage2, TextInputEditText secondInput2, SwitRangeDatePicker datePicker2) {
        this.rootLayout = rootLayout2;
        this.firstImage = firstImage2;
        this.secondImage = secondImage2;
        this.inputText = inputText2;
        this.recyclerList = recyclerList2;
        this.submitButton = submitButton2;
        this.thirdImage = thirdImage2;
        this.secondInput = secondInput2;
        this.datePicker = datePicker2;
    }

    public static RangeDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This call always uses attachToRoot false, and attaching is done separately below. That
        // way the value returned is the inflated view itself and not parent, which inflate returns
        // when it attaches.
        View root = inflater.inflate(2131559420, parent, false);
        // attachToParent true requires a non-null parent. addView reuses the layout params that
        // inflate already generated from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // i holds the id of the current lookup, so the throw below names the first missing view.
        int i = 2131362220;
        ImageView firstImage2 = (ImageView) ViewBindings.findChildViewById(root, 2131362220);
        if (firstImage2 != null) {
            i = 2131363128;
            // Checked only for presence; this TextInputLayout is not stored.
            if (((TextInputLayout) ViewBindings.findChildViewById(root, 2131363128)) != null) {
                i = 2131363129;
                ImageView secondImage2 = (ImageView) ViewBindings.findChildViewById(root, 2131363129);
                if (secondImage2 != null) {
                    i = 2131363133;
                    TextInputEditText inputText2 = (TextInputEditText) ViewBindings.findChildViewById(root, 2131363133);
                    if (inputText2 != null) {
                        i = 2131364952;
                        RecyclerView recyclerList2 = (RecyclerView) ViewBindings.findChildViewById(root, 2131364952);
                        if (recyclerList2 != null) {
                            i = 2131364962;
                            MaterialButton submitButton2 = (MaterialButton) ViewBindings.findChildViewById(root, 2131364962);
                            if (submitButton2 != null) {
                                i = 2131365338;
                                if (((TextInputLayout) ViewBindings.findChildViewById(root, 2131365338)) != null) {
                                    i = 2131365339;
                                    ImageView thirdImage2 = (ImageView) ViewBindings.findChildViewById(root, 2131365339);
                                    if (thirdImage2 != null) {
                                        i = 2131365340;
                                        TextInputEditText secondInput2 = (TextInputEditText) ViewBindings.findChildViewById(root, 2131365340);
                                        if (secondInput2 != null) {
                                            i = 2131365469;
                                            // The cast to SwitRangeDatePicker means a view of
                                            // another class under this id fails with
                                            // ClassCastException, not the missing-view error.
                                            SwitRangeDatePicker datePicker2 = (SwitRangeDatePicker) ViewBindings.findChildViewById(root, 2131365469);
                                            if (datePicker2 != null) {
                                                i = 2131365669;
                                                if (((TextView) ViewBindings.findChildViewById(root, 2131365669)) != null) {
                                                    i = 2131366077;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(root, 2131366077)) != null) {
                                                        // This line is reached only once all twelve checks
                                                        // pass. The root must be a ConstraintLayout for the
                                                        // cast to succeed.
                                                        return new RangeDatePickerBinding((ConstraintLayout) root, firstImage2, secondImage2, inputText2, recyclerList2, submitButton2, thirdImage2, secondInput2, datePicker2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getContainer() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
