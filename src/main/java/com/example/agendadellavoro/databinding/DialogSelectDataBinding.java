/*
 * Holds typed references to the views of the dialog_select_data layout, whose top view is a
 * LinearLayout holding a CalendarView and a TextView. inflate builds the tree and calls bind. bind
 * returns the binding once both children are found and otherwise throws with the missing id's
 * name.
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
import com.kizitonwose.calendarview.CalendarView;

public final class DialogSelectDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView datePicker;

  @NonNull
  public final TextView textViewData;

  private DialogSelectDataBinding(@NonNull LinearLayout rootView, @NonNull CalendarView datePicker,
      @NonNull TextView textViewData) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.textViewData = textViewData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; any attach is done separately below.
    View root = inflater.inflate(R.layout.dialog_select_data, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.date_picker;
      CalendarView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // text_view_data is also used in ActivityMainBinding. Each lookup searches only under the
      // root it is given, so each binding resolves the view in its own tree.
      id = R.id.text_view_data;
      TextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, and throws
      // ClassCastException for any other root type.
      return new DialogSelectDataBinding((LinearLayout) rootView, datePicker, textViewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
