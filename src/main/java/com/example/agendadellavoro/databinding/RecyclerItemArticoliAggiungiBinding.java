/*
 * Gives the code that fills a picker row direct fields for the row's three text views. inflate
 * builds the row detached and hands it to bind, which checks the ids in the order code,
 * description, text_view_articolo_rep_set_fam. It returns the binding only when all three are
 * present; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. bind casts the row root to LinearLayout, so the layout must keep that root type.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;

/**
 * Holds the views of R.layout.recycler_item_articoli_aggiungi, one article of the catalogue in
 * the article picker.
 */
public final class RecyclerItemArticoliAggiungiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewArticoloCodice;

  @NonNull
  public final TextView textViewArticoloDescrizione;

  @NonNull
  public final TextView textViewArticoloRepSetFam;

  private RecyclerItemArticoliAggiungiBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewArticoloCodice,
      @NonNull TextView textViewArticoloDescrizione, @NonNull TextView textViewArticoloRepSetFam) {
    this.rootView = rootView;
    this.textViewArticoloCodice = textViewArticoloCodice;
    this.textViewArticoloDescrizione = textViewArticoloDescrizione;
    this.textViewArticoloRepSetFam = textViewArticoloRepSetFam;
  }

  /**
   * Required by ViewBinding; the return type is narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemArticoliAggiungiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's own width and height attributes have no parent to resolve against;
    // passing the list as parent with false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemArticoliAggiungiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_item_articoli_aggiungi, parent, false);
    // For a RecyclerView row this must stay false, because the list adds the item view itself and
    // a view that already has a parent cannot be added again.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemArticoliAggiungiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.text_view_articolo_codice;
      TextView textViewArticoloCodice = ViewBindings.findChildViewById(rootView, id);
      if (textViewArticoloCodice == null) {
        break missingId;
      }

      id = R.id.text_view_articolo_descrizione;
      TextView textViewArticoloDescrizione = ViewBindings.findChildViewById(rootView, id);
      if (textViewArticoloDescrizione == null) {
        break missingId;
      }

      id = R.id.text_view_articolo_rep_set_fam;
      TextView textViewArticoloRepSetFam = ViewBindings.findChildViewById(rootView, id);
      if (textViewArticoloRepSetFam == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is some other view type.
      return new RecyclerItemArticoliAggiungiBinding((LinearLayout) rootView,
          textViewArticoloCodice, textViewArticoloDescrizione, textViewArticoloRepSetFam);
    }
    // For a missing description view the message ends with "id/text_view_articolo_descrizione",
    // prefixed by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
