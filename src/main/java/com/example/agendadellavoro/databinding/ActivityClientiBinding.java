/*
 * Holds typed references to the views of the clients list screen, a layout whose root is a
 * LinearLayout, including a nested binding for the included search layout. Both inflate methods
 * end in bind. bind resolves the search include first, then the empty-state views and the recycler
 * view in a fixed order. The instance is built only when every lookup succeeds; otherwise bind
 * throws, naming the first missing ID.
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

public final class ActivityClientiBinding implements ViewBinding {
    /**
     * A nested binding built from the view with ID clienti_ricerca, not a plain view.
     */
    public final LayoutRicercaBinding clientiRicerca;
    /**
     * The same object as rootView, taken by a cast in bind, so it has no ID lookup and cannot be
     * reported missing.
     */
    public final LinearLayout containerClienti;
    public final LinearLayout containerClientiVuoto;
    public final ImageView imageViewClientiVuoto;
    public final RecyclerView recyclerViewClienti;
    private final LinearLayout rootView;
    public final TextView textViewClientiVuotoSub;

    private ActivityClientiBinding(LinearLayout rootView, LayoutRicercaBinding clientiRicerca, LinearLayout containerClienti, LinearLayout containerClientiVuoto, ImageView imageViewClientiVuoto, RecyclerView recyclerViewClienti, TextView textViewClientiVuotoSub) {
        this.rootView = rootView;
        this.clientiRicerca = clientiRicerca;
        this.containerClienti = containerClienti;
        this.containerClientiVuoto = containerClientiVuoto;
        this.imageViewClientiVuoto = imageViewClientiVuoto;
        this.recyclerViewClienti = recyclerViewClienti;
        this.textViewClientiVuotoSub = textViewClientiVuotoSub;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityClientiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is never delegated to the inflater, so it returns the layout root itself rather
     * than parent. The root is added through addView only on request, which fails if parent is
     * null.
     */
    public static ActivityClientiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_clienti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityClientiBinding bind(View rootView) {
        int id;
        View clientiRicerca = ViewBindings.findChildViewById(rootView, R.id.clienti_ricerca);
        if (clientiRicerca == null) {
            id = R.id.clienti_ricerca;
        } else {
            LayoutRicercaBinding binding_clientiRicerca = LayoutRicercaBinding.bind(clientiRicerca);
            // Requires rootView to be a LinearLayout; any other type throws ClassCastException
            // here, after the search include has been bound.
            LinearLayout containerClienti = (LinearLayout) rootView;
            LinearLayout containerClientiVuoto = ViewBindings.findChildViewById(rootView, R.id.container_clienti_vuoto);
            if (containerClientiVuoto == null) {
                id = R.id.container_clienti_vuoto;
            } else {
                ImageView imageViewClientiVuoto = ViewBindings.findChildViewById(rootView, R.id.image_view_clienti_vuoto);
                if (imageViewClientiVuoto == null) {
                    id = R.id.image_view_clienti_vuoto;
                } else {
                    RecyclerView recyclerViewClienti = ViewBindings.findChildViewById(rootView, R.id.recycler_view_clienti);
                    if (recyclerViewClienti == null) {
                        id = R.id.recycler_view_clienti;
                    } else {
                        TextView textViewClientiVuotoSub = ViewBindings.findChildViewById(rootView, R.id.text_view_clienti_vuoto_sub);
                        if (textViewClientiVuotoSub != null) {
                            return new ActivityClientiBinding((LinearLayout) rootView, binding_clientiRicerca, containerClienti, containerClientiVuoto, imageViewClientiVuoto, recyclerViewClienti, textViewClientiVuotoSub);
                        }
                        id = R.id.text_view_clienti_vuoto_sub;
                    }
                }
            }
        }
        // Only the first missing view in lookup order is reported. For example, if the recycler
        // view and the subtitle text are both absent, the message names recycler_view_clienti.
        // getResourceName turns the numeric ID into its full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
