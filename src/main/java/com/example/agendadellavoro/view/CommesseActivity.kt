/*
 * Lets the user pick a job ("commessa") for one client and hands the chosen id back to the
 * activity that started it. The client id and the currently chosen job id come in as intent
 * extras. Each change in the search bar rebuilds the list adapter with the trimmed query and
 * switches the empty-state artwork. Tapping a row sets RESULT_OK with "id_commessa" and finishes.
 * Closing the search bar finishes without setting a result.
 */
package com.example.agendadellavoro.view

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
import com.example.agendadellavoro.controller.RicercaController
import com.example.agendadellavoro.databinding.ActivityCommesseBinding
import com.example.agendadellavoro.databinding.RecyclerItemCommesseBinding
import com.example.agendadellavoro.model.eventi.Commessa

class CommesseActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCommesseBinding
    /**
     * Stays -1 when the caller passes no "id_cliente", and then only jobs whose id_cliente is -1
     * pass the filter.
     */
    private var idClienteSelezionato = -1L
    /**
     * Stays -1 when no "id_commessa" is passed, so no row is highlighted unless a job's id is -1.
     */
    private var idCommessaSelezionata = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommesseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utility.setupUI(binding.root, this)

        idClienteSelezionato = intent.getLongExtra("id_cliente", -1L)
        idCommessaSelezionata = intent.getLongExtra("id_commessa", -1L)

        binding.commesseRicerca.root.visibility = View.VISIBLE
        binding.commesseRicerca.root.alpha = 1.0f
        binding.commesseRicerca.root.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))

        // The trimmed query decides the empty-state look. With a blank query the empty state means
        // the client has no jobs, and the button shows a search icon. With a non-blank query it
        // means nothing matched, and the button shows a clear icon.
        RicercaController.setupRicerca(
            containerRicerca = binding.commesseRicerca.root,
            placeholder = "Ricerca commessa...",
            textChangedEvent  = { editTextRicerca, buttonClear ->
                binding.imageViewCommesseVuoto.setImageResource(if (editTextRicerca.text.trim().toString() == "") R.drawable.no_commesse else R.drawable.no_data_search)
                binding.textViewCommesseVuotoSub.text = resources.getString(if (editTextRicerca.text.trim().toString() == "") R.string.commesse_no_in_sistema_sub else R.string.commesse_ricerca_vuota_sub)
                buttonClear.setImageResource(if (editTextRicerca.text.trim().toString() == "") R.drawable.ic_search_24px else R.drawable.ic_clear_24px)
                updateElencoCommesse(editTextRicerca.text.trim().toString())
            },
            clearEvent =
                {
                    it.setText("")
                }
            ,
            closeEvent = { finish() })

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerViewCommesse.layoutManager = layoutManager
        binding.recyclerViewCommesse.addItemDecoration(DividerItemDecoration(this, layoutManager.orientation))

        // The first fill uses an empty query, and contains("") is true, so every job of the client
        // is listed.
        updateElencoCommesse()
    }

    /**
     * A new adapter is built on every call rather than updating the old one. The empty container's
     * visibility is read from that new adapter's item count, so it must follow the assignment.
     */
    private fun updateElencoCommesse(search: String = "") {
        binding.recyclerViewCommesse.adapter = RecyclerViewCommesseAdapter(search)
        binding.containerCommesseVuoto.visibility = if (binding.recyclerViewCommesse.adapter?.itemCount == 0) View.VISIBLE else View.GONE
    }

    // Adapter
    inner class RecyclerViewCommesseAdapter(private val search: String = "") : RecyclerView.Adapter<RecyclerViewCommesseAdapter.ViewHolderCommesse>() {
        /**
         * The list is filtered once, when the adapter is built, so later changes to
         * DatiController.elencoCommesse appear only after the next rebuild. Both sides are
         * upper-cased, so the query "rip" matches the title "Riparazione".
         */
        private val filteredElencoCommesse = DatiController.elencoCommesse.filter { it.id_cliente == idClienteSelezionato }.filter { it.titolo.uppercase().contains(search.uppercase()) }

        // ViewHolder per la commessa
        inner class ViewHolderCommesse(private val binding: RecyclerItemCommesseBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Commessa) {
                binding.textViewCommessaCliente.text = item.cliente()?.ragione_sociale ?: "Senza cliente"
                binding.textViewCommessaTitolo.text = item.titolo

                // Row views are recycled, so the background is reset to 0 explicitly. Otherwise a
                // reused row would keep the highlight from another job.
                if (idCommessaSelezionata == item.id) binding.root.setBackgroundResource(R.drawable.selected_filter_background) else binding.root.setBackgroundResource(0)

                // The chosen id goes back through setResult before finish(), so the caller
                // receives it in its activity result.
                binding.root.setOnClickListener {
                    val returnIntent = Intent()
                    returnIntent.putExtra("id_commessa", item.id)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }
        }

        override fun getItemCount() = filteredElencoCommesse.count()
        override fun onBindViewHolder(holder: ViewHolderCommesse, position: Int) {
            holder.bind(filteredElencoCommesse[position])
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCommesse = ViewHolderCommesse(RecyclerItemCommesseBinding.inflate(layoutInflater, parent, false))
    }
}
