/*
 * Holds typed references to the views of the activity_personale layout, whose top view is a
 * LinearLayout: two containers, an image, a text view, a RecyclerView and an included search
 * layout wrapped in its own LayoutRicercaBinding. inflate builds the tree and hands it to bind.
 * bind checks each child by id in a fixed order and either builds the binding or throws, naming
 * the first missing id.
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

public final class ActivityPersonaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerPersonale;

  @NonNull
  public final LinearLayout containerPersonaleVuoto;

  @NonNull
  public final ImageView imageViewPersonaleVuoto;

  /**
   * Holds a binding object rather than a raw view, so the included layout's child views are
   * reached through it.
   */
  @NonNull
  public final LayoutRicercaBinding personaleRicerca;

  @NonNull
  public final RecyclerView recyclerViewPersonale;

  @NonNull
  public final TextView textViewPersonaleVuotoSub;

  private ActivityPersonaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPersonale, @NonNull LinearLayout containerPersonaleVuoto,
      @NonNull ImageView imageViewPersonaleVuoto, @NonNull LayoutRicercaBinding personaleRicerca,
      @NonNull RecyclerView recyclerViewPersonale, @NonNull TextView textViewPersonaleVuotoSub) {
    this.rootView = rootView;
    this.containerPersonale = containerPersonale;
    this.containerPersonaleVuoto = containerPersonaleVuoto;
    this.imageViewPersonaleVuoto = imageViewPersonaleVuoto;
    this.personaleRicerca = personaleRicerca;
    this.recyclerViewPersonale = recyclerViewPersonale;
    this.textViewPersonaleVuotoSub = textViewPersonaleVuotoSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately below, so the
    // returned root is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.activity_personale, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Not looked up: containerPersonale is the root itself, cast to LinearLayout, so it and
      // getRoot() are the same object. A root of another type throws ClassCastException before any
      // id is checked.
      LinearLayout containerPersonale = (LinearLayout) rootView;

      id = R.id.container_personale_vuoto;
      LinearLayout containerPersonaleVuoto = ViewBindings.findChildViewById(rootView, id);
      if (containerPersonaleVuoto == null) {
        break missingId;
      }

      id = R.id.image_view_personale_vuoto;
      ImageView imageViewPersonaleVuoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPersonaleVuoto == null) {
        break missingId;
      }

      id = R.id.personale_ricerca;
      // Typed as a plain View because the included layout's top view is handed on to
      // LayoutRicercaBinding.bind instead of being stored directly.
      View personaleRicerca = ViewBindings.findChildViewById(rootView, id);
      if (personaleRicerca == null) {
        break missingId;
      }
      // Runs before recycler_view_personale is checked, so anything this call throws comes ahead
      // of the later lookups.
      LayoutRicercaBinding personaleRicercaBinding = LayoutRicercaBinding.bind(personaleRicerca);

      id = R.id.recycler_view_personale;
      RecyclerView recyclerViewPersonale = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPersonale == null) {
        break missingId;
      }

      id = R.id.text_view_personale_vuoto_sub;
      TextView textViewPersonaleVuotoSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonaleVuotoSub == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned non-null views.
      return new ActivityPersonaleBinding((LinearLayout) rootView, containerPersonale,
          containerPersonaleVuoto, imageViewPersonaleVuoto, personaleRicercaBinding,
          recyclerViewPersonale, textViewPersonaleVuotoSub);
    }
    // Names the id held when the block was left, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
