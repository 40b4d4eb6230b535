/*
 * Binds the six views of the compact intervento row, which adds a date and a time field. inflate
 * builds the tree and always passes its root to bind. bind resolves each child by id before
 * calling the private constructor, so a binding never exists with a missing view.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;

/**
 * Holds the views of R.layout.recycler_item_intervento_small, one search result. The root is a
 * CardView, whose background takes the state colour.
 */
public final class RecyclerItemInterventoSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers can set card properties without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewInterventoCliente;

  @NonNull
  public final TextView textViewInterventoData;

  @NonNull
  public final TextView textViewInterventoDurata;

  @NonNull
  public final TextView textViewInterventoOrario;

  @NonNull
  public final TextView textViewInterventoStato;

  @NonNull
  public final TextView textViewInterventoTitolo;

  /**
   * Private because bind is the only place that has verified all six views exist.
   */
  private RecyclerItemInterventoSmallBinding(@NonNull CardView rootView, @NonNull TextView textViewInterventoCliente,
      @NonNull TextView textViewInterventoData, @NonNull TextView textViewInterventoDurata,
      @NonNull TextView textViewInterventoOrario, @NonNull TextView textViewInterventoStato,
      @NonNull TextView textViewInterventoTitolo) {
    this.rootView = rootView;
    this.textViewInterventoCliente = textViewInterventoCliente;
    this.textViewInterventoData = textViewInterventoData;
    this.textViewInterventoDurata = textViewInterventoDurata;
    this.textViewInterventoOrario = textViewInterventoOrario;
    this.textViewInterventoStato = textViewInterventoStato;
    this.textViewInterventoTitolo = textViewInterventoTitolo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given a parent's layout params; the caller
   * attaches getRoot() later.
   */
  @NonNull
  public static RecyclerItemInterventoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root is passed to bind here even when attaching, because bind needs the CardView
   * root itself.
   */
  @NonNull
  public static RecyclerItemInterventoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_item_intervento_small, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of this layout. The final cast throws ClassCastException
   * for any other root type, and only after all six lookups succeed.
   */
  @NonNull
  public static RecyclerItemInterventoSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Only the first id that is not found is reported. For example, with both data and orario
      // missing, the exception names text_view_intervento_data.
      id = R.id.text_view_intervento_cliente;
      TextView textViewInterventoCliente = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoCliente == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_data;
      TextView textViewInterventoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoData == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_durata;
      TextView textViewInterventoDurata = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoDurata == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_orario;
      TextView textViewInterventoOrario = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoOrario == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_stato;
      TextView textViewInterventoStato = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoStato == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_titolo;
      TextView textViewInterventoTitolo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoTitolo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which keeps the @NonNull fields true.
      return new RecyclerItemInterventoSmallBinding((CardView) rootView, textViewInterventoCliente,
          textViewInterventoData, textViewInterventoDurata, textViewInterventoOrario,
          textViewInterventoStato, textViewInterventoTitolo);
    }
    // The full resource name, such as package:id/text_view_intervento_orario, makes the missing
    // view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
