/*
 * Shows a searchable list of clients taken from DatiController.elencoClienti and returns the
 * chosen one to the caller as an activity result. onCreate reads the preselected client and site
 * ids from the launching intent. It wires the search bar so that each text change rebuilds the
 * adapter with the trimmed query and updates the empty-state panel. Rows highlight the preselected
 * client. A tap returns at once for a single-site client; otherwise a site dialog runs first and
 * its chosen site is returned with the client id.
 */
package com.example.agendadellavoro.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.example.agendadellavoro.databinding.ActivityClientiBinding
import com.example.agendadellavoro.databinding.RecyclerItemClientiBinding
import com.example.agendadellavoro.model.cliente.Cliente

/**
 * Controller activity per ricerca cliente
 */
class ClientiActivity: AppCompatActivity() {
    private lateinit var binding: ActivityClientiBinding
    /**
     * -1 when the intent carries no client; bind compares each row's id against it to decide the
     * highlight.
     */
    private var idClienteSelezionato: Long = -1
    /**
     * Handed to the site dialog as the current choice; -1 when the intent has no such extra.
     */
    private var idClienteSedeSelezionato: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityClientiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utility.setupUI(binding.containerClienti, this)

        idClienteSelezionato = intent.getLongExtra("id_cliente", -1)
        idClienteSedeSelezionato = intent.getLongExtra("id_cliente_sede", -1)

        // Forces the search bar visible and fully opaque with the primary colour from the start.
        binding.clientiRicerca.root.run {
            this.visibility = View.VISIBLE
            this.alpha = 1f
            this.setBackgroundColor(ContextCompat.getColor(this@ClientiActivity, R.color.colorPrimary))
        }

        RicercaController.setupRicerca(
            containerRicerca = binding.clientiRicerca.root,
            placeholder = "Ricerca cliente per ragione sociale o codice...",
            textChangedEvent = { editTextRicerca, imgButtonClear ->
                val ricerca = editTextRicerca.text.trim().toString()
                val ricercaVuota = ricerca == ""

                binding.imageViewClientiVuoto.setImageResource(if (!ricercaVuota) {
                    // With a non-empty query, an empty list means no matches, so the no-results
                    // image and subtitle are shown; with an empty query it means no clients exist
                    // at all.
                    R.drawable.no_data_search
                } else {
                    R.drawable.no_clienti
                })
                binding.textViewClientiVuotoSub.text = resources.getString(if (!ricercaVuota) {
                    R.string.clienti_ricerca_vuota_sub
                } else {
                    R.string.clienti_no_in_sistema_sub
                })

                updateElencoClienti(ricerca)

                imgButtonClear.setImageResource(if (ricerca != "") {
                    // The button shows the clear icon only while text is present, and the search
                    // icon otherwise.
                    R.drawable.ic_clear_24px
                } else {
                    R.drawable.ic_search_24px
                })
            },
            clearEvent = { editTextRicerca ->
                editTextRicerca.setText("")
            },
            closeEvent = {
                finish()
            }
        )

        // Imposta il layout manager per la RecyclerView
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerViewClienti.layoutManager = layoutManager

        binding.recyclerViewClienti.addItemDecoration(DividerItemDecoration(this, layoutManager.orientation))

        // Initial load with an empty query; contains("") is true for any string, so every client
        // is listed.
        updateElencoClienti("")

    }

    /**
     * Aggiorna l'elenco clienti dell'activity.
     * @param ricerca Stringa contente il filtro di ricerca da utilizzare sull'elenco clienti
     */
    private fun updateElencoClienti(ricerca: String) {
        // A fresh adapter per query recomputes the filter from the current
        // DatiController.elencoClienti each time.
        binding.recyclerViewClienti.adapter = RecyclerViewClientiAdapter(ricerca)
        // Must run after the adapter is assigned, because itemCount comes from the new filtered
        // list; the empty panel is visible only when nothing matches.
        binding.containerClientiVuoto.visibility = if (binding.recyclerViewClienti.adapter?.itemCount != 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Adapter della RecyclerView degli elementi cliente
     */
    inner class RecyclerViewClientiAdapter(private val search: String = ""): RecyclerView.Adapter<RecyclerViewClientiAdapter.ViewHolderClienti>() {

        /**
         * Case-insensitive substring match on code or business name, computed once when the
         * adapter is built. For example, the query "ros" matches the code "ROS01" or the name
         * "Rossi Srl". The !! operators throw if either field is null.
         */
        private val filteredElencoClienti = DatiController.elencoClienti.filter {
            (it.codice!!.uppercase().contains(search.uppercase())) ||
                    it.ragione_sociale!!.uppercase().contains(search.uppercase())
        }

        override fun getItemCount(): Int {
            return filteredElencoClienti.size
        }

        override fun onBindViewHolder(holder: ViewHolderClienti, position: Int) {
            holder.bind(filteredElencoClienti[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderClienti {
            val binding = RecyclerItemClientiBinding.inflate(layoutInflater, parent, false)

            return ViewHolderClienti(binding)
        }

        /**
         * Single-site clients use the default -1 as the site id.
         */
        fun selectCliente(idCliente: Long, idClienteSede: Long? = -1) {
            val returnIntent = Intent()

            returnIntent.putExtra("id_cliente", idCliente)
            returnIntent.putExtra("id_cliente_sede", idClienteSede)

            // The result must be set before finish so that the calling activity receives it.
            setResult(Activity.RESULT_OK, returnIntent)

            finish()
        }

        /**
         * ViewHolder dell'elemento cliente
         */
        inner class ViewHolderClienti(private val binding: RecyclerItemClientiBinding): RecyclerView.ViewHolder(binding.root) {

            fun bind(cliente: Cliente) {
                // An empty code is shown as the "Senza codice" label instead of a blank field.
                binding.textViewClienteCodice.text = if(cliente.codice != "") cliente.codice else "Senza codice"
                binding.textViewClienteRagSoc.text = cliente.ragione_sociale

                // The else branch clears the background, because recycled row views would
                // otherwise keep the highlight of a previously bound client.
                if (idClienteSelezionato == cliente.id) {
                    binding.root.setBackgroundResource(R.drawable.selected_filter_background)
                } else {
                    binding.root.setBackgroundResource(0)
                }

                binding.root.setOnClickListener {
                    if (cliente.isMonosede()) {
                        selectCliente(cliente.id)
                    } else {
                        // The site id is read from DialogController.currentClienteSede when the
                        // callback runs, not received as a callback argument.
                        DialogController.buildDialogClienteSede(this@ClientiActivity, cliente, idClienteSedeSelezionato) {
                            selectCliente(cliente.id, DialogController.currentClienteSede)
                        }
                    }
                }
            }
        }
    }
}
