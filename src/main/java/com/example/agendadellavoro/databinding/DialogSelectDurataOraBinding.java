/*
 * Holds typed references to the two TextInputEditText fields of the dialog_select_durata_ora
 * layout, whose top view is a LinearLayout. inflate builds the tree and calls bind. bind returns
 * the binding once both fields are found and otherwise throws, naming the missing id.
 */
package com.example.agendadellavoro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agendadellavoro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogSelectDurataOraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextMinuti;

  @NonNull
  public final TextInputEditText editTextOre;

  private DialogSelectDurataOraBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextMinuti, @NonNull TextInputEditText editTextOre) {
    this.rootView = rootView;
    this.editTextMinuti = editTextMinuti;
    this.editTextOre = editTextOre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDurataOraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDurataOraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the returned root stays the inflated LinearLayout
    // even when it is attached.
    View root = inflater.inflate(R.layout.dialog_select_durata_ora, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDurataOraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // edit_text_minuti is checked first, so if both fields are missing, the message names it
      // rather than edit_text_ore.
      id = R.id.edit_text_minuti;
      TextInputEditText editTextMinuti = ViewBindings.findChildViewById(rootView, id);
      if (editTextMinuti == null) {
        break missingId;
      }

      id = R.id.edit_text_ore;
      TextInputEditText editTextOre = ViewBindings.findChildViewById(rootView, id);
      if (editTextOre == null) {
        break missingId;
      }

      // Reached only when both lookups are non-null. The root is cast to LinearLayout here and
      // throws ClassCastException for any other type.
      return new DialogSelectDurataOraBinding((LinearLayout) rootView, editTextMinuti, editTextOre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
