/*
 * Turns an inflated or existing view tree into one object with a typed field for each required
 * view. Either inflate overload builds the tree detached, optionally adds it to a parent, then
 * hands it to bind. bind looks up each view by id in a fixed order, builds the included search
 * bar's own LayoutRicercaBinding, and passes everything to the private constructor. The first view
 * that cannot be found stops the lookup and is reported by its resource name, so a returned
 * binding has every field set.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;

/**
 * Holds the views of R.layout.activity_intervento_ricerca, the search of interventi by title
 * or client.
 */
public final class ActivityInterventoRicercaBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, narrowed to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRicercaEventoVuoto;

  @NonNull
  public final ImageView imageViewRicercaEventoVuoto;

  /**
   * The binding of the included layout, not a View; its root is this include's view.
   */
  @NonNull
  public final LayoutRicercaBinding interventoRicerca;

  @NonNull
  public final RecyclerView recyclerViewRicercaEvento;

  @NonNull
  public final TextView textViewRicercaEventoVuoto;

  @NonNull
  public final TextView textViewRicercaEventoVuotoSub;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after every lookup has succeeded.
   */
  private ActivityInterventoRicercaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerRicercaEventoVuoto,
      @NonNull ImageView imageViewRicercaEventoVuoto,
      @NonNull LayoutRicercaBinding interventoRicerca,
      @NonNull RecyclerView recyclerViewRicercaEvento,
      @NonNull TextView textViewRicercaEventoVuoto,
      @NonNull TextView textViewRicercaEventoVuotoSub) {
    this.rootView = rootView;
    this.containerRicercaEventoVuoto = containerRicercaEventoVuoto;
    this.imageViewRicercaEventoVuoto = imageViewRicercaEventoVuoto;
    this.interventoRicerca = interventoRicerca;
    this.recyclerViewRicercaEvento = recyclerViewRicercaEvento;
    this.textViewRicercaEventoVuoto = textViewRicercaEventoVuoto;
    this.textViewRicercaEventoVuotoSub = textViewRicercaEventoVuotoSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityInterventoRicercaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterventoRicercaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_intervento_ricerca, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      // Appended as the parent's last child, keeping the layout params the inflater derived from
      // that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterventoRicercaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The block's only normal exit is the return at its end; every other path leaves through a
    // break and reaches the throw below.
    missingId: {
      id = R.id.container_ricerca_evento_vuoto;
      LinearLayout containerRicercaEventoVuoto = ViewBindings.findChildViewById(rootView, id);
      if (containerRicercaEventoVuoto == null) {
        break missingId;
      }

      id = R.id.image_view_ricerca_evento_vuoto;
      ImageView imageViewRicercaEventoVuoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRicercaEventoVuoto == null) {
        break missingId;
      }

      // Kept as a plain View because only its root is needed here; the typed wrapper is built from
      // it just below.
      id = R.id.intervento_ricerca;
      View interventoRicerca = ViewBindings.findChildViewById(rootView, id);
      if (interventoRicerca == null) {
        break missingId;
      }
      // A view missing inside the include fails here, in the include's own bind.
      LayoutRicercaBinding interventoRicercaBinding = LayoutRicercaBinding.bind(interventoRicerca);

      id = R.id.recycler_view_ricerca_evento;
      RecyclerView recyclerViewRicercaEvento = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRicercaEvento == null) {
        break missingId;
      }

      id = R.id.text_view_ricerca_evento_vuoto;
      TextView textViewRicercaEventoVuoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewRicercaEventoVuoto == null) {
        break missingId;
      }

      id = R.id.text_view_ricerca_evento_vuoto_sub;
      TextView textViewRicercaEventoVuotoSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewRicercaEventoVuotoSub == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a LinearLayout fails with
      // ClassCastException after all six lookups succeed.
      return new ActivityInterventoRicercaBinding((LinearLayout) rootView,
          containerRicercaEventoVuoto, imageViewRicercaEventoVuoto, interventoRicercaBinding,
          recyclerViewRicercaEvento, textViewRicercaEventoVuoto, textViewRicercaEventoVuotoSub);
    }
    // Example: if the RecyclerView is absent, id still holds R.id.recycler_view_ricerca_evento,
    // and this yields a name like com.example.agendadellavoro:id/recycler_view_ricerca_evento.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
