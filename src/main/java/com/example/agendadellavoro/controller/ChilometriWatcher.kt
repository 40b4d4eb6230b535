package com.example.agendadellavoro.controller

import android.text.Editable
import android.text.TextWatcher

/**
 * Kilometres field of the machine's dialog: keeps DialogController.currentChilometri. The dialog
 * writes the value with Double.toString ("12.0"), so it is read back the same way; an empty or
 * unreadable field counts as 0.
 */
class ChilometriWatcher : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        DialogController.currentChilometri = s.toString().toDoubleOrNull() ?: 0.0
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Nulla da fare
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Nulla da fare
    }
}
