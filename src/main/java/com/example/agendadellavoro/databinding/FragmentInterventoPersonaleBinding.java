/*
 * Wraps the required views of the staff tab so callers reach them through typed final fields
 * instead of repeated lookups. Creation flows one way: either inflate overload inflates the layout
 * detached, optionally appends it to the given parent, and delegates to bind. bind checks the six
 * ids in order and only then casts the root and constructs the object. A missing id aborts with a
 * NullPointerException naming that id, so no instance exists with a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of R.layout.fragment_intervento_personale, the staff tab of the intervento
 * editor. Its search bar lives in activity_intervento.
 */
public final class FragmentInterventoPersonaleBinding implements ViewBinding {
  /**
   * Narrowed to CoordinatorLayout by the cast in bind, and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerInterventoPersonaleVuoto;

  /**
   * Looked up second, right after the container, so its absence is reported before the image, list
   * or texts are checked.
   */
  @NonNull
  public final FloatingActionButton fabInterventoAggiungiPersonale;

  @NonNull
  public final ImageView imageViewInterventoPersonaleVuoto;

  @NonNull
  public final RecyclerView recyclerViewInterventoPersonale;

  @NonNull
  public final TextView textViewInterventoPersonaleVuoto;

  @NonNull
  public final TextView textViewInterventoPersonaleVuotoSub;

  /**
   * Stores the references as given; the non-null guarantee comes from bind, its only caller.
   */
  private FragmentInterventoPersonaleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerInterventoPersonaleVuoto,
      @NonNull FloatingActionButton fabInterventoAggiungiPersonale,
      @NonNull ImageView imageViewInterventoPersonaleVuoto,
      @NonNull RecyclerView recyclerViewInterventoPersonale,
      @NonNull TextView textViewInterventoPersonaleVuoto,
      @NonNull TextView textViewInterventoPersonaleVuotoSub) {
    this.rootView = rootView;
    this.containerInterventoPersonaleVuoto = containerInterventoPersonaleVuoto;
    this.fabInterventoAggiungiPersonale = fabInterventoAggiungiPersonale;
    this.imageViewInterventoPersonaleVuoto = imageViewInterventoPersonaleVuoto;
    this.recyclerViewInterventoPersonale = recyclerViewInterventoPersonale;
    this.textViewInterventoPersonaleVuoto = textViewInterventoPersonaleVuoto;
    this.textViewInterventoPersonaleVuotoSub = textViewInterventoPersonaleVuotoSub;
  }

  /**
   * Typed as CoordinatorLayout, narrower than the View declared by ViewBinding, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentInterventoPersonaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterventoPersonaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_intervento_personale, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      // Plain addView appends the root after any existing children of parent.
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so the cast and lookups see this layout's own tree.
    return bind(root);
  }

  @NonNull
  public static FragmentInterventoPersonaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Example: with the FAB absent, the first check passes, id becomes
    // R.id.fab_intervento_aggiungi_personale, the second check breaks out, and the remaining four
    // ids are never searched.
    missingId: {
      id = R.id.container_intervento_personale_vuoto;
      LinearLayout containerInterventoPersonaleVuoto = ViewBindings.findChildViewById(rootView, id);
      if (containerInterventoPersonaleVuoto == null) {
        break missingId;
      }

      id = R.id.fab_intervento_aggiungi_personale;
      FloatingActionButton fabInterventoAggiungiPersonale = ViewBindings.findChildViewById(rootView, id);
      if (fabInterventoAggiungiPersonale == null) {
        break missingId;
      }

      id = R.id.image_view_intervento_personale_vuoto;
      ImageView imageViewInterventoPersonaleVuoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInterventoPersonaleVuoto == null) {
        break missingId;
      }

      id = R.id.recycler_view_intervento_personale;
      RecyclerView recyclerViewInterventoPersonale = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInterventoPersonale == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_personale_vuoto;
      TextView textViewInterventoPersonaleVuoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoPersonaleVuoto == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_personale_vuoto_sub;
      TextView textViewInterventoPersonaleVuotoSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoPersonaleVuotoSub == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; a root that is not a CoordinatorLayout
      // still fails here with ClassCastException.
      return new FragmentInterventoPersonaleBinding((CoordinatorLayout) rootView,
          containerInterventoPersonaleVuoto, fabInterventoAggiungiPersonale,
          imageViewInterventoPersonaleVuoto, recyclerViewInterventoPersonale,
          textViewInterventoPersonaleVuoto, textViewInterventoPersonaleVuotoSub);
    }
    // Resolves the int id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
