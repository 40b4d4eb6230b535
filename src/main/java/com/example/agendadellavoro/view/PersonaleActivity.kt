/*
 * Lets the user pick a staff member to add to the current intervento and hands it back to the
 * calling screen as an activity result. onCreate builds elencoPersonale from DatiController's full
 * list, leaving out those already attached to DatiController.interventoInCorso, then sets up a
 * search bar whose callback rebuilds the list. Each rebuild creates a new adapter that filters
 * elencoPersonale by name or surname, and the empty-state container is shown or hidden from that
 * adapter's item count. Tapping a row opens a duration dialog: a positive duration puts the
 * Personale into the result Intent and closes the screen, otherwise a toast asks for a valid
 * value.
 */
package com.example.agendadellavoro.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.view.ViewGroup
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
import com.example.agendadellavoro.databinding.ActivityPersonaleBinding
import com.example.agendadellavoro.databinding.RecyclerItemPersonaleAggiungiBinding
import com.example.agendadellavoro.model.personale.Personale
import java.util.Locale

class PersonaleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPersonaleBinding
    /**
     * Starts empty and is replaced in onCreate before any adapter exists, since each adapter reads
     * it once when constructed.
     */
    private var elencoPersonale: MutableList<Personale> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPersonaleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val elencoPersonalePresente =
            DatiController.interventoInCorso.personaleAggiunto()
        // Only personale not already added to the current intervento
        elencoPersonale = DatiController.elencoPersonale.filter { personale ->
            elencoPersonalePresente.find {
                // A staff member counts as already present only when both id and
                // id_intervento_personale match, so the same id with a different
                // id_intervento_personale stays selectable.
                personale.id == it.id && personale.id_intervento_personale == it.id_intervento_personale
            } == null
        }.toMutableList()

        Utility.setupUI(binding.root, this)

        binding.personaleRicerca.root.apply {
            visibility = View.VISIBLE
            alpha = 1.0f
            setBackgroundColor(
                ContextCompat.getColor(
                    this@PersonaleActivity,
                    R.color.colorPrimary
                )
            )
        }

        // The third callback finishes without calling setResult, so the caller receives
        // RESULT_CANCELED and no staff member.
        RicercaController.setupRicerca(
            binding.personaleRicerca.root,
            "Ricerca personale...",
            { editTextRicerca, imgButtonClear ->
                val text = editTextRicerca.text.trim().toString()
                // An empty query means the list is empty because no staff are available, while a
                // non-empty query means nothing matched, so the image and subtitle are picked to
                // match.
                val ricercaVuota = text.isEmpty()
                binding.imageViewPersonaleVuoto.setImageResource(
                    if (ricercaVuota) R.drawable.no_personale else R.drawable.no_data_search
                )
                binding.textViewPersonaleVuotoSub.text = resources.getString(
                    if (ricercaVuota) R.string.personale_no_in_sistema_sub else R.string.personale_ricerca_vuota_sub
                )
                updateListaPersonale(text)
                // The button shows the clear icon while text is present and the search icon
                // otherwise.
                imgButtonClear.setImageResource(
                    if (text.isNotEmpty()) R.drawable.ic_clear_24px else R.drawable.ic_search_24px
                )
            },
            { editTextRicerca ->
                editTextRicerca.setText("")
            },
            {
                finish()
            }
        )

        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerViewPersonale.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(
                DividerItemDecoration(this@PersonaleActivity, linearLayoutManager.orientation)
            )
        }

        // An empty search string is contained in every name, so the first fill shows every
        // remaining staff member.
        updateListaPersonale("")
    }

    private fun updateListaPersonale(search: String) {
        // A fresh adapter is built for every query instead of changing the existing one's data,
        // and it must be assigned before the next line reads its itemCount.
        binding.recyclerViewPersonale.adapter = RecyclerViewPersonaleAdapter(search)
        binding.containerPersonaleVuoto.visibility =
            if (binding.recyclerViewPersonale.adapter?.itemCount != 0) View.GONE else View.VISIBLE
    }

    inner class RecyclerViewPersonaleAdapter(private val search: String = "") :
        RecyclerView.Adapter<RecyclerViewPersonaleAdapter.ViewHolderPersonale>() {

        /**
         * Computed once per adapter, with both sides uppercased under Locale.ITALY for a
         * case-insensitive substring match, e.g. a search for "ros" matches the surname "Rossi". A
         * null nome or cognome throws here because of the !! assertions.
         */
        private val filteredElencoPersonale =
            elencoPersonale.filter {
                it.nome!!.uppercase(Locale.ITALY).contains(
                    search.uppercase(
                        Locale.ITALY
                    )
                ) ||
                        it.cognome!!.uppercase(Locale.ITALY)
                            .contains(search.uppercase(Locale.ITALY))
            }

        override fun getItemCount(): Int = filteredElencoPersonale.size

        override fun onBindViewHolder(holder: ViewHolderPersonale, position: Int) {
            holder.bind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPersonale {
            val binding = RecyclerItemPersonaleAggiungiBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return ViewHolderPersonale(binding)
        }

        inner class ViewHolderPersonale(
            private val binding: RecyclerItemPersonaleAggiungiBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                // position indexes the filtered list, not elencoPersonale.
                val operaio = filteredElencoPersonale[position]
                binding.textViewPersonaleCodice.text = operaio.codice
                binding.textViewPersonaleAnagrafica.text =
                    operaio.nome + " " + operaio.cognome

                binding.root.setOnClickListener {
                    showDialogDurata(operaio)
                }
            }

            private fun showDialogDurata(personale: Personale) {
                // The dialog result is read from DialogController's shared currentDurata and
                // currentNote, then written onto this same Personale instance (filter keeps
                // references), before the duration is checked.
                DialogController.buildDialogPersonale(this@PersonaleActivity, personale) {
                    personale.ore_lavoro = DialogController.currentDurata
                    personale.note = DialogController.currentNote
                    // A zero or negative duration keeps the activity open so the user can try
                    // again.
                    if (personale.ore_lavoro > 0) {
                        Toast.makeText(
                            this@PersonaleActivity,
                            personale.nome + " " + personale.cognome + " (" + Utility.formatDurata(personale.ore_lavoro) + ") aggiunto all'intervento",
                            Toast.LENGTH_SHORT
                        ).show()
                        val intent = Intent()
                        // The caller reads the chosen staff member from the "personale_aggiunto"
                        // extra.
                        intent.putExtra("personale_aggiunto", personale)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        Toast.makeText(
                            this@PersonaleActivity,
                            "Inserire una durata positiva",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
