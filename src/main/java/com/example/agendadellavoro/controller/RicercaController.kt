/*
 * Wires a search bar contained in a given view. It finds the text field and the clear and close
 * buttons by id, sets the hint, and forwards each text change and click to the caller's callbacks.
 * No state is kept here; all behaviour comes from the three lambdas. The container must include
 * all three ids, otherwise using the missing view throws NullPointerException. Calling this twice
 * on one container adds a second text watcher, while the click listeners are replaced.
 */
package com.example.agendadellavoro.controller

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import com.example.agendadellavoro.R

object RicercaController {

    fun setupRicerca(containerRicerca: View, placeholder: String,
                     textChangedEvent: (EditText, ImageButton) -> Unit,
                     clearEvent: (EditText) -> Unit, closeEvent: (EditText) -> Unit){
        val editTextRicerca = containerRicerca
            .findViewById<EditText>(R.id.edit_text_ricerca)

        //impostazione placeholder ed evento di modifica del testo di ricerca
        editTextRicerca.hint = placeholder
        // addTextChangedListener adds a listener rather than replacing one, so earlier watchers
        // keep firing.
        editTextRicerca.addTextChangedListener(object : TextWatcher {
            // This also fires on programmatic edits, so a clearEvent that empties the field
            // triggers textChangedEvent again.
            override fun afterTextChanged(s: Editable?) {
                // The clear button is looked up on each change and passed along so the callback
                // can act on it together with the text.
                val imgButtonRicercaClear = containerRicerca
                    .findViewById<ImageButton>(R.id.img_button_ricerca_clear)
                textChangedEvent(editTextRicerca, imgButtonRicercaClear)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                //Nulla da fare
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                //Nulla da fare
            }
        })

        //configurazione bottone di cancellazione ricerca
        val imageButtonClear = containerRicerca
            .findViewById<ImageButton>(R.id.img_button_ricerca_clear)
        // Clearing the text is left entirely to the callback; this listener only forwards the
        // field.
        imageButtonClear.setOnClickListener {
            clearEvent(editTextRicerca)
        }
        //configurazione bottone per chiudere cdr. ricerca
        val imageButtonClose = containerRicerca
            .findViewById<ImageButton>(R.id.img_button_ricerca_close)
        // Closing is likewise delegated; nothing here hides the container.
        imageButtonClose.setOnClickListener {
            closeEvent(editTextRicerca)
        }
    }
}
