/*
 * Shows a searchable list of the articles in DatiController.elencoArticoli and returns the user's
 * choice to the calling activity through setResult with RESULT_OK. Each change to the search text
 * replaces the RecyclerView adapter, and each new adapter filters the list once when it is
 * created. Tapping a row opens a quantity dialog. A positive quantity adds the article to
 * elencoArticoliAggiunti and finishes the activity, returning that list under "elenco_articoli".
 * When no article matches, a button lets the user build a free article in the same dialog, which
 * is returned under "articolo_libero".
 */
package com.example.agendadellavoro.view.articoli

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.agendadellavoro.R
import com.example.agendadellavoro.Utility
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.controller.DialogController
import com.example.agendadellavoro.controller.RicercaController
import com.example.agendadellavoro.databinding.ActivityArticoliBinding
import com.example.agendadellavoro.databinding.RecyclerItemArticoliAggiungiBinding
import com.example.agendadellavoro.model.articoli.Articolo
import com.example.agendadellavoro.utils._capitalize
import java.io.Serializable
import java.util.Locale

class ArticoliActivity : AppCompatActivity() {

    private lateinit var binding: ActivityArticoliBinding

    /**
     * In the shown flow every add is followed straight away by exitArticoli, so the returned list
     * carries one article.
     */
    val elencoArticoliAggiunti: MutableList<Articolo> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityArticoliBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utility.setupUI(binding.root, this )

        //region Rende visibile la barra di ricerca

        binding.articoliRicerca.root.apply {
            this.visibility = View.VISIBLE
            this.alpha = 1F
            this.setBackgroundColor(ContextCompat.getColor(this@ArticoliActivity, R.color.colorPrimary))
        }
        //endregion

        RicercaController.setupRicerca(binding.articoliRicerca.root, "Ricerca articolo per nome o codice...",
            textChangedEvent = { editTextRicerca, imgButtonClear ->
                with (editTextRicerca.text.trim().toString()) {
                    // The trimmed query decides the empty-state image and subtitle: a non-empty
                    // query means the search found nothing, and an empty one means there are no
                    // articles at all.
                    val isRicercaVuota = this == ""
                    binding.imageViewArticoliVuoto.setImageResource(if (!isRicercaVuota) R.drawable.no_data_search else R.drawable.no_articoli)
                    binding.textViewArticoliVuotoSub.text = resources.getString(if (!isRicercaVuota) R.string.articoli_ricerca_vuota_sub else R.string.articoli_no_in_sistema_sub)
                    // The adapter is rebuilt on every change to the text, not updated in place.
                    updateListaArticoli(this)
                    imgButtonClear.setImageResource( if (this != "") R.drawable.ic_clear_24px else R.drawable.ic_search_24px)
                }
            },
            clearEvent = { editTextRicerca -> editTextRicerca.setText("") },
            closeEvent = { finish() }
        )

        binding.fabInterventoAggiungiArticoliNuovo.setOnClickListener {
            showEditArticoloLibero()
        }

        with (LinearLayoutManager(this)) {
            binding.recyclerViewArticoli.layoutManager = this
            binding.recyclerViewArticoli.addItemDecoration(DividerItemDecoration(this@ArticoliActivity, this.orientation))
        }
        // The first load uses an empty query, and every string contains "", so the whole list is
        // shown.
        updateListaArticoli("")
    }

    fun exitArticoli() {
        val intent = Intent()
        // The cast works at runtime because mutableListOf creates an ArrayList, which is
        // Serializable.
        intent.putExtra("elenco_articoli", elencoArticoliAggiunti as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun updateListaArticoli(search: String) {
        binding.recyclerViewArticoli.adapter = RecyclerViewArticoliAdapter(search)
        val isListaArticoliVuota = binding.recyclerViewArticoli.adapter?.itemCount == 0
        binding.containerArticoliVuoto.visibility = if (isListaArticoliVuota) View.VISIBLE else View.GONE
        // The add button appears only when the list is empty, so a free article can be created
        // only when nothing matches.
        binding.fabInterventoAggiungiArticoliNuovo.visibility = if (!isListaArticoliVuota) View.GONE else View.VISIBLE
    }

    /**
     * The default argument gives each call a new Articolo. The confirm callback copies the
     * dialog's values from DialogController's current fields into that Articolo before returning
     * it.
     */
    private fun showEditArticoloLibero(articoloLibero: Articolo = Articolo()) {
        DialogController.buildDialogArticoli(this@ArticoliActivity, articoloLibero, true) {
            articoloLibero.qta = DialogController.currentQta
            articoloLibero.note = DialogController.currentNote
            articoloLibero.nome = DialogController.currentNome
            val intent = Intent()
            intent.putExtra("articolo_libero", articoloLibero)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    inner class RecyclerViewArticoliAdapter(private val search: String = "") : RecyclerView.Adapter<RecyclerViewArticoliAdapter.ViewHolderArticoli>() {

        /**
         * The filter is case-insensitive and uses Locale.ROOT, matching on either codice or nome.
         * For example, the query "vi" matches the codice "VIT10" or the nome "Vite".
         */
        private val filteredElencoArticoli: List<Articolo> =
            DatiController.elencoArticoli.filter {
                it.codice.toUpperCase(Locale.ROOT).contains(search.toUpperCase(Locale.ROOT)) ||
                it.nome.toUpperCase(Locale.ROOT).contains(search.toUpperCase(Locale.ROOT))
            }

        inner class ViewHolderArticoli(private val binding: RecyclerItemArticoliAggiungiBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                val articolo = filteredElencoArticoli[position]
                binding.textViewArticoloCodice.text = articolo.codice
                // A missing settore or famiglia leaves an empty segment between the spaces. A null
                // reparto replaces the whole text with "Senza reparto".
                val repSetFam = with (articolo.reparto()) {if (this != null)  "${this.nome} ${articolo.settore()?.nome ?: ""} ${articolo.famiglia()?.nome ?: ""}" else "Senza reparto"}
                binding.textViewArticoloRepSetFam.text = repSetFam
                binding.textViewArticoloDescrizione.text = articolo.nome
                binding.root.setOnClickListener {
                    showDialogArticoli(articolo)
                }
            }

            private fun showDialogArticoli(articolo: Articolo) {
                // filter keeps the same object references, so resetting qta here, and setting qta
                // and note below, changes the shared entry in DatiController.elencoArticoli.
                articolo.qta = 0.0
                DialogController.buildDialogArticoli(this@ArticoliActivity, articolo, false) {
                    articolo.qta = DialogController.currentQta
                    articolo.note = DialogController.currentNote
                    // A quantity of zero or less only shows a toast and keeps the activity open,
                    // so the user can choose again.
                    if (articolo.qta > 0.0)  {
                        elencoArticoliAggiunti.add(articolo)
                        // The unit symbol goes through _capitalize and is appended right after the
                        // quantity, with no space between them.
                        val unitaMisura = articolo.unita_misura().sigla._capitalize()
                        Toast.makeText(this@ArticoliActivity, "${articolo.nome} (${articolo.qta}$unitaMisura) aggiunto all'intervento", Toast.LENGTH_SHORT).show()
                        exitArticoli()
                    }
                    else Toast.makeText(this@ArticoliActivity, "Inserire una durata positiva", Toast.LENGTH_SHORT).show()
                }

            }

        }

        /**
         * Binding looks up the row in filteredElencoArticoli by position, so positions refer to
         * the filtered list and not to the full one.
         */
        override fun onBindViewHolder(holder: ViewHolderArticoli, position: Int) {
            holder.bind(position)
        }

        /**
         * The value returned here is also what updateListaArticoli reads to decide whether to show
         * the empty state.
         */
        override fun getItemCount(): Int {
            return filteredElencoArticoli.count()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderArticoli {
            // The adapter uses the activity's inflater. Passing false stops the row being attached
            // to the parent, so the RecyclerView can attach it itself.
            val binding = RecyclerItemArticoliAggiungiBinding.inflate(layoutInflater, parent, false)
            return ViewHolderArticoli(binding)
        }

    }

}
