/*
 * View binding for a four-option sort panel. inflate creates the layout and looks up every
 * required child by resource id, and it builds an instance only if all of them are present. That
 * instance holds the root plus an icon, a card and a radio button for each option. A missing child
 * stops construction with a NullPointerException naming that view's resource, so a layout edit
 * that drops a view fails at inflation rather than later. The binding keeps no state beyond these
 * final references, and getRoot hands back the inflated root.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ContentMemberSortBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; it is the inflated view itself, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The public fields come in sets numbered one to four, one set per option, and each set holds
     * the icon, card and radio button found together in one group of lookups.
     */
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final MaterialCardView card1;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final MaterialCardView card2;
    @NonNull
    public final RadioButton radio2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final MaterialCardView card3;
    @NonNull
    public final RadioButton radio3;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final MaterialCardView card4;
    @NonNull
    public final RadioButton radio4;

    /**
     * Private, so instances come only from inflate, which has already checked every argument for
     * null.
     */
    private ContentMemberSortBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView icon1, @NonNull final MaterialCardView card1, @NonNull final RadioButton radio1, @NonNull final ImageView icon2, @NonNull final MaterialCardView card2, @NonNull final RadioButton radio2, @NonNull final ImageView icon3, @NonNull final MaterialCardView card3, @NonNull final RadioButton radio3, @NonNull final ImageView icon4, @NonNull final MaterialCardView card4, @NonNull final RadioButton radio4) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.card1 = card1;
        this.radio1 = radio1;
        this.icon2 = icon2;
        this.card2 = card2;
        this.radio2 = radio2;
        this.icon3 = icon3;
        this.card3 = card3;
        this.radio3 = radio3;
        this.icon4 = icon4;
        this.card4 = card4;
        this.radio4 = radio4;
    }

    /**
     * With b true the new view is added to viewGroup, so a null viewGroup is acceptable only when
     * b is false.
     */
    @NonNull
    public static ContentMemberSortBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflating with attachToRoot false lets a non-null viewGroup supply layout parameters
        // without adding the view yet; attachment happens in the next step, and only when b asks
        // for it.
        final View view = layoutInflater.inflate(2131558479, viewGroup, false);
        // The view is added before any lookup runs, so if a required child is missing the
        // exception is thrown after the view is already inside viewGroup.
        if (b) {
            viewGroup.addView(view);
        }
        // id tracks the view being looked up so the error names the missing one
        int id = 2131362868;
        // Lookups run in a fixed order, and each one is nested inside the previous success, so the
        // first absent view ends the chain and its id is the one reported.
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362868);
        if (imageView != null) {
            id = 2131362869;
            final MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362869);
            if (materialCardView != null) {
                id = 2131362871;
                // This container and the other ConstraintLayout and TextView lookups are checked
                // only for presence. Their results are not kept, so nine lookups guard views the
                // binding never exposes.
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362871)) != null) {
                    id = 2131362872;
                    final RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131362872);
                    if (radioButton != null) {
                        id = 2131363219;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131363219)) != null) {
                            id = 2131363388;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131363388)) != null) {
                                id = 2131363704;
                                final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131363704);
                                if (imageView2 != null) {
                                    id = 2131363705;
                                    final MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363705);
                                    if (materialCardView2 != null) {
                                        id = 2131363712;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131363712)) != null) {
                                            id = 2131363713;
                                            final RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, 2131363713);
                                            if (radioButton2 != null) {
                                                id = 2131363714;
                                                if (((TextView) ViewBindings.findChildViewById(view, 2131363714)) != null) {
                                                    id = 2131364110;
                                                    final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131364110);
                                                    if (imageView3 != null) {
                                                        id = 2131364111;
                                                        final MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131364111);
                                                        if (materialCardView3 != null) {
                                                            id = 2131364116;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131364116)) != null) {
                                                                id = 2131364117;
                                                                final RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, 2131364117);
                                                                if (radioButton3 != null) {
                                                                    id = 2131364118;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131364118)) != null) {
                                                                        id = 2131365679;
                                                                        final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131365679);
                                                                        if (imageView4 != null) {
                                                                            id = 2131365680;
                                                                            final MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131365680);
                                                                            if (materialCardView4 != null) {
                                                                                id = 2131365688;
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131365688)) != null) {
                                                                                    id = 2131365690;
                                                                                    final RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(view, 2131365690);
                                                                                    if (radioButton4 != null) {
                                                                                        id = 2131365692;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131365692)) != null) {
                                                                                            // Reached only after all lookups succeed. The root
                                                                                            // is cast to ConstraintLayout, so a layout whose
                                                                                            // root is another view type fails here with
                                                                                            // ClassCastException.
                                                                                            return new ContentMemberSortBinding((ConstraintLayout) view, imageView, materialCardView, radioButton, imageView2, materialCardView2, radioButton2, imageView3, materialCardView3, radioButton3, imageView4, materialCardView4, radioButton4);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // For example, if the first option's card is absent, id was set to that card's id just
        // before its lookup, so the message names the card rather than the icon found before it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // The cast to View only widens the type; every call returns the same root instance that
        // inflate stored.
        return (View) this.rootView;
    }
}
