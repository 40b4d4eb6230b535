package com.example.agendadellavoro.controller

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Hours field of the staff member's dialog (DialogController.buildDialogPersonale). Keeps
 * DialogController.currentDurata as hours * 60 + minutes; as a duration the hours are not capped.
 * Once two digits are typed the focus moves to the minutes, but only while the hours field has the
 * focus, so the padding done on focus loss does not pull the focus back.
 */
class PersonaleOreWatcher(
    private val minutiEditText: EditText,
    private val oreEditText: EditText
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val ore = oreEditText.text.toString().toIntOrNull() ?: 0
        val minuti = minutiEditText.text.toString().toIntOrNull() ?: 0
        DialogController.currentDurata = ore * 60 + minuti

        if (oreEditText.text.length >= 2 && oreEditText.hasFocus()) minutiEditText.requestFocus()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Nulla da fare
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Nulla da fare
    }
}
