/*
 * Inflates a card layout, adds it to the given parent, and checks that three icon views and a text
 * view exist. It returns a binding that exposes the icons and the card root, and a missing view
 * ends in an exception that names it.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class MaterialCardBinding implements ViewBinding {
    private final MaterialCardView card;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;

    private MaterialCardBinding(MaterialCardView materialCardView, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.card = materialCardView;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
    }

    public static MaterialCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup must be non-null, because the view is inflated unattached and then added by
        // hand on the next line.
        View view = layoutInflater.inflate(2131558860, viewGroup, false);
        viewGroup.addView(view);
        // id always holds the view currently being looked up, so the exception names the first one
        // missing; for example, a missing third icon leaves it at the third lookup's id.
        int id = 2131362164;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131362164);
        if (imageView != null) {
            id = 2131362165;
            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, 2131362165);
            if (imageView2 != null) {
                id = 2131362166;
                ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, 2131362166);
                if (imageView3 != null) {
                    id = 2131362167;
                    // The text view is required but is not kept in the binding.
                    if (((TextView)ViewBindings.findChildViewById(view, 2131362167)) != null) {
                        // The inflated root is cast to MaterialCardView, so the layout's root must
                        // be that type.
                        return new MaterialCardBinding((MaterialCardView)view, imageView, imageView2, imageView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final MaterialCardView getRootCard() {
        return this.card;
    }

    @Override
    public final View getRoot() {
        return this.card;
    }
}
