/*
 * Lets the user search interventions and open one. Each run of the first callback given to
 * RicercaController.setupRicerca takes the trimmed search text, sets the empty-state picture and
 * texts, and rebuilds the list through updateElencoInterventi. That method builds a new adapter,
 * which filters DatiController.elencoInterventi once when it is created. Tapping a card stores
 * that intervention in the shared DatiController.interventoInCorso and then opens
 * InterventoActivity.
 */
package com.example.agendadellavoro.view.intervento

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.agendadellavoro.R
import com.example.agendadellavoro.Utility
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.controller.RicercaController
import com.example.agendadellavoro.databinding.ActivityInterventoRicercaBinding
import com.example.agendadellavoro.databinding.RecyclerItemInterventoSmallBinding
import com.example.agendadellavoro.model.eventi.Intervento
import java.util.Locale

/**
 * Ricerca degli interventi
 */
class InterventoRicercaActivity : AppCompatActivity()
{
    private lateinit var binding: ActivityInterventoRicercaBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityInterventoRicercaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utility.setupUI(binding.root, this)

        //Ricerca
        binding.interventoRicerca.root.apply {
            // The search bar is shown fully opaque on the primary color as soon as the screen
            // opens.
            visibility = View.VISIBLE
            alpha = 1f
            setBackgroundColor(ContextCompat.getColor(this@InterventoRicercaActivity, R.color.colorPrimary))
        }
        // The three callbacks handle a search update, clearing the text and closing the screen.
        RicercaController.setupRicerca(binding.interventoRicerca.root, "Ricerca intervento...",
            { editTextRicerca, imgButtonClear ->
                val search = editTextRicerca.text.toString().trim()
                // Text of only spaces trims to "" and counts as an empty search, so it gets the
                // info texts instead of the no-results ones.
                val searchVuota = search == ""

                //Interfaccia
                binding.imageViewRicercaEventoVuoto.setImageResource(if(!searchVuota) R.drawable.no_data_search else R.drawable.no_eventi)
                binding.textViewRicercaEventoVuoto.text = resources.getString(if(!searchVuota) R.string.interventi_ricerca_vuota else R.string.interventi_ricerca_info)
                binding.textViewRicercaEventoVuotoSub.text = resources.getString(if(!searchVuota) R.string.interventi_ricerca_vuota_sub else R.string.interventi_ricerca_info_sub)

                updateElencoInterventi(search)
                // The button shows the clear icon while there is text and the search icon
                // otherwise.
                imgButtonClear.setImageResource(if (search != "") R.drawable.ic_clear_24px else R.drawable.ic_search_24px)
            },
            { editTextRicerca -> editTextRicerca.setText("") },
            { finish() }
        )

        binding.recyclerViewRicercaEvento.layoutManager = LinearLayoutManager(this)

        // An empty search gives an adapter with no items, so the list starts empty with the
        // empty-state container shown.
        updateElencoInterventi("")
    }

    override fun onPause()
    {
        super.onPause()
        // Hides the keyboard whenever the screen pauses, including when a tapped intervention
        // opens InterventoActivity.
        Utility.hideKeyboard(this)
    }

    /**
     * Aggiorna l'elenco degli interventi
     * @param search Stringa di ricerca
     */
    private fun updateElencoInterventi(search: String)
    {
        // The adapter is replaced, not updated, so the filter runs once per call. It keeps an
        // intervention when its titolo or its client's ragione_sociale, both upper-cased with
        // Locale.ITALY, contains the upper-cased search. For example, "ros" matches the title
        // "Riparazione Rossi". An empty search returns no items.
        binding.recyclerViewRicercaEvento.adapter = RecyclerViewEventiAdapter(search)
        // The empty-state container is visible only when the new adapter has 0 items.
        binding.containerRicercaEventoVuoto.visibility = if(binding.recyclerViewRicercaEvento.adapter?.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * RecyclerView degli interventi
     * @param search Stringa di ricerca
     */
    inner class RecyclerViewEventiAdapter(private var search: String = "") : RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {
        //Interventi trovati
        private val filteredElencoInterventi = if(search.trim() != "") DatiController.elencoInterventi.filter { it.titolo.toUpperCase(Locale.ITALY).contains(search.toUpperCase(Locale.ITALY)) || it.cliente().ragione_sociale.toUpperCase(Locale.ITALY).contains(search.toUpperCase(Locale.ITALY)) } else listOf()

        override fun getItemCount() = filteredElencoInterventi.size

        /**
         * The view type is the intervention's id_stato, but onCreateViewHolder ignores it and
         * inflates the same layout for every type.
         */
        override fun getItemViewType(position: Int) = filteredElencoInterventi[position].id_stato

        inner class ViewHolderIntervento(private val binding: RecyclerItemInterventoSmallBinding) : RecyclerView.ViewHolder(binding.root)
        {
            fun bind(intervento: Intervento)
            {
                binding.textViewInterventoCliente.text = intervento.intestazioneCliente()
                binding.textViewInterventoData.text = Utility.formatData(intervento.data)
                binding.textViewInterventoTitolo.text = intervento.titolo
                binding.textViewInterventoOrario.text = intervento.ora
                binding.textViewInterventoDurata.text = Utility.formatDurata(intervento.durata)

                //Colorazione dell'intervento
                val coloreStato = ContextCompat.getColor(this@InterventoRicercaActivity, if(intervento.isChiuso()) R.color.red else if(intervento.isConfermato()) R.color.green else R.color.colorPrimaryDark1)
                // The same color goes on the status text and the card background: red when closed,
                // green when confirmed, primaryDark1 otherwise.
                binding.textViewInterventoStato.setTextColor(coloreStato)
                binding.textViewInterventoStato.text = intervento.stato().nome

                val activity = this@InterventoRicercaActivity
                binding.root.setCardBackgroundColor(coloreStato)
                binding.root.setOnClickListener {
                    // The intervention is passed through shared state rather than an Intent extra,
                    // so it must be set before startActivity.
                    DatiController.interventoInCorso = intervento
                    activity.startActivity(Intent(activity, InterventoActivity::class.java))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
        {
            // attachToParent is false because the RecyclerView attaches the row itself.
            val binding = RecyclerItemInterventoSmallBinding.inflate(layoutInflater, parent, false)
            return ViewHolderIntervento(binding)
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates ViewHolderIntervento.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
        {
            (holder as ViewHolderIntervento).bind(filteredElencoInterventi[position])
        }
    }
}
