/*
 * Binds one machine row of an intervento: a delete button plus four text views. inflate creates
 * the tree from the layout and gives the root to bind. bind resolves all five children by id
 * before building the binding. A missing child stops bind with an exception, so a binding object
 * always has every field set.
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
 * Holds the views of R.layout.recycler_item_macchinari, one machine of the intervento.
 */
public final class RecyclerItemMacchinariBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageButton, so the view found under this id must be one; a view of another class fails
   * with ClassCastException at the lookup.
   */
  @NonNull
  public final ImageButton imgButtonMacchinariDelete;

  @NonNull
  public final TextView textViewMacchinariAnagrafica;

  @NonNull
  public final TextView textViewMacchinariChilometri;

  @NonNull
  public final TextView textViewMacchinariNote;

  @NonNull
  public final TextView textViewMacchinariOre;

  /**
   * Private so that bind, which checks every view, is the only way to create an instance.
   */
  private RecyclerItemMacchinariBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgButtonMacchinariDelete,
      @NonNull TextView textViewMacchinariAnagrafica,
      @NonNull TextView textViewMacchinariChilometri, @NonNull TextView textViewMacchinariNote,
      @NonNull TextView textViewMacchinariOre) {
    this.rootView = rootView;
    this.imgButtonMacchinariDelete = imgButtonMacchinariDelete;
    this.textViewMacchinariAnagrafica = textViewMacchinariAnagrafica;
    this.textViewMacchinariChilometri = textViewMacchinariChilometri;
    this.textViewMacchinariNote = textViewMacchinariNote;
    this.textViewMacchinariOre = textViewMacchinariOre;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller adds getRoot() to a container.
   */
  @NonNull
  public static RecyclerItemMacchinariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A new view tree is built on each call, so each row gets its own binding.
   */
  @NonNull
  public static RecyclerItemMacchinariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_item_macchinari, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast runs only after all five lookups succeed.
   */
  @NonNull
  public static RecyclerItemMacchinariBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The button is looked up first, so a layout lacking both the button and a text view reports
      // the button's id.
      id = R.id.img_button_macchinari_delete;
      ImageButton imgButtonMacchinariDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonMacchinariDelete == null) {
        break missingId;
      }

      id = R.id.text_view_macchinari_anagrafica;
      TextView textViewMacchinariAnagrafica = ViewBindings.findChildViewById(rootView, id);
      if (textViewMacchinariAnagrafica == null) {
        break missingId;
      }

      id = R.id.text_view_macchinari_chilometri;
      TextView textViewMacchinariChilometri = ViewBindings.findChildViewById(rootView, id);
      if (textViewMacchinariChilometri == null) {
        break missingId;
      }

      id = R.id.text_view_macchinari_note;
      TextView textViewMacchinariNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewMacchinariNote == null) {
        break missingId;
      }

      id = R.id.text_view_macchinari_ore;
      TextView textViewMacchinariOre = ViewBindings.findChildViewById(rootView, id);
      if (textViewMacchinariOre == null) {
        break missingId;
      }

      return new RecyclerItemMacchinariBinding((LinearLayout) rootView, imgButtonMacchinariDelete,
          textViewMacchinariAnagrafica, textViewMacchinariChilometri, textViewMacchinariNote,
          textViewMacchinariOre);
    }
    // Builds the message from the qualified name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
