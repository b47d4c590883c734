/*
 * Binds the content_select_channels layout by looking up its required child views once and keeping
 * typed references to them. inflate inflates the layout, adds it to the parent when asked, then
 * walks twelve view ids in a fixed order. If every lookup succeeds it builds the binding around
 * the root; the first missing id ends the walk with an exception naming that id. Three of the
 * checked views, the empty card, the icon group and the search guideline, must exist but are not
 * kept, so the binding exposes nine views plus the root.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import io.swit.base.customviews.SwitCustomSearchView;
import io.swit.base.customviews.component.SwitButton;

public final class ContentSelectChannelsBinding implements ViewBinding {

    /**
     * Root of the inflated layout, kept private and handed out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final SwitButton primaryButton;
    @NonNull
    public final SwitButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Group resultGroup;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final SwitCustomSearchView searchView;
    @NonNull
    public final TextView emptyText;
    /**
     * Private, so a binding exists only after inflate has found all twelve required views.
     */
    private ContentSelectChannelsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView contactList,
            @NonNull RecyclerView messageList,
            @NonNull SwitButton primaryButton,
            @NonNull SwitButton secondaryButton,
            @NonNull TextView titleText,
            @NonNull Group resultGroup,
            @NonNull ImageView searchIcon,
            @NonNull SwitCustomSearchView searchView,
            @NonNull TextView emptyText
    ) {
        this.rootView = rootView;
        this.contactList = contactList;
        this.messageList = messageList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.resultGroup = resultGroup;
        this.searchIcon = searchIcon;
        this.searchView = searchView;
        this.emptyText = emptyText;
    }
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attachToRoot false and added by hand only when
     * attachToParent is true; when parent is given it supplies layout parameters either way, and
     * with attachToParent false the caller must attach the returned root.
     */
    @NonNull
    public static ContentSelectChannelsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.content_select_channels, parent, false);
        // Attaching happens before any lookup, so the root is already in parent if a missing view
        // makes this method throw.
        if (attachToParent) {
            parent.addView(root);
        }
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // id is set before each lookup, so a break leaves it holding exactly the id that was not
        // found; for example, with contact_list present but empty_card absent, the walk stops at
        // the second check and the exception names empty_card.
        missingId: {
            id = R.id.contact_list;
            // findChildViewById searches below the root; a view with this id but another type
            // makes the cast throw ClassCastException instead of the missing-view exception.
            RecyclerView contactList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (contactList == null) {
                break missingId;
            }

            id = R.id.empty_card;
            // The empty card only has to exist; the found view is discarded.
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }

            // Checked and cast but not stored; the cast still fails if the view is not a Group.
            id = R.id.icon_group;
            Group iconGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (iconGroup == null) {
                break missingId;
            }

            id = R.id.message_list;
            RecyclerView messageList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.primary_button;
            SwitButton primaryButton = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            SwitButton secondaryButton = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.result_group;
            Group resultGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (resultGroup == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (searchIcon == null) {
                break missingId;
            }

            // Like the icon group, the guideline is required but not kept.
            id = R.id.search_guideline;
            Guideline searchGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (searchGuideline == null) {
                break missingId;
            }

            id = R.id.search_view;
            SwitCustomSearchView searchView = (SwitCustomSearchView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (emptyText == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws here even though all lookups passed.
            return new ContentSelectChannelsBinding((ConstraintLayout) root, contactList,
                    messageList, primaryButton, secondaryButton, titleText, resultGroup, searchIcon,
                    searchView, emptyText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name string and throws Resources.NotFoundException if the id has no name.
        String missingId = root.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name, not the number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
