/*
 * Binds the stories_list_item layout. bind looks up six child views by id under a ConstraintLayout
 * root and keeps them as public fields, so a caller can fill the image, title and card without
 * repeating lookups. inflate creates the view and hands it to bind, which either returns a binding
 * with every field non-null or throws naming the missing view.
 */
package ru.quadavan.superdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quadavan.superdelivery.R;

public final class StoriesListItemBinding implements ViewBinding {
    /**
     * Each child field is set once in the constructor and is non-null whenever bind returned.
     */
    public final CardView InAppStoryCardItem;
    public final View border;
    public final ConstraintLayout contentGroup;
    public final View iasListItemGradient;
    public final ImageView image;
    private final ConstraintLayout rootView;
    public final TextView title;

    private StoriesListItemBinding(ConstraintLayout rootView, CardView inAppStoryCardItem, View border, ConstraintLayout contentGroup, View iasListItemGradient, ImageView image, TextView title) {
        this.rootView = rootView;
        this.InAppStoryCardItem = inAppStoryCardItem;
        this.border = border;
        this.contentGroup = contentGroup;
        this.iasListItemGradient = iasListItemGradient;
        this.image = image;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static StoriesListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to supply layout params. parent must be non-null when
     * attachToParent is true, because addView is called on it.
     */
    public static StoriesListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stories_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order (card, border, content_group, gradient, image, title) and stop
     * at the first null. For example, if the card and border exist but content_group does not, the
     * message names content_group, not any later view that may also be absent.
     */
    public static StoriesListItemBinding bind(View rootView) {
        // id holds the view that is looked up last, so the error names the missing one
        int id = R.id.InAppStoryCardItem;
        CardView inAppStoryCardItem = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (inAppStoryCardItem != null) {
            id = R.id.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border != null) {
                id = R.id.content_group;
                ConstraintLayout contentGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentGroup != null) {
                    id = R.id.iasListItemGradient;
                    View iasListItemGradient = ViewBindings.findChildViewById(rootView, id);
                    if (iasListItemGradient != null) {
                        id = R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The root is cast to ConstraintLayout only after all children are
                                // found, so a wrong root type surfaces here as ClassCastException.
                                return new StoriesListItemBinding((ConstraintLayout) rootView, inAppStoryCardItem, border, contentGroup, iasListItemGradient, image, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
