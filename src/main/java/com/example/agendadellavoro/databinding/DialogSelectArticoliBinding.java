/*
 * Holds typed references to the views of the dialog_select_articoli layout, whose top view is a
 * LinearLayout: three TextInputEditText fields and three TextInputLayout fields. inflate builds
 * the tree and calls bind. bind looks up each of the six children by id and returns the binding
 * only if every one is present; otherwise it throws, naming the first missing id.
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

public final class DialogSelectArticoliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextNome;

  @NonNull
  public final TextInputEditText editTextNote;

  @NonNull
  public final TextInputEditText editTextQta;

  /**
   * Kept alongside the matching edit-text field, so the binding exposes the layout and the input
   * separately for each of nome, note and qta.
   */
  @NonNull
  public final TextInputLayout layoutNome;

  @NonNull
  public final TextInputLayout layoutNote;

  @NonNull
  public final TextInputLayout layoutQta;

  private DialogSelectArticoliBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextNome, @NonNull TextInputEditText editTextNote,
      @NonNull TextInputEditText editTextQta, @NonNull TextInputLayout layoutNome,
      @NonNull TextInputLayout layoutNote, @NonNull TextInputLayout layoutQta) {
    this.rootView = rootView;
    this.editTextNome = editTextNome;
    this.editTextNote = editTextNote;
    this.editTextQta = editTextQta;
    this.layoutNome = layoutNome;
    this.layoutNote = layoutNote;
    this.layoutQta = layoutQta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectArticoliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectArticoliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so the returned root
    // is the dialog's own LinearLayout.
    View root = inflater.inflate(R.layout.dialog_select_articoli, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectArticoliBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The edit texts are checked before their layouts. If both edit_text_nome and layout_nome
      // are absent, the message names edit_text_nome.
      id = R.id.edit_text_nome;
      TextInputEditText editTextNome = ViewBindings.findChildViewById(rootView, id);
      if (editTextNome == null) {
        break missingId;
      }

      id = R.id.edit_text_note;
      TextInputEditText editTextNote = ViewBindings.findChildViewById(rootView, id);
      if (editTextNote == null) {
        break missingId;
      }

      id = R.id.edit_text_qta;
      TextInputEditText editTextQta = ViewBindings.findChildViewById(rootView, id);
      if (editTextQta == null) {
        break missingId;
      }

      id = R.id.layout_nome;
      TextInputLayout layoutNome = ViewBindings.findChildViewById(rootView, id);
      if (layoutNome == null) {
        break missingId;
      }

      id = R.id.layout_note;
      TextInputLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_qta;
      TextInputLayout layoutQta = ViewBindings.findChildViewById(rootView, id);
      if (layoutQta == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups have succeeded, so a
      // root of another type throws ClassCastException at this point.
      return new DialogSelectArticoliBinding((LinearLayout) rootView, editTextNome, editTextNote,
          editTextQta, layoutNome, layoutNote, layoutQta);
    }
    // Gives the full name for the id held when the block was left, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
