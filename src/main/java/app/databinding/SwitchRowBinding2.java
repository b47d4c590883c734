/*
 * View binding that only verifies a ConstraintLayout-rooted layout. inflate inflates it and then
 * requires fifteen child views to be present, in a fixed order; among them are a SwitSwitch, a
 * RoundProfileView and a SwitButton. None of the children are kept; only the root is stored, so
 * callers reach children through getRoot(). The first missing child ends inflation with a
 * NullPointerException that names its resource.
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

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.component.SwitSwitch;

public final class SwitchRowBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * Holds the inflated root, the only reference this binding keeps.
     */
    private final ConstraintLayout rootLayout;

    private SwitchRowBinding2(ConstraintLayout rootLayout2) {
        this.rootLayout = rootLayout2;
    }

    public static SwitchRowBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToParent false. parent only supplies layout params, and the caller
        // adds getRoot() to it.
        View root = inflater.inflate(2131558797, parent, false);
        // i is set to each id just before that id's lookup, so after a failed check it names that
        // view. Its starting value is the first id checked.
        int i = 2131362217;
        // Each lookup is only tested for null. The cast still throws ClassCastException if a found
        // view has a different class.
        if (((LinearLayout) ViewBindings.findChildViewById(root, 2131362217)) != null) {
            i = 2131362218;
            if (((SwitSwitch) ViewBindings.findChildViewById(root, 2131362218)) != null) {
                i = 2131362219;
                if (((TextView) ViewBindings.findChildViewById(root, 2131362219)) != null) {
                    i = 2131363044;
                    if (((ImageView) ViewBindings.findChildViewById(root, 2131363044)) != null) {
                        i = 2131363361;
                        if (((TextView) ViewBindings.findChildViewById(root, 2131363361)) != null) {
                            i = 2131364114;
                            if (((TextView) ViewBindings.findChildViewById(root, 2131364114)) != null) {
                                i = 2131364614;
                                if (((ImageView) ViewBindings.findChildViewById(root, 2131364614)) != null) {
                                    i = 2131364615;
                                    if (((TextView) ViewBindings.findChildViewById(root, 2131364615)) != null) {
                                        i = 2131364616;
                                        if (((TextView) ViewBindings.findChildViewById(root, 2131364616)) != null) {
                                            i = 2131364656;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131364656)) != null) {
                                                i = 2131364712;
                                                if (((RoundProfileView) ViewBindings.findChildViewById(root, 2131364712)) != null) {
                                                    i = 2131364783;
                                                    if (((TextView) ViewBindings.findChildViewById(root, 2131364783)) != null) {
                                                        i = 2131365196;
                                                        if (((TextView) ViewBindings.findChildViewById(root, 2131365196)) != null) {
                                                            i = 2131365258;
                                                            if (((SwitButton) ViewBindings.findChildViewById(root, 2131365258)) != null) {
                                                                i = 2131366016;
                                                                if (((TextView) ViewBindings.findChildViewById(root, 2131366016)) != null) {
                                                                    // This line is reached only if all fifteen views
                                                                    // exist. The root must be a ConstraintLayout for
                                                                    // this cast.
                                                                    return new SwitchRowBinding2((ConstraintLayout) root);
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
                }
            }
        }
        // This line is reached on the first failed lookup. getResourceName gives the full resource
        // name of i for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the inflated root, which is the only handle to the children.
        return this.rootLayout;
    }
}
