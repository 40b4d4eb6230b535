/*
 * Binds the views of one intervento row layout. The inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind looks up seven required children by id and hands
 * them, with the root cast to CardView, to the private constructor. Only bind creates instances,
 * so every public field holds a view from the same inflated tree, and a missing child ends in an
 * exception rather than a binding with null fields. The binding only holds the views; filling them
 * is left to the code that uses it.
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
 * Holds the views of R.layout.recycler_item_intervento, one intervento in a day's page. The root
 * is a CardView, whose background takes the state colour.
 */
public final class RecyclerItemInterventoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which exposes it as a CardView instead of a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewInterventoCliente;

  @NonNull
  public final TextView textViewInterventoDurata;

  @NonNull
  public final TextView textViewInterventoListaPersonale;

  @NonNull
  public final TextView textViewInterventoListaPersonaleHeader;

  @NonNull
  public final TextView textViewInterventoOra;

  @NonNull
  public final TextView textViewInterventoStato;

  @NonNull
  public final TextView textViewInterventoTitolo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private RecyclerItemInterventoBinding(@NonNull CardView rootView, @NonNull TextView textViewInterventoCliente,
      @NonNull TextView textViewInterventoDurata,
      @NonNull TextView textViewInterventoListaPersonale,
      @NonNull TextView textViewInterventoListaPersonaleHeader,
      @NonNull TextView textViewInterventoOra, @NonNull TextView textViewInterventoStato,
      @NonNull TextView textViewInterventoTitolo) {
    this.rootView = rootView;
    this.textViewInterventoCliente = textViewInterventoCliente;
    this.textViewInterventoDurata = textViewInterventoDurata;
    this.textViewInterventoListaPersonale = textViewInterventoListaPersonale;
    this.textViewInterventoListaPersonaleHeader = textViewInterventoListaPersonaleHeader;
    this.textViewInterventoOra = textViewInterventoOra;
    this.textViewInterventoStato = textViewInterventoStato;
    this.textViewInterventoTitolo = textViewInterventoTitolo;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static RecyclerItemInterventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a new view tree on each call. With attachToParent false, the parent is only a source of
   * layout params and is left unchanged.
   */
  @NonNull
  public static RecyclerItemInterventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_item_intervento, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a tree whose root is a CardView. Any other root passes every lookup and then
   * fails at the cast with ClassCastException.
   */
  @NonNull
  public static RecyclerItemInterventoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only that id is reported. For
      // example, if both durata and ora are missing, the message names
      // text_view_intervento_durata.
      id = R.id.text_view_intervento_cliente;
      TextView textViewInterventoCliente = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoCliente == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_durata;
      TextView textViewInterventoDurata = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoDurata == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_lista_personale;
      TextView textViewInterventoListaPersonale = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoListaPersonale == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_lista_personale_header;
      TextView textViewInterventoListaPersonaleHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoListaPersonaleHeader == null) {
        break missingId;
      }

      id = R.id.text_view_intervento_ora;
      TextView textViewInterventoOra = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterventoOra == null) {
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

      return new RecyclerItemInterventoBinding((CardView) rootView, textViewInterventoCliente,
          textViewInterventoDurata, textViewInterventoListaPersonale,
          textViewInterventoListaPersonaleHeader, textViewInterventoOra, textViewInterventoStato,
          textViewInterventoTitolo);
    }
    // getResourceName gives the qualified name of the form package:id/entry, so the message names
    // the exact layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
