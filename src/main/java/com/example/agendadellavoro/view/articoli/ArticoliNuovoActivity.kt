package com.example.agendadellavoro.view.articoli

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.agendadellavoro.Utility
import com.example.agendadellavoro.controller.DialogController
import com.example.agendadellavoro.databinding.ActivityArticoliNuovoBinding
import com.example.agendadellavoro.model.articoli.Articolo

/**
 * Gestione di un articolo libero
 * Editor
 */
class ArticoliNuovoActivity : AppCompatActivity()
{
    private lateinit var binding: ActivityArticoliNuovoBinding
    var articoloLibero = Articolo() //Articolo libero

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityArticoliNuovoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utility.setupUI(binding.root, this)

        // Editing when the caller passes an Articolo under "articolo_libero"; a missing or
        // non-Articolo extra starts an empty one, and local_id decides the header text. A screen
        // recreated (e.g. turned) takes back the article as it was edited.
        articoloLibero = (savedInstanceState?.getSerializable("articolo_libero") ?: intent.getSerializableExtra("articolo_libero")) as? Articolo ?: Articolo()

        //Pulsante indietro
        binding.imgButtonBack.setOnClickListener { super.onBackPressed() }

        //Interfaccia
        binding.textViewArticoloIntestazione.text = if(articoloLibero.local_id != null) "Modifica articolo libero" else "Nuovo articolo libero"
        binding.editTextInterventoNome.setText(articoloLibero.nome)
        binding.editTextArticoloQuantita.setText(articoloLibero.qta.toString())
        binding.editTextArticoloQuantita.setOnClickListener {
            DialogController.buildDialogArticoli(this, articoloLibero, true) {
                // The model is updated only through the dialog callback, so qta and the field
                // always show the same value.
                articoloLibero.qta = DialogController.currentQta
                binding.editTextArticoloQuantita.setText(DialogController.currentQta.toString())
            }
        }

        //Inserimento articoli
        binding.buttonArticoloSalva.setOnClickListener { salvaArticoloLibero() }
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        outState.putSerializable("articolo_libero", articoloLibero)
    }

    /**
     * Salva articolo libero e torna alla schermata principale dell'intervento
     */
    private fun salvaArticoloLibero()
    {
        val nome = binding.editTextInterventoNome.text.toString().trim()

        // Trimmed first, so a name of only spaces is rejected too; nothing is returned and the
        // screen stays open.
        if(nome == "")
        {
            Toast.makeText(this, "Errore: Nome obbligatorio!", Toast.LENGTH_SHORT).show()
            return
        }

        articoloLibero.nome = nome
        val intent = Intent()
        // Returned under the same key it was received with, so the caller reads it back the same
        // way.
        intent.putExtra("articolo_libero", articoloLibero)
        setResult(RESULT_OK, intent)
        finish()
    }
}
