/*
 * Wraps one inflated row layout, giving typed access to its root LinearLayout and two TextViews.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only on
 * request, and pass the root to bind. bind looks each child up by id in a fixed order and builds
 * the instance only when both are found. Otherwise it throws a NullPointerException that carries
 * the resource name of the first missing id.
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
 * Holds the views of R.layout.recycler_item_clienti, one client in the client picker.
 */
public final class RecyclerItemClientiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewClienteCodice;

  @NonNull
  public final TextView textViewClienteRagSoc;

  private RecyclerItemClientiBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewClienteCodice,
      @NonNull TextView textViewClienteRagSoc) {
    this.rootView = rootView;
    this.textViewClienteCodice = textViewClienteCodice;
    this.textViewClienteRagSoc = textViewClienteRagSoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemClientiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemClientiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_item_clienti, parent, false);
    // attachToParent must be false when parent is null, because addView is then called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemClientiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.text_view_cliente_codice;
      // The lookups run in this order, so when both views are missing the error names
      // text_view_cliente_codice.
      TextView textViewClienteCodice = ViewBindings.findChildViewById(rootView, id);
      if (textViewClienteCodice == null) {
        break missingId;
      }

      id = R.id.text_view_cliente_rag_soc;
      TextView textViewClienteRagSoc = ViewBindings.findChildViewById(rootView, id);
      if (textViewClienteRagSoc == null) {
        break missingId;
      }

      return new RecyclerItemClientiBinding((LinearLayout) rootView, textViewClienteCodice,
          textViewClienteRagSoc);
    }
    // The id that failed is still in id here and is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
