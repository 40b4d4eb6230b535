/*
 * Lets the user pick a machine to add to the intervention in progress and hands it back to the
 * calling screen as an activity result. onCreate builds a working list from
 * DatiController.elencoMacchinari, leaving out machines the current intervention already has. It
 * then wires the search bar so that every text change rebuilds the adapter with the new query.
 * Each adapter filters that working list by code or name, and the empty-state container appears
 * when it has no rows. Tapping a row opens a dialog for duration, kilometres and notes. A positive
 * duration returns the machine under "macchinario_aggiunto" with RESULT_OK and closes the screen.
 */
package com.example.agendadellavoro.view.macchinari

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
import com.example.agendadellavoro.databinding.ActivityMacchinariBinding
import com.example.agendadellavoro.databinding.RecyclerItemMacchinariAggiungiBinding
import com.example.agendadellavoro.model.macchinari.Macchinario

class MacchinariActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMacchinariBinding
    /**
     * Candidate machines for this screen. It must be filled before updateListaMacchinari runs,
     * because each adapter filters it once, when the adapter is built.
     */
    private var elencoMacchinari: MutableList<Macchinario> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMacchinariBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Escludo i macchinari già aggiunti all'intervento in corso
        val macchinariInterventoInCorso = DatiController.interventoInCorso.macchinariAggiunti()
        // A machine is dropped only when both id and local_id match an added one. A machine with
        // the same id but a different local_id stays in the list.
        elencoMacchinari = DatiController.elencoMacchinari.filter { m ->
            !macchinariInterventoInCorso.any { it.id == m.id && it.local_id == m.local_id }
        }.toMutableList()

        Utility.setupUI(binding.root, this)

        binding.macchinariRicerca.root.apply {
            visibility = View.VISIBLE
            alpha = 1.0f
            setBackgroundColor(ContextCompat.getColor(this@MacchinariActivity, R.color.colorPrimary))
        }

        RicercaController.setupRicerca(binding.macchinariRicerca.root, "Ricerca macchinario per nome o codice...", { editText, imageViewClear ->
            val query = editText.text.trim().toString()
            // A query that is empty after trimming shows the "no machines in the system" image and
            // text. Any other query shows the "no search results" variant.
            val isSearchEmpty = query == ""

            binding.imageViewMacchinariVuoto.setImageResource(if (isSearchEmpty) R.drawable.no_macchinari else R.drawable.no_data_search)
            binding.textViewMacchinariVuotoSub.text = resources.getString(
                if (isSearchEmpty) R.string.macchinari_no_in_sistema_sub else R.string.macchinari_ricerca_vuota_sub
            )

            updateListaMacchinari(query)
            // The icon shows search while the field is empty and clear once there is text.
            imageViewClear.setImageResource(if (query == "") R.drawable.ic_search_24px else R.drawable.ic_clear_24px)
        }, {editText -> editText.setText("")}, {finish()})


        val layoutManager = LinearLayoutManager(this)
        binding.recyclerViewMacchinari.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(this, layoutManager.orientation)
        binding.recyclerViewMacchinari.addItemDecoration(dividerItemDecoration)
        // Initial load with an empty query, which shows every candidate. It runs after the layout
        // manager is set.
        updateListaMacchinari("")


    }

    private fun updateListaMacchinari(ricerca: String) {
        // A new adapter is built on every search instead of notifying the old one, because
        // filtering happens only in the adapter's initializer.
        binding.recyclerViewMacchinari.adapter = RecyclerViewMacchinariAdapter(ricerca)
        // The empty-state container is hidden whenever the new adapter has at least one row.
        binding.containerMacchinariVuoto.visibility = if (binding.recyclerViewMacchinari.adapter?.itemCount != 0) View.GONE else View.VISIBLE
    }


    inner class RecyclerViewMacchinariAdapter(private val search: String = "") : RecyclerView.Adapter<RecyclerViewMacchinariAdapter.ViewHolderMacchinari>() {

        // Trasformo l'elenco originale in un'altra lista associata alla ricerca
        private val filteredElencoMacchinari: List<Macchinario> = elencoMacchinari.filter {
            // Matching ignores case and an empty search matches every machine, since contains("")
            // is true. A null codice or nome throws here because of !!.
            it.codice!!.uppercase().contains(search.uppercase()) ||
                    it.nome!!.uppercase().contains(search.uppercase())
        }

        override fun getItemCount(): Int = filteredElencoMacchinari.size
        override fun onBindViewHolder(holder: ViewHolderMacchinari, position: Int) {
            holder.bind(position)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderMacchinari {
            val binding = RecyclerItemMacchinariAggiungiBinding.inflate(layoutInflater, parent, false)
            return ViewHolderMacchinari(binding)
        }

        inner class ViewHolderMacchinari(private val binding: RecyclerItemMacchinariAggiungiBinding) : RecyclerView.ViewHolder(binding.root){
            fun bind(position: Int) {
                val macchinario = filteredElencoMacchinari[position]
                binding.textViewMacchinariCodice.text = macchinario.codice
                // Falls back to "Senza categoria" when categoria() or its nome is null.
                binding.textViewMacchinariCategoria.text = macchinario.categoria()?.nome ?: "Senza categoria"
                binding.textViewMacchinariAnagrafica.text = macchinario.nome

                binding.root.setOnClickListener {
                    showDialogDistanza(macchinario)
                }
            }

            private fun showDialogDistanza(macchinario: Macchinario) {
                // Pre-fills kilometres with the intervention's default distance before the dialog
                // opens. The value is written on the list's own Macchinario instance.
                macchinario.chilometri = DatiController.interventoInCorso.distanzaDefault()
                DialogController.buildDialogMacchinari(this@MacchinariActivity, macchinario) {
                    // The dialog callback reads its results from DialogController's current
                    // fields, not from parameters.
                    macchinario.ore_lavoro = DialogController.currentDurata
                    macchinario.chilometri = DialogController.currentChilometri
                    macchinario.note = DialogController.currentNote

                    // A zero or negative duration only shows a toast, so the screen stays open and
                    // the user can pick again.
                    if (macchinario.ore_lavoro > 0) {
                        Toast.makeText(this@MacchinariActivity,  "${macchinario.nome} (${Utility.formatDurata(macchinario.ore_lavoro)}) aggiunto all'intervento", Toast.LENGTH_SHORT).show()
                        val intent = Intent()
                        intent.putExtra("macchinario_aggiunto", macchinario)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        Toast.makeText(this@MacchinariActivity, "Inserire una durata positiva", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }
}
