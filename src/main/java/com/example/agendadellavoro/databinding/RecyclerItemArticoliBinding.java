/*
 * Gives typed access to one row of the intervento's article list, holding a delete button and
 * three text views. inflate builds the row, bind finds the four child views by id in order, and
 * the private constructor stores them with the LinearLayout root. Since bind throws on the first
 * missing id, every field of a built instance is non-null.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;

/**
 * Holds the views of R.layout.recycler_item_articoli, one article of the intervento.
 */
public final class RecyclerItemArticoliBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so the row's root needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgButtonArticoloDelete;

  @NonNull
  public final TextView textViewArticoloNome;

  @NonNull
  public final TextView textViewArticoloNote;

  @NonNull
  public final TextView textViewArticoloQta;

  /**
   * Only bind calls this; the three TextView parameters must stay in the same order as the
   * arguments passed at the end of bind, or the fields get the wrong views.
   */
  private RecyclerItemArticoliBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgButtonArticoloDelete,
      @NonNull TextView textViewArticoloNome, @NonNull TextView textViewArticoloNote,
      @NonNull TextView textViewArticoloQta) {
    this.rootView = rootView;
    this.imgButtonArticoloDelete = imgButtonArticoloDelete;
    this.textViewArticoloNome = textViewArticoloNome;
    this.textViewArticoloNote = textViewArticoloNote;
    this.textViewArticoloQta = textViewArticoloQta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemArticoliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemArticoliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_item_articoli, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning when any of the four ids is absent below the root.
   */
  @NonNull
  public static RecyclerItemArticoliBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The delete button is looked up first, so if it and another view are both missing, the
      // delete button is the one reported.
      id = R.id.img_button_articolo_delete;
      ImageButton imgButtonArticoloDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonArticoloDelete == null) {
        break missingId;
      }

      id = R.id.text_view_articolo_nome;
      TextView textViewArticoloNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewArticoloNome == null) {
        break missingId;
      }

      id = R.id.text_view_articolo_note;
      TextView textViewArticoloNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewArticoloNote == null) {
        break missingId;
      }

      id = R.id.text_view_articolo_qta;
      TextView textViewArticoloQta = ViewBindings.findChildViewById(rootView, id);
      if (textViewArticoloQta == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups pass; any other root type throws
      // ClassCastException.
      return new RecyclerItemArticoliBinding((LinearLayout) rootView, imgButtonArticoloDelete,
          textViewArticoloNome, textViewArticoloNote, textViewArticoloQta);
    }
    // Example: if text_view_articolo_note is missing, the delete button and name lookups pass, the
    // third breaks, and id holds the note's id, which getResourceName turns into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
