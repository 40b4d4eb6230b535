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
 * Holds the views of R.layout.activity_macchinari, the machine picker. The search area is kept
 * as a nested binding rather than a plain view.
 */
public final class ActivityMacchinariBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMacchinariVuoto;

  @NonNull
  public final ImageView imageViewMacchinariVuoto;

  /**
   * The binding of the included layout, not a View; its root is this include's view.
   */
  @NonNull
  public final LayoutRicercaBinding macchinariRicerca;

  @NonNull
  public final RecyclerView recyclerViewMacchinari;

  @NonNull
  public final TextView textViewMacchinariVuotoSub;

  private ActivityMacchinariBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerMacchinariVuoto,
      @NonNull ImageView imageViewMacchinariVuoto,
      @NonNull LayoutRicercaBinding macchinariRicerca,
      @NonNull RecyclerView recyclerViewMacchinari, @NonNull TextView textViewMacchinariVuotoSub) {
    this.rootView = rootView;
    this.containerMacchinariVuoto = containerMacchinariVuoto;
    this.imageViewMacchinariVuoto = imageViewMacchinariVuoto;
    this.macchinariRicerca = macchinariRicerca;
    this.recyclerViewMacchinari = recyclerViewMacchinari;
    this.textViewMacchinariVuotoSub = textViewMacchinariVuotoSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMacchinariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMacchinariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_macchinari, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMacchinariBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.container_macchinari_vuoto;
      LinearLayout containerMacchinariVuoto = ViewBindings.findChildViewById(rootView, id);
      if (containerMacchinariVuoto == null) {
        break missingId;
      }

      id = R.id.image_view_macchinari_vuoto;
      ImageView imageViewMacchinariVuoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMacchinariVuoto == null) {
        break missingId;
      }

      id = R.id.macchinari_ricerca;
      View macchinariRicerca = ViewBindings.findChildViewById(rootView, id);
      if (macchinariRicerca == null) {
        break missingId;
      }
      // A view missing inside the include fails here, in the include's own bind.
      LayoutRicercaBinding macchinariRicercaBinding = LayoutRicercaBinding.bind(macchinariRicerca);

      id = R.id.recycler_view_macchinari;
      RecyclerView recyclerViewMacchinari = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMacchinari == null) {
        break missingId;
      }

      id = R.id.text_view_macchinari_vuoto_sub;
      TextView textViewMacchinariVuotoSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewMacchinariVuotoSub == null) {
        break missingId;
      }

      return new ActivityMacchinariBinding((LinearLayout) rootView, containerMacchinariVuoto,
          imageViewMacchinariVuoto, macchinariRicercaBinding, recyclerViewMacchinari,
          textViewMacchinariVuotoSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
