/*
 * Wraps one inflated row layout and exposes its root LinearLayout and two TextViews as fields. The
 * inflate overloads inflate the row detached and attach it only when asked. They then rely on
 * bind, which finds the two children by id, cliente first and titolo second. bind returns an
 * instance only when both exist, and otherwise throws a NullPointerException with the resource
 * name of the id it failed on.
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
 * Holds the views of R.layout.recycler_item_commesse, one commessa in the commessa picker.
 */
public final class RecyclerItemCommesseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCommessaCliente;

  @NonNull
  public final TextView textViewCommessaTitolo;

  private RecyclerItemCommesseBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewCommessaCliente,
      @NonNull TextView textViewCommessaTitolo) {
    this.rootView = rootView;
    this.textViewCommessaCliente = textViewCommessaCliente;
    this.textViewCommessaTitolo = textViewCommessaTitolo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCommesseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be turned into params for, so
    // they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCommesseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_item_commesse, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCommesseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.text_view_commessa_cliente;
      TextView textViewCommessaCliente = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommessaCliente == null) {
        break missingId;
      }

      id = R.id.text_view_commessa_titolo;
      TextView textViewCommessaTitolo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommessaTitolo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other view type would throw
      // ClassCastException here.
      return new RecyclerItemCommesseBinding((LinearLayout) rootView, textViewCommessaCliente,
          textViewCommessaTitolo);
    }
    // If only the titolo lookup failed, id holds R.id.text_view_commessa_titolo, and that name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
