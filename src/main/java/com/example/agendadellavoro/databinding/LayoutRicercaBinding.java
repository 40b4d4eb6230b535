package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;

/**
 * Holds the views of R.layout.layout_ricerca, the search bar that the list screens and
 * activity_intervento include. Its root has no id of its own: each include gives it one.
 */
public final class LayoutRicercaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextRicerca;

  @NonNull
  public final ImageButton imgButtonRicercaClear;

  @NonNull
  public final ImageButton imgButtonRicercaClose;

  private LayoutRicercaBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextRicerca,
      @NonNull ImageButton imgButtonRicercaClear, @NonNull ImageButton imgButtonRicercaClose) {
    this.rootView = rootView;
    this.editTextRicerca = editTextRicerca;
    this.imgButtonRicercaClear = imgButtonRicercaClear;
    this.imgButtonRicercaClose = imgButtonRicercaClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRicercaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRicercaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.layout_ricerca, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRicercaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.edit_text_ricerca;
      EditText editTextRicerca = ViewBindings.findChildViewById(rootView, id);
      if (editTextRicerca == null) {
        break missingId;
      }

      id = R.id.img_button_ricerca_clear;
      ImageButton imgButtonRicercaClear = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonRicercaClear == null) {
        break missingId;
      }

      id = R.id.img_button_ricerca_close;
      ImageButton imgButtonRicercaClose = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonRicercaClose == null) {
        break missingId;
      }

      return new LayoutRicercaBinding((LinearLayout) rootView, editTextRicerca,
          imgButtonRicercaClear, imgButtonRicercaClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
