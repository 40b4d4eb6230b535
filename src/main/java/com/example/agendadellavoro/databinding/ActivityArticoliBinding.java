/*
 * Holds typed references to the views of the articles list screen, a layout whose root is a
 * CoordinatorLayout, including a nested binding for the included search layout. Both inflate
 * methods end in bind. bind first resolves the search include and binds it with
 * LayoutRicercaBinding, then looks up the remaining child views in a fixed order. The instance is
 * built only when every lookup succeeds; otherwise bind throws, naming the first missing ID.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityArticoliBinding implements ViewBinding {
    /**
     * A nested binding built from the view with ID articoli_ricerca, not a plain view.
     */
    public final LayoutRicercaBinding articoliRicerca;
    /**
     * Same object as the root view: bind fills it by casting rootView, so it needs no lookup and
     * can never be reported missing.
     */
    public final CoordinatorLayout containerArticoli;
    public final LinearLayout containerArticoliVuoto;
    public final FloatingActionButton fabInterventoAggiungiArticoliNuovo;
    public final ImageView imageViewArticoliVuoto;
    public final RecyclerView recyclerViewArticoli;
    private final CoordinatorLayout rootView;
    public final TextView textViewArticoliVuotoSub;

    private ActivityArticoliBinding(CoordinatorLayout rootView, LayoutRicercaBinding articoliRicerca, CoordinatorLayout containerArticoli, LinearLayout containerArticoliVuoto, FloatingActionButton fabInterventoAggiungiArticoliNuovo, ImageView imageViewArticoliVuoto, RecyclerView recyclerViewArticoli, TextView textViewArticoliVuotoSub) {
        this.rootView = rootView;
        this.articoliRicerca = articoliRicerca;
        this.containerArticoli = containerArticoli;
        this.containerArticoliVuoto = containerArticoliVuoto;
        this.fabInterventoAggiungiArticoliNuovo = fabInterventoAggiungiArticoliNuovo;
        this.imageViewArticoliVuoto = imageViewArticoliVuoto;
        this.recyclerViewArticoli = recyclerViewArticoli;
        this.textViewArticoliVuotoSub = textViewArticoliVuotoSub;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityArticoliBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root instead of
     * parent, which only supplies layout parameters. Attaching happens here through addView, so a
     * null parent with attachToParent set to true fails there.
     */
    public static ActivityArticoliBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_articoli, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityArticoliBinding bind(View rootView) {
        int id;
        View articoliRicerca = ViewBindings.findChildViewById(rootView, R.id.articoli_ricerca);
        if (articoliRicerca == null) {
            id = R.id.articoli_ricerca;
        } else {
            // The nested binding is built as soon as the include is found, before the other
            // lookups. Any exception from LayoutRicercaBinding.bind therefore surfaces ahead of a
            // missing-view error for this layout.
            LayoutRicercaBinding binding_articoliRicerca = LayoutRicercaBinding.bind(articoliRicerca);
            // A cast rather than a lookup: rootView must be a CoordinatorLayout, otherwise a
            // ClassCastException is thrown here.
            CoordinatorLayout containerArticoli = (CoordinatorLayout) rootView;
            LinearLayout containerArticoliVuoto = ViewBindings.findChildViewById(rootView, R.id.container_articoli_vuoto);
            if (containerArticoliVuoto == null) {
                id = R.id.container_articoli_vuoto;
            } else {
                FloatingActionButton fabInterventoAggiungiArticoliNuovo = ViewBindings.findChildViewById(rootView, R.id.fab_intervento_aggiungi_articoli_nuovo);
                if (fabInterventoAggiungiArticoliNuovo == null) {
                    id = R.id.fab_intervento_aggiungi_articoli_nuovo;
                } else {
                    ImageView imageViewArticoliVuoto = ViewBindings.findChildViewById(rootView, R.id.image_view_articoli_vuoto);
                    if (imageViewArticoliVuoto == null) {
                        id = R.id.image_view_articoli_vuoto;
                    } else {
                        RecyclerView recyclerViewArticoli = ViewBindings.findChildViewById(rootView, R.id.recycler_view_articoli);
                        if (recyclerViewArticoli == null) {
                            id = R.id.recycler_view_articoli;
                        } else {
                            TextView textViewArticoliVuotoSub = ViewBindings.findChildViewById(rootView, R.id.text_view_articoli_vuoto_sub);
                            if (textViewArticoliVuotoSub != null) {
                                return new ActivityArticoliBinding((CoordinatorLayout) rootView, binding_articoliRicerca, containerArticoli, containerArticoliVuoto, fabInterventoAggiungiArticoliNuovo, imageViewArticoliVuoto, recyclerViewArticoli, textViewArticoliVuotoSub);
                            }
                            id = R.id.text_view_articoli_vuoto_sub;
                        }
                    }
                }
            }
        }
        // Only the first missing view in lookup order is reported. For example, if the empty-state
        // image and the recycler view are both absent, the message names
        // image_view_articoli_vuoto, because the image is checked first. getResourceName turns the
        // numeric ID into its full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
