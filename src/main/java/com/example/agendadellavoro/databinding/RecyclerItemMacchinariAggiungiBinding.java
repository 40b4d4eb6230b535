/*
 * Binds the three text views of one machine row in the picker list. inflate builds the tree from
 * the layout and gives its root to bind. bind looks up each child by id and builds the binding
 * only if all three are present; otherwise it throws.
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
 * Holds the views of R.layout.recycler_item_macchinari_aggiungi, one machine in the machine
 * picker.
 */
public final class RecyclerItemMacchinariAggiungiBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMacchinariAnagrafica;

  @NonNull
  public final TextView textViewMacchinariCategoria;

  @NonNull
  public final TextView textViewMacchinariCodice;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private RecyclerItemMacchinariAggiungiBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewMacchinariAnagrafica,
      @NonNull TextView textViewMacchinariCategoria, @NonNull TextView textViewMacchinariCodice) {
    this.rootView = rootView;
    this.textViewMacchinariAnagrafica = textViewMacchinariAnagrafica;
    this.textViewMacchinariCategoria = textViewMacchinariCategoria;
    this.textViewMacchinariCodice = textViewMacchinariCodice;
  }

  /**
   * Narrows the interface's View return to LinearLayout for callers that need layout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent; the returned root is not attached anywhere.
   */
  @NonNull
  public static RecyclerItemMacchinariAggiungiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only shapes the layout params here; it is changed only when attachToParent
   * is true.
   */
  @NonNull
  public static RecyclerItemMacchinariAggiungiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_item_macchinari_aggiungi, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root. Any other root type makes the cast at the end throw
   * ClassCastException.
   */
  @NonNull
  public static RecyclerItemMacchinariAggiungiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The three lookups run in order and the first miss is reported. For example, with categoria
      // and codice both absent, only categoria appears in the message.
      id = R.id.text_view_macchinari_anagrafica;
      TextView textViewMacchinariAnagrafica = ViewBindings.findChildViewById(rootView, id);
      if (textViewMacchinariAnagrafica == null) {
        break missingId;
      }

      id = R.id.text_view_macchinari_categoria;
      TextView textViewMacchinariCategoria = ViewBindings.findChildViewById(rootView, id);
      if (textViewMacchinariCategoria == null) {
        break missingId;
      }

      id = R.id.text_view_macchinari_codice;
      TextView textViewMacchinariCodice = ViewBindings.findChildViewById(rootView, id);
      if (textViewMacchinariCodice == null) {
        break missingId;
      }

      return new RecyclerItemMacchinariAggiungiBinding((LinearLayout) rootView,
          textViewMacchinariAnagrafica, textViewMacchinariCategoria, textViewMacchinariCodice);
    }
    // The id still held in "id" is turned into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
