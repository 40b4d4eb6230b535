package com.example.agendadellavoro.controller

import android.text.Editable
import android.text.TextWatcher
import java.text.NumberFormat
import java.text.ParsePosition

/**
 * Quantity field of the article dialog: keeps DialogController.currentQta. The dialog writes the
 * quantity in the device locale's number format ("2,5" in Italian), but the numberDecimal field
 * lets the user type only digits and '.', so a plain number is read as such and anything else with
 * the same NumberFormat; an empty or unreadable field counts as 0.
 */
class QtaWatcher : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        DialogController.currentQta = s.toString().toDoubleOrNull()
            ?: NumberFormat.getInstance().parse(s.toString(), ParsePosition(0))?.toDouble() ?: 0.0
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Nulla da fare
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Nulla da fare
    }
}
