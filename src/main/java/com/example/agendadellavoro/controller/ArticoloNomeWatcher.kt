package com.example.agendadellavoro.controller

import android.text.Editable
import android.text.TextWatcher

/**
 * Name field of the article dialog (free articles): keeps DialogController.currentNome.
 */
class ArticoloNomeWatcher : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        DialogController.currentNome = s.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Nulla da fare
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Nulla da fare
    }
}
