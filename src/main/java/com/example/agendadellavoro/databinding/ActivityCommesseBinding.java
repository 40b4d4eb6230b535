/*
 * Holds typed references to the views of the orders list screen, a layout whose root is a
 * LinearLayout, including a nested binding for the included search layout. Both inflate methods
 * end in bind. bind resolves the search include first, binding it with LayoutRicercaBinding, then
 * the empty-state views and the recycler view in a fixed order. The instance is built only when
 * each lookup succeeds; otherwise bind throws, naming the first missing ID.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;

public final class ActivityCommesseBinding implements ViewBinding {
    /**
     * A nested binding built from the view with ID commesse_ricerca, not a plain view.
     */
    public final LayoutRicercaBinding commesseRicerca;
    /**
     * Shares its object with rootView: bind casts the root instead of searching for it, so this
     * view is never the one reported missing.
     */
    public final LinearLayout containerCommesse;
    public final LinearLayout containerCommesseVuoto;
    public final ImageView imageViewCommesseVuoto;
    public final RecyclerView recyclerViewCommesse;
    private final LinearLayout rootView;
    public final TextView textViewCommesseVuotoSub;

    private ActivityCommesseBinding(LinearLayout rootView, LayoutRicercaBinding commesseRicerca, LinearLayout containerCommesse, LinearLayout containerCommesseVuoto, ImageView imageViewCommesseVuoto, RecyclerView recyclerViewCommesse, TextView textViewCommesseVuotoSub) {
        this.rootView = rootView;
        this.commesseRicerca = commesseRicerca;
        this.containerCommesse = containerCommesse;
        this.containerCommesseVuoto = containerCommesseVuoto;
        this.imageViewCommesseVuoto = imageViewCommesseVuoto;
        this.recyclerViewCommesse = recyclerViewCommesse;
        this.textViewCommesseVuotoSub = textViewCommesseVuotoSub;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCommesseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout's own root, not parent, which
     * only lends layout parameters. addView then attaches it on request; a null parent with
     * attachToParent set to true fails there.
     */
    public static ActivityCommesseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_commesse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommesseBinding bind(View rootView) {
        int id;
        View commesseRicerca = ViewBindings.findChildViewById(rootView, R.id.commesse_ricerca);
        if (commesseRicerca == null) {
            id = R.id.commesse_ricerca;
        } else {
            // Built right after the include is found and before the other lookups, so an exception
            // from LayoutRicercaBinding.bind comes ahead of a missing-view error for this layout.
            LayoutRicercaBinding binding_commesseRicerca = LayoutRicercaBinding.bind(commesseRicerca);
            LinearLayout containerCommesse = (LinearLayout) rootView;
            LinearLayout containerCommesseVuoto = ViewBindings.findChildViewById(rootView, R.id.container_commesse_vuoto);
            if (containerCommesseVuoto == null) {
                id = R.id.container_commesse_vuoto;
            } else {
                ImageView imageViewCommesseVuoto = ViewBindings.findChildViewById(rootView, R.id.image_view_commesse_vuoto);
                if (imageViewCommesseVuoto == null) {
                    id = R.id.image_view_commesse_vuoto;
                } else {
                    RecyclerView recyclerViewCommesse = ViewBindings.findChildViewById(rootView, R.id.recycler_view_commesse);
                    if (recyclerViewCommesse == null) {
                        id = R.id.recycler_view_commesse;
                    } else {
                        TextView textViewCommesseVuotoSub = ViewBindings.findChildViewById(rootView, R.id.text_view_commesse_vuoto_sub);
                        if (textViewCommesseVuotoSub != null) {
                            return new ActivityCommesseBinding((LinearLayout) rootView, binding_commesseRicerca, containerCommesse, containerCommesseVuoto, imageViewCommesseVuoto, recyclerViewCommesse, textViewCommesseVuotoSub);
                        }
                        id = R.id.text_view_commesse_vuoto_sub;
                    }
                }
            }
        }
        // Only the first missing view in lookup order is named. For example, with the empty-state
        // container and the image both absent, the message names container_commesse_vuoto.
        // getResourceName turns the numeric ID into its full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
