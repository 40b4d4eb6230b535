package com.example.agendadellavoro.controller

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Minutes field of the staff member's dialog (DialogController.buildDialogPersonale). Keeps
 * DialogController.currentDurata as hours * 60 + minutes and the minutes within the hour (at most
 * 59). Once two digits are typed the focus moves to the next field given (the note here,
 * the kilometres in the machine's dialog), but only while the minutes field has the focus.
 */
class PersonaleMinutiWatcher(
    private val nextEditText: EditText,
    private val oreEditText: EditText,
    private val minutiEditText: EditText
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val minuti = minutiEditText.text.toString().toIntOrNull() ?: 0
        if (minuti > 59) {
            // The setText runs this watcher again with the corrected text.
            minutiEditText.setText("59")
            minutiEditText.setSelection(2)
            return
        }
        val ore = oreEditText.text.toString().toIntOrNull() ?: 0
        DialogController.currentDurata = ore * 60 + minuti

        if (minutiEditText.text.length >= 2 && minutiEditText.hasFocus()) nextEditText.requestFocus()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Nulla da fare
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Nulla da fare
    }
}
