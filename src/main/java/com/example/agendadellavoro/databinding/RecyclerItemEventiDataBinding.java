/*
 * Gives typed access to the views of one day's page, holding a FrameLayout root, a list and a
 * group of empty-state views. inflate builds the page, bind finds the five child views by id in a
 * fixed order, and the private constructor stores them. Because every lookup must succeed, a built
 * binding always has both the RecyclerView and the empty-state views, and the caller decides which
 * of them to show.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds the views of R.layout.recycler_item_eventi_data, the page of one day in the agenda:
 * that day's interventi, or the empty state.
 */
public final class RecyclerItemEventiDataBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerEventiVuoto;

  @NonNull
  public final ImageView imageViewInterventiVuoto;

  /**
   * The list is the androidx RecyclerView, so the layout must declare that class under this id, or
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerViewEventi;

  @NonNull
  public final TextView textViewInterventiVuoto;

  @NonNull
  public final TextView textViewInterventiVuotoSub;

  /**
   * Only bind calls this, and its argument order must match these parameters; the two TextViews
   * share a type, so swapping them would compile and still mix up the main and secondary
   * empty-state text.
   */
  private RecyclerItemEventiDataBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerEventiVuoto,
      @NonNull ImageView imageViewInterventiVuoto, @NonNull RecyclerView recyclerViewEventi,
      @NonNull TextView textViewInterventiVuoto, @NonNull TextView textViewInterventiVuotoSub) {
    this.rootView = rootView;
    this.containerEventiVuoto = containerEventiVuoto;
    this.imageViewInterventiVuoto = imageViewInterventiVuoto;
    this.recyclerViewEventi = recyclerViewEventi;
    this.textViewInterventiVuoto = textViewInterventiVuoto;
    this.textViewInterventiVuotoSub = textViewInterventiVuotoSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemEventiDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemEventiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_item_eventi_data, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first absent id, so a caller never gets a binding missing either the list or the
   * empty state.
   */
  @NonNull
  public static RecyclerItemEventiDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The empty-state container is checked first; with it and the list both absent, only the
      // container's id is reported.
      id = R.id.container_eventi_vuoto;
      LinearLayout containerEventiVuoto = ViewBindings.findChildViewById(rootView, id);
      if (containerEventiVuoto == null) {
        break missingId;
      }

      id = R.id.image_view_interventi_vuoto;
      ImageView imageViewInterventiVuoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInterventiVuoto == null) {
        break missingId;
      }

      // Looked up third, after both empty-state views above it in the order.
      id = R.id.recycler_view_eventi;
      RecyclerView recyclerViewEventi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEventi == null) {
        break missingId;
      }

      id = R.id.text_view_interventi_vuoto;
      TextView textViewInterventiVuoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventiVuoto == null) {
        break missingId;
      }

      id = R.id.text_view_interventi_vuoto_sub;
      TextView textViewInterventiVuotoSub = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventiVuotoSub == null) {
        break missingId;
      }

      // The root is cast only once all five lookups pass; a root that is not a FrameLayout throws
      // ClassCastException.
      return new RecyclerItemEventiDataBinding((FrameLayout) rootView, containerEventiVuoto,
          imageViewInterventiVuoto, recyclerViewEventi, textViewInterventiVuoto,
          textViewInterventiVuotoSub);
    }
    // id holds the first failing lookup, for example recycler_view_eventi when the container and
    // image were found but the list was not, and its full resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
