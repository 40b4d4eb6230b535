/*
 * Holds typed references to the views of the dialog_select_macchinari layout, whose top view is a
 * LinearLayout: four TextInputEditText fields and one TextInputLayout. inflate builds the tree and
 * calls bind. bind looks up each of the five children by id and either returns the binding or
 * throws, naming the first missing id.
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
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSelectMacchinariBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextChilometri;

  @NonNull
  public final TextInputEditText editTextMinuti;

  @NonNull
  public final TextInputEditText editTextNote;

  @NonNull
  public final TextInputEditText editTextOre;

  /**
   * The only TextInputLayout kept here; the other three inputs are exposed only as edit texts.
   */
  @NonNull
  public final TextInputLayout layoutNote;

  private DialogSelectMacchinariBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextChilometri, @NonNull TextInputEditText editTextMinuti,
      @NonNull TextInputEditText editTextNote, @NonNull TextInputEditText editTextOre,
      @NonNull TextInputLayout layoutNote) {
    this.rootView = rootView;
    this.editTextChilometri = editTextChilometri;
    this.editTextMinuti = editTextMinuti;
    this.editTextNote = editTextNote;
    this.editTextOre = editTextOre;
    this.layoutNote = layoutNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMacchinariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMacchinariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done below, so the returned root
    // is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.dialog_select_macchinari, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMacchinariBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent, the exception names
      // edit_text_chilometri first, then edit_text_minuti, and so on.
      id = R.id.edit_text_chilometri;
      TextInputEditText editTextChilometri = ViewBindings.findChildViewById(rootView, id);
      if (editTextChilometri == null) {
        break missingId;
      }

      id = R.id.edit_text_minuti;
      TextInputEditText editTextMinuti = ViewBindings.findChildViewById(rootView, id);
      if (editTextMinuti == null) {
        break missingId;
      }

      id = R.id.edit_text_note;
      TextInputEditText editTextNote = ViewBindings.findChildViewById(rootView, id);
      if (editTextNote == null) {
        break missingId;
      }

      id = R.id.edit_text_ore;
      TextInputEditText editTextOre = ViewBindings.findChildViewById(rootView, id);
      if (editTextOre == null) {
        break missingId;
      }

      id = R.id.layout_note;
      TextInputLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to LinearLayout here and
      // throws ClassCastException for any other type.
      return new DialogSelectMacchinariBinding((LinearLayout) rootView, editTextChilometri,
          editTextMinuti, editTextNote, editTextOre, layoutNote);
    }
    // Gives the full name for the id held when the block was left, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
