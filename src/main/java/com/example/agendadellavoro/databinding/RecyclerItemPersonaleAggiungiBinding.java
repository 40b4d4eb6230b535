/*
 * Binds one inflated row layout to typed fields: its root LinearLayout and two TextViews.
 * Inflation never attaches through the inflater. The root is added to the parent only when
 * attachToParent is set, and is always handed to bind. bind checks anagrafica and then codice. It
 * returns a binding holding both, or throws a NullPointerException naming the first id that was
 * absent.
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
 * Holds the views of R.layout.recycler_item_personale_aggiungi, one worker in the staff picker.
 */
public final class RecyclerItemPersonaleAggiungiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewPersonaleAnagrafica;

  @NonNull
  public final TextView textViewPersonaleCodice;

  private RecyclerItemPersonaleAggiungiBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewPersonaleAnagrafica,
      @NonNull TextView textViewPersonaleCodice) {
    this.rootView = rootView;
    this.textViewPersonaleAnagrafica = textViewPersonaleAnagrafica;
    this.textViewPersonaleCodice = textViewPersonaleCodice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPersonaleAggiungiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent skips layout params from a parent, so the root's layout_ attributes are
    // left unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPersonaleAggiungiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_item_personale_aggiungi, parent, false);
    // parent is dereferenced only on this branch, so callers passing a null parent must pass
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPersonaleAggiungiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.text_view_personale_anagrafica;
      // Anagrafica is looked up before codice, so when both are missing the error reports
      // text_view_personale_anagrafica.
      TextView textViewPersonaleAnagrafica = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonaleAnagrafica == null) {
        break missingId;
      }

      id = R.id.text_view_personale_codice;
      TextView textViewPersonaleCodice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonaleCodice == null) {
        break missingId;
      }

      // A non-LinearLayout root would make this cast throw ClassCastException instead of the
      // missing-view error.
      return new RecyclerItemPersonaleAggiungiBinding((LinearLayout) rootView,
          textViewPersonaleAnagrafica, textViewPersonaleCodice);
    }
    // getResourceName expands the int id left by the failed lookup into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
