package com.example.agendadellavoro.controller

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Minutes field of the orario/durata dialog. Keeps DialogController.currentDurata as
 * hours * 60 + minutes and the minutes within the hour (at most 59). It is the last field of the
 * dialog, so the focus stays where it is. editText is the watched field.
 */
class DurataMinutiWatcher(
    private val oreEditText: EditText,
    private val minutiEditText: EditText,
    private val editText: EditText
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val minuti = minutiEditText.text.toString().toIntOrNull() ?: 0
        if (minuti > 59) {
            // The setText runs this watcher again with the corrected text.
            editText.setText("59")
            editText.setSelection(2)
            return
        }
        val ore = oreEditText.text.toString().toIntOrNull() ?: 0
        DialogController.currentDurata = ore * 60 + minuti
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Nulla da fare
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Nulla da fare
    }
}
