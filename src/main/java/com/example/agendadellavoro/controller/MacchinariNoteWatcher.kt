package com.example.agendadellavoro.controller

import android.text.Editable
import android.text.TextWatcher

/**
 * Note field of the machine's dialog: keeps DialogController.currentNote.
 */
class MacchinariNoteWatcher : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        DialogController.currentNote = s.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Nulla da fare
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Nulla da fare
    }
}
