/*
 * Collects the required views of the machines tab into one object whose final fields are all
 * non-null once built. The inflate overloads create the view tree without attaching it, add it to
 * a parent only when asked, and then pass the tree's root to bind. bind searches for each view by
 * id in a fixed order, keeping the id being looked up in a local so that the first miss can be
 * named in the exception. Only after every view is found does it cast the root and call the
 * private constructor.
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
 * Holds the views of R.layout.fragment_intervento_macchinari, the machines tab of the
 * intervento editor. Its search bar lives in activity_intervento.
 */
public final class FragmentInterventoMacchinariBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot; bind requires it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerInterventoMacchinariVuoto;

  /**
   * Required like the other views: a layout without this button makes bind throw even when nothing
   * else is missing.
   */
  @NonNull
  public final FloatingActionButton fabInterventoAggiungiMacchinari;

  @NonNull
  public final ImageView imageViewInterventoMacchinariVuoto;

  @NonNull
  public final RecyclerView recyclerViewInterventoMacchinari;

  @NonNull
  public final TextView textViewInterventoMacchinariVuoto;

  @NonNull
  public final TextView textViewInterventoMacchinariVuotoSub;

  /**
   * Only bind calls this, and only after all six lookups have returned non-null views.
   */
  private FragmentInterventoMacchinariBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerInterventoMacchinariVuoto,
      @NonNull FloatingActionButton fabInterventoAggiungiMacchinari,
      @NonNull ImageView imageViewInterventoMacchinariVuoto,
      @NonNull RecyclerView recyclerViewInterventoMacchinari,
      @NonNull TextView textViewInterventoMacchinariVuoto,
      @NonNull TextView textViewInterventoMacchinariVuotoSub) {
    this.rootView = rootView;
    this.containerInterventoMacchinariVuoto = containerInterventoMacchinariVuoto;
    this.fabInterventoAggiungiMacchinari = fabInterventoAggiungiMacchinari;
    this.imageViewInterventoMacchinariVuoto = imageViewInterventoMacchinariVuoto;
    this.recyclerViewInterventoMacchinari = recyclerViewInterventoMacchinari;
    this.textViewInterventoMacchinariVuoto = textViewInterventoMacchinariVuoto;
    this.textViewInterventoMacchinariVuotoSub = textViewInterventoMacchinariVuotoSub;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: no parent and no attaching.
   */
  @NonNull
  public static FragmentInterventoMacchinariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterventoMacchinariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_intervento_macchinari, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      // Runs after inflation, so the returned binding's root is already a child of parent when
      // bind sees it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterventoMacchinariBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // No search happens after the first miss, so a layout lacking several views reports only the
    // earliest one in this order.
    missingId: {
      id = R.id.container_intervento_macchinari_vuoto;
      LinearLayout containerInterventoMacchinariVuoto = ViewBindings.findChildViewById(rootView, id);
      if (containerInterventoMacchinariVuoto == null) {
        break missingId;
      }

      id = R.id.fab_intervento_aggiungi_macchinari;
      FloatingActionButton fabInterventoAggiungiMacchinari = ViewBindings.findChildViewById(rootView, id);
      if (fabInterventoAggiungiMacchinari == null) {
        break missingId;
      }

      id = R.id.image_view_intervento_macchinari_vuoto;
      ImageView imageViewInterventoMacchinariVuoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInterventoMacchinariVuoto == null) {
        break missingId;
      }

      id = R.id.recycler_view_intervento_macchinari;
      RecyclerView recyclerViewInterventoMacchinari = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInterventoMacchinari == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_macchinari_vuoto;
      TextView textViewInterventoMacchinariVuoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoMacchinariVuoto == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_macchinari_vuoto_sub;
      TextView textViewInterventoMacchinariVuotoSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoMacchinariVuotoSub == null) {
        break missingId;
      }

      // Casting here means a root of another type passes every lookup and then fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentInterventoMacchinariBinding((CoordinatorLayout) rootView,
          containerInterventoMacchinariVuoto, fabInterventoAggiungiMacchinari,
          imageViewInterventoMacchinariVuoto, recyclerViewInterventoMacchinari,
          textViewInterventoMacchinariVuoto, textViewInterventoMacchinariVuotoSub);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // button gives a name ending in :id/fab_intervento_aggiungi_macchinari.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the method for every missing view, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
