package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * ViewBinding per la risorsa di layout R.layout.fragment_intervento_articoli.
 */
public final class FragmentInterventoArticoliBinding implements ViewBinding {

    /**
     * This is the root of the resource. It is stored as the CoordinatorLayout found by bind and
     * returned by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Layout che contiene un'immagine e del testo che appare solo se la lista degli articoli
     * è vuota.
     */
    @NonNull
    public final LinearLayout containerInterventoArticoliVuoto;

    /**
     * Pulsante utilizzato per l'aggiunta di articoli a un determinato intervento.
     */
    @NonNull
    public final FloatingActionButton fabInterventoAggiungiArticoli;

    /**
     * Immagine che appare solo se la lista degli articoli è vuota.
     */
    @NonNull
    public final ImageView imageViewInterventoArticoliVuoto;

    /**
     * Componente di tipo RecyclerView per la visualizzazione della lista degli articoli relativi a
     * un determinato intervento.
     */
    @NonNull
    public final RecyclerView recyclerViewInterventoArticoli;

    /**
     * Testo che appare solo se la lista degli articoli è vuota.
     */
    @NonNull
    public final TextView textViewInterventoArticoliVuoto;

    /**
     * Testo che appare solo se la lista degli articoli è vuota.
     */
    @NonNull
    public final TextView textViewInterventoArticoliVuotoSub;

    /**
     * Costruttore privato.
     * @param rootView Layout che contiene l'intera risorsa.
     * @param containerInterventoArticoliVuoto Layout che contiene un'immagine e del testo che appare
     *                                         solo se la lista degli articoli è vuota.
     * @param fabInterventoAggiungiArticoli Pulsante utilizzato per l'aggiunta di articoli a un
     *                                      determinato intervento.
     * @param imageViewInterventoArticoliVuoto Immagine che appare solo se la lista degli articoli è vuota.
     * @param recyclerViewInterventoArticoli Componente di tipo RecyclerView per la visualizzazione della
     *                                       lista degli articoli relativi a
     *                                       un determinato intervento.
     * @param textViewInterventoArticoliVuoto Testo che appare solo se la lista degli articoli è vuota.
     * @param textViewInterventoArticoliVuotoSub Testo che appare solo se la lista degli articoli è vuota.
     */
    private FragmentInterventoArticoliBinding(@NonNull CoordinatorLayout rootView,
                                              @NonNull LinearLayout containerInterventoArticoliVuoto,
                                              @NonNull FloatingActionButton fabInterventoAggiungiArticoli,
                                              @NonNull ImageView imageViewInterventoArticoliVuoto,
                                              @NonNull RecyclerView recyclerViewInterventoArticoli,
                                              @NonNull TextView textViewInterventoArticoliVuoto,
                                              @NonNull TextView textViewInterventoArticoliVuotoSub) {
        // These fields are assigned only here and only with views that bind has already found, so
        // none of them is ever null.
        this.rootView = rootView;
        this.containerInterventoArticoliVuoto = containerInterventoArticoliVuoto;
        this.fabInterventoAggiungiArticoli = fabInterventoAggiungiArticoli;
        this.imageViewInterventoArticoliVuoto = imageViewInterventoArticoliVuoto;
        this.recyclerViewInterventoArticoli = recyclerViewInterventoArticoli;
        this.textViewInterventoArticoliVuoto = textViewInterventoArticoliVuoto;
        this.textViewInterventoArticoliVuotoSub = textViewInterventoArticoliVuotoSub;
    }

    /**
     *
     * @return Layout che contiene l'intera risorsa.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
      * Crea una nuova istanza di FragmentInterventoArticoliBinding utilizzando un LayoutInflater specificato.
      * @param inflater Il LayoutInflater per gonfiare il file di layout
      * @return Una nuova istanza del binding con il layout gonfiato
      */
    @NonNull
    public static FragmentInterventoArticoliBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout params declared on the CoordinatorLayout root are not
        // applied. The container that later receives the view decides its size.
        return inflate(inflater, null, false);
    }

    /**
     * Crea una nuova istanza di FragmentInterventoArticoliBinding utilizzando un LayoutInflater specificato, con
     * opzioni per specificare un ViewGroup di attaccatura e la modalità di attaccatura.
     * @param inflater Il LayoutInflater per gonfiare il file di layout
     * @param parent Il ViewGroup che conterrà il layout (può essere null)
     * @param attachToParent Se true, la vista gonfiata sarà aggiunta al parent specificato
     * @return Una nuova istanza del binding con il layout gonfiato
     */
    @NonNull
    public static FragmentInterventoArticoliBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflating with false makes inflate return the layout root instead of parent, which is
        // the view bind needs. Parent only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_intervento_articoli, parent, false);
        // attachToParent set to true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws only after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Lega le viste del layout al binding per una vista già esistente.
     * @param rootView La vista radice del layout già gonfiato
     * @return Una nuova istanza del binding
     * @throws NullPointerException se manca una vista richiesta dal layout
     */
    @NonNull
    public static FragmentInterventoArticoliBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out of the block leaves it holding the
        // first id that was not found.
        missingId: {
            id = R.id.container_intervento_articoli_vuoto;
            LinearLayout containerInterventoArticoliVuoto = ViewBindings.findChildViewById(rootView, id);
            // Lookup does not depend on visibility. The empty-state views must exist in the layout
            // even when the list has items and they are hidden.
            if (containerInterventoArticoliVuoto == null) {
                break missingId;
            }

            id = R.id.fab_intervento_aggiungi_articoli;
            FloatingActionButton fabInterventoAggiungiArticoli = ViewBindings.findChildViewById(rootView, id);
            if (fabInterventoAggiungiArticoli == null) {
                break missingId;
            }

            id = R.id.image_view_intervento_articoli_vuoto;
            ImageView imageViewInterventoArticoliVuoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInterventoArticoliVuoto == null) {
                break missingId;
            }

            id = R.id.recycler_view_intervento_articoli;
            RecyclerView recyclerViewInterventoArticoli = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewInterventoArticoli == null) {
                break missingId;
            }

            id = R.id.text_view_intervento_articoli_vuoto;
            TextView textViewInterventoArticoliVuoto = ViewBindings.findChildViewById(rootView, id);
            if (textViewInterventoArticoliVuoto == null) {
                break missingId;
            }

            id = R.id.text_view_intervento_articoli_vuoto_sub;
            TextView textViewInterventoArticoliVuotoSub = ViewBindings.findChildViewById(rootView, id);
            if (textViewInterventoArticoliVuotoSub == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a CoordinatorLayout, so this
            // root must not be replaced in the layout without changing the field type.
            return new FragmentInterventoArticoliBinding((CoordinatorLayout) rootView,
                    containerInterventoArticoliVuoto, fabInterventoAggiungiArticoli,
                    imageViewInterventoArticoliVuoto, recyclerViewInterventoArticoli,
                    textViewInterventoArticoliVuoto, textViewInterventoArticoliVuotoSub);
        }
        // The message ends in ":id/" followed by the entry name, for example
        // ":id/recycler_view_intervento_articoli".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
