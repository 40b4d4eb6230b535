/*
 * Shows the articles attached to the intervention in progress, held in
 * `DatiController.interventoInCorso`, and lets the user filter, add, edit and remove them. The add
 * button opens `ArticoliActivity` with the current list, and whatever comes back is appended to
 * that shared list. Every change, whether from a search, an edit, a removal or a new result, ends
 * in `updateListaArticoli`, which builds a fresh adapter over a filtered snapshot and updates the
 * empty-state view. Edits and removals change the shared list entries in place and write a `Log`
 * entry. The view binding is only usable between `onCreateView` and `onDestroyView`.
 */
package com.example.agendadellavoro.view.intervento

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.agendadellavoro.R
import com.example.agendadellavoro.Utility
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.controller.DialogController
import com.example.agendadellavoro.controller.RicercaController
import com.example.agendadellavoro.databinding.FragmentInterventoArticoliBinding
import com.example.agendadellavoro.databinding.RecyclerItemArticoliBinding
import com.example.agendadellavoro.model.articoli.Articolo
import com.example.agendadellavoro.model.log.Log
import com.example.agendadellavoro.utils._capitalize
import com.example.agendadellavoro.view.articoli.ArticoliActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable
import java.util.Locale
import java.util.Random

class InterventoArticoliFragment : Fragment() {

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts.
     * Only `RESULT_OK` is handled, and its two extras are read separately, so a result can carry a
     * list, a free article, both or neither.
     */
    private val launcherAggiungiArticoli: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // The cast yields null when the extra is missing or is not a List, and in that
                // case nothing is appended. Received articles are added as they are, without
                // comparing them with entries already in the list.
                val elencoArticoli: List<Articolo>? = result.data?.getSerializableExtra("elenco_articoli") as? List<Articolo>
                elencoArticoli?.let { lista ->
                    DatiController.interventoInCorso.lista_articoli.addAll(lista)
                    updateListaArticoli()
                }

                // The free article gets an `id_intervento_articolo` from the current millis times
                // a random long. Long multiplication wraps, so the value can be negative. Edit and
                // removal use this field, together with `id` and `local_id`, to find this exact
                // entry.
                val articoloLibero: Articolo? = result.data?.getSerializableExtra("articolo_libero") as? Articolo
                articoloLibero?.let { art_libero ->
                    art_libero.id_intervento_articolo = System.currentTimeMillis() * Random().nextLong()
                    DatiController.interventoInCorso.lista_articoli.add(art_libero)
                    updateListaArticoli()
                }
            }
        }
    }

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`. The `binding` getter throws
     * `NullPointerException` outside that window, which the FAB show and hide methods catch.
     */
    private var _binding: FragmentInterventoArticoliBinding? = null
    /**
     * Holds the trimmed search query. When it is empty, every article passes the filter, because
     * `contains("")` is always true.
     */
    private var search: String = ""
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentInterventoArticoliBinding.inflate(inflater, container, false)
        Utility.setupUI(binding.root, requireActivity())

        // The search box set up next lives in the activity's layout. Each text change stores the
        // query in `search`, switches the empty-state image and texts between their "no results"
        // and "no articles" versions, swaps the clear and search icons, and rebuilds the list.
        // Closing the search empties the text and hides the activity's search view.
        binding.fabInterventoAggiungiArticoli.setOnClickListener { showAggiuntaArticoli() }

        //Setup ricerca
        RicercaController.setupRicerca(
            containerRicerca = (activity as InterventoActivity).findViewById(R.id.intervento_ricerca_articoli),
            placeholder = "Ricerca articoli...",
            textChangedEvent = { editTextRicerca, imgButtonClear ->
                val newText = editTextRicerca.text.toString().trim()
                val ricercaVuota = newText==""
                binding.imageViewInterventoArticoliVuoto.setImageResource(
                    if (!ricercaVuota) R.drawable.no_data_search else R.drawable.no_articoli
                )
                binding.textViewInterventoArticoliVuoto.text = resources.getString(
                    if (!ricercaVuota) R.string.articoli_ricerca_vuota
                    else R.string.articoli_senza_ricerca_vuota
                )
                binding.textViewInterventoArticoliVuotoSub.text = resources.getString(
                    if (!ricercaVuota) R.string.articoli_ricerca_vuota_sub
                    else R.string.articoli_senza_ricerca_vuota_sub
                )
                imgButtonClear.setImageResource(
                    //Cambia l'immagine in base a se c'è del testo nella ricerca oppure no
                    if (newText!="") R.drawable.ic_clear_24px else R.drawable.ic_search_24px
                )
                search = newText
                updateListaArticoli()
            },
            clearEvent = { editTextRicerca ->
                if(editTextRicerca.text.toString() != "") editTextRicerca.setText("")
            },
            closeEvent = { editTextRicerca ->
                editTextRicerca.setText("")
                (activity as InterventoActivity).hideSearchViewInterventoEntita()
            }
        )

        val recyclerView = binding.recyclerViewInterventoArticoli
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(requireContext(), layoutManager.orientation)
        recyclerView.addItemDecoration(dividerItemDecoration)
        // Must run after `_binding` is set, because it writes the adapter and the empty-state
        // visibility.
        updateListaArticoli()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views. Any later `binding` access throws until the
        // view is created again.
        _binding = null
    }

    private fun showAggiuntaArticoli() {
        // Adding is refused, with the standard message, while row editing is disabled on the
        // intervention.
        if (!DatiController.interventoInCorso.editingRigheEnabled()) {
            Utility.showEditingDisabilitato(requireActivity())
            return
        }
        val intent = Intent(requireContext(), ArticoliActivity::class.java)
        // The current list is passed so `ArticoliActivity` can see what is already added. The cast
        // throws if the list implementation is not Serializable. The search view is hidden before
        // launching.
        intent.putExtra("elenco_articoli", DatiController.interventoInCorso.lista_articoli as Serializable)
        (activity as InterventoActivity).hideSearchViewInterventoEntita()
        launcherAggiungiArticoli.launch(intent)
    }

    internal fun updateListaArticoli() {
        // The adapter copies its filtered list when it is constructed. Replacing the adapter is
        // therefore how any change to the shared list or to `search` becomes visible.
        binding.recyclerViewInterventoArticoli.adapter = RecyclerViewInterventoArticoli()

        //Se il contenitore dell'elenco articoli è vuoto, mostra immagine e messaggi
        val elencoArticoliVuoto =
            with(binding.recyclerViewInterventoArticoli.adapter) { this != null && itemCount == 0 }
        // The empty container appears when the filtered count is 0. With an active search, its
        // texts are the "no results" versions set by the search callback. Afterwards the activity
        // refreshes its step text.
        binding.containerInterventoArticoliVuoto.visibility = if (elencoArticoliVuoto) View.VISIBLE else View.GONE
        (activity as InterventoActivity).updateTestoStep()
    }

    fun hideFabAggiuntaArticoli() {
        // When the view is not created or already destroyed, the getter's `NullPointerException`
        // is swallowed and the call does nothing.
        try { binding.fabInterventoAggiungiArticoli.visibility = View.GONE }
        catch (_: NullPointerException) {}
    }

    fun showFabAggiuntaArticoli() {
        try { binding.fabInterventoAggiungiArticoli.visibility = View.VISIBLE }
        catch (_: NullPointerException) {}
    }

    inner class RecyclerViewInterventoArticoli : RecyclerView.Adapter<RecyclerViewInterventoArticoli.ViewHolderInterventoArticoli>() {

        /**
         * Snapshot of `articoliAggiunti()`, matched without regard to case by uppercasing both
         * sides with the Italian locale. For example, the search "vit" keeps "Viti M6". A null
         * `nome` throws here.
         */
        private val listaArticoli: List<Articolo> = DatiController.interventoInCorso.articoliAggiunti()
            .filter { it.nome!!.uppercase(Locale.ITALY).contains(search.uppercase(Locale.ITALY)) }

        override fun getItemCount(): Int {
            return listaArticoli.size
        }

        override fun onBindViewHolder(holder: ViewHolderInterventoArticoli, position: Int) {
            holder.bind(listaArticoli[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolderInterventoArticoli {
            val itemBinding = RecyclerItemArticoliBinding.inflate(layoutInflater, parent, false)
            return ViewHolderInterventoArticoli(itemBinding)
        }

        inner class ViewHolderInterventoArticoli(private val binding: RecyclerItemArticoliBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(articolo: Articolo) {
                // An `id` of -1 marks a free article. This lets the dialog edit the name and
                // selects the log subtype.
                val articoloLibero: Boolean = articolo.id == -1L

                binding.textViewArticoloNome.text = articolo.nome
                binding.textViewArticoloNote.apply {
                    // An empty note hides the view. Any other value, null included, is shown.
                    when (articolo.note) {
                        "" -> visibility = View.GONE
                        else -> {
                            text = articolo.note
                            visibility = View.VISIBLE
                        }
                    }
                }
                // `qta` is a Double printed as-is, for example "2.0", directly followed by the
                // `_capitalize` result of the unit's `sigla`, with no separator.
                binding.textViewArticoloQta.text =
                    articolo.qta.toString() + articolo.unita_misura().sigla._capitalize()

                binding.imgButtonArticoloDelete.run {
                    // Checked only at bind time. Changes to the editing state show up at the next
                    // rebuild.
                    visibility =
                        if (!DatiController.interventoInCorso.editingRigheEnabled()) View.GONE else View.VISIBLE
                    setOnClickListener {
                        // The dialog cannot be dismissed by back or by an outside tap. Only
                        // "Conferma" removes the article.
                        val dialog = MaterialAlertDialogBuilder(requireActivity(), R.style.style_dialog)
                            .setTitle("Conferma operazione")
                            .setMessage("Sei sicuro di voler rimuovere l'articolo ${articolo.nome!!.uppercase(Locale.ITALY)} dall'intervento?")
                            .setNegativeButton("Annulla", null)
                            .setPositiveButton("Conferma") { _: DialogInterface, _: Int ->
                                rimuoviArticolo(articolo)
                            }.setCancelable(false)
                            .create()
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                    }
                }

                // Editing permission is checked again at click time, because the row may have been
                // bound before editing was disabled.
                binding.root.setOnClickListener { _ ->
                    if (!DatiController.interventoInCorso.editingRigheEnabled()) {
                        Utility.showEditingDisabilitato(requireActivity())
                        return@setOnClickListener
                    }
                    DialogController.buildDialogArticoli(
                        activity = requireActivity(),
                        articolo = articolo,
                        isArticoloLibero = articoloLibero,
                        positiveEvent = {
                            val articoloDaModificare =
                                DatiController.interventoInCorso.lista_articoli.firstOrNull {
                                    // All three ids must match, because every free article shares
                                    // `id` -1. If nothing matches, the list stays untouched, but
                                    // the log below is still written.
                                    it.id == articolo.id && it.local_id == articolo.local_id
                                            && it.id_intervento_articolo == articolo.id_intervento_articolo
                                }
                            articoloDaModificare?.apply {
                                // These values come from `DialogController`'s current fields,
                                // which the dialog fills. The name is changed only for free
                                // articles.
                                qta = DialogController.currentQta
                                note = DialogController.currentNote
                                if(articoloLibero) nome = DialogController.currentNome
                            }
                            Log().apply {
                                // Free articles are logged under their own subtype.
                                // `id_entita_app` falls back to -1 when the intervention has no
                                // `local_id`.
                                id_sottotipo = (if (articoloLibero) Log.Sottotipo.ARTICOLI_SALVA_LIBERO
                                else Log.Sottotipo.INTERVENTI_ARTICOLI_SALVA).value
                                id_entita = DatiController.interventoInCorso.id
                                id_entita_app = DatiController.interventoInCorso.local_id ?: -1L
                                id_sottoentita = articolo.id_intervento_articolo
                                esito = Log.Esito.OK.value
                                registra()
                            }
                            updateListaArticoli()
                        }
                    )
                }
            }

            private fun rimuoviArticolo(articolo: Articolo) {
                // Uses the same three-id match as editing, so the right entry is found even among
                // free articles.
                val articoloRimosso = DatiController.interventoInCorso.lista_articoli.find {
                    it.local_id == articolo.local_id && it.id == articolo.id && it.id_intervento_articolo == articolo.id_intervento_articolo
                }
                //Imposta come "rimosso" azzerando la quantità
                articoloRimosso?.qta = 0.0
                // The log entry is written even when no matching entry was found.
                Log().apply {
                    id_sottotipo = Log.Sottotipo.INTERVENTI_ARTICOLI_ELIMINA.value
                    id_entita = DatiController.interventoInCorso.id
                    id_entita_app = DatiController.interventoInCorso.local_id ?: -1L
                    id_sottoentita = articolo.id_intervento_articolo
                    esito = Log.Esito.OK.value
                }.registra()

                // Rebuilds the list so the change to quantity shows up, then confirms with a short
                // toast.
                updateListaArticoli()
                Toast.makeText(
                    requireContext(),
                    "Articolo ${articolo.nome!!.uppercase()} rimosso dall'intervento",
                    Toast.LENGTH_SHORT
                ).show()
            }


        }
    }
}
