package com.example.agendadellavoro.controller

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Hours field of the orario/durata dialog. Keeps DialogController.currentDurata as
 * hours * 60 + minutes, keeps an orario within the day (at most 23 hours) and, once two digits are
 * typed, moves the focus to the minutes. editText is the watched field: the focus only moves while
 * it has the focus, so the padding done on focus loss does not pull the focus back.
 */
class DurataOreWatcher(
    private val oreEditText: EditText,
    private val minutiEditText: EditText,
    private val isOrario: Boolean,
    private val editText: EditText
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val ore = oreEditText.text.toString().toIntOrNull() ?: 0
        if (isOrario && ore > 23) {
            // The setText runs this watcher again with the corrected text.
            editText.setText("23")
            editText.setSelection(2)
            return
        }
        val minuti = minutiEditText.text.toString().toIntOrNull() ?: 0
        DialogController.currentDurata = ore * 60 + minuti

        if (editText.text.length >= 2 && editText.hasFocus()) minutiEditText.requestFocus()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Nulla da fare
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Nulla da fare
    }
}
