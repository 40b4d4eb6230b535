/*
 * Binds one worker row of an intervento: a delete button and three text views. inflate creates the
 * view tree and always passes its root to bind. bind checks each child by id and builds the
 * binding only when all four are found; otherwise it throws.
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
 * Holds the views of R.layout.recycler_item_personale, one worker of the intervento.
 */
public final class RecyclerItemPersonaleBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under this id must be an ImageButton; any other class fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final ImageButton imgButtonPersonaleDelete;

  @NonNull
  public final TextView textViewPersonaleAnagrafica;

  @NonNull
  public final TextView textViewPersonaleNote;

  @NonNull
  public final TextView textViewPersonaleOre;

  /**
   * Private because bind is the only caller that has confirmed all four views exist.
   */
  private RecyclerItemPersonaleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgButtonPersonaleDelete,
      @NonNull TextView textViewPersonaleAnagrafica, @NonNull TextView textViewPersonaleNote,
      @NonNull TextView textViewPersonaleOre) {
    this.rootView = rootView;
    this.imgButtonPersonaleDelete = imgButtonPersonaleDelete;
    this.textViewPersonaleAnagrafica = textViewPersonaleAnagrafica;
    this.textViewPersonaleNote = textViewPersonaleNote;
    this.textViewPersonaleOre = textViewPersonaleOre;
  }

  /**
   * Narrows the interface return type from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static RecyclerItemPersonaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a parent, which then receives the root as its new child.
   */
  @NonNull
  public static RecyclerItemPersonaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_item_personale, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout root of this layout; the cast runs after all lookups succeed.
   */
  @NonNull
  public static RecyclerItemPersonaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with both note and ore absent, the message
      // names only text_view_personale_note.
      id = R.id.img_button_personale_delete;
      ImageButton imgButtonPersonaleDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonPersonaleDelete == null) {
        break missingId;
      }

      id = R.id.text_view_personale_anagrafica;
      TextView textViewPersonaleAnagrafica = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonaleAnagrafica == null) {
        break missingId;
      }

      id = R.id.text_view_personale_note;
      TextView textViewPersonaleNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonaleNote == null) {
        break missingId;
      }

      id = R.id.text_view_personale_ore;
      TextView textViewPersonaleOre = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonaleOre == null) {
        break missingId;
      }

      return new RecyclerItemPersonaleBinding((LinearLayout) rootView, imgButtonPersonaleDelete,
          textViewPersonaleAnagrafica, textViewPersonaleNote, textViewPersonaleOre);
    }
    // The id left in "id" is resolved to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
