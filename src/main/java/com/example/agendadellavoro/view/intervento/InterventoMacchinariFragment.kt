/*
 * Shows the machines attached to the intervention in DatiController.interventoInCorso as a
 * searchable list, hosted by InterventoActivity. Machines arrive from MacchinariActivity through
 * an activity result, are edited through a DialogController dialog and are removed by zeroing
 * their hours and kilometres. Each change writes a Log entry and then calls updateListaMacchinari,
 * which rebuilds the adapter from the current search text, toggles the empty view and refreshes
 * the activity's step text. Adding, editing and removing all require editingRigheEnabled().
 */
package com.example.agendadellavoro.view.intervento

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import com.example.agendadellavoro.databinding.FragmentInterventoMacchinariBinding
import com.example.agendadellavoro.databinding.RecyclerItemMacchinariBinding
import com.example.agendadellavoro.model.log.Log
import com.example.agendadellavoro.model.macchinari.Macchinario
import com.example.agendadellavoro.view.macchinari.MacchinariActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale

class InterventoMacchinariFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentInterventoMacchinariBinding? = null

    /**
     * Throws NullPointerException when read outside the view's lifetime; the FAB show/hide methods
     * rely on this to do nothing then.
     */
    private val binding get() = _binding!!

    /**
     * Trimmed search text; the empty string matches every machine because contains("") is true.
     */
    private var search = ""

    // Gestione risultato inserimento di un macchinario.
    private val launcherMacchinarioIntervento = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == Activity.RESULT_OK) {

            // A missing extra or one of another type gives null, and the result is then ignored.
            val macchinario = result.data?.getSerializableExtra("macchinario_aggiunto") as? Macchinario

            if (macchinario != null) {

                // Appended to the shared intervention, so the new entry is seen by every other
                // reader of interventoInCorso.
                DatiController.interventoInCorso.lista_macchinari.add(macchinario)

                Log().apply {

                    this.id_sottotipo = Log.Sottotipo.INTERVENTI_MACCHINARI_SALVA.value

                    this.id_entita = DatiController.interventoInCorso.id
                    // An intervention with no local_id is logged with -1.
                    this.id_entita_app = DatiController.interventoInCorso.local_id ?: -1

                    this.id_sottoentita = macchinario.id_intervento_macchinario

                    this.esito = Log.Esito.OK.value

                }.registra()

                // Runs after the add so the rebuilt adapter includes the new machine.
                updateListaMacchinari()

            }

        }

    }

    /**
     * The host must be an InterventoActivity; the search container and the step refresh are
     * reached through that cast.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentInterventoMacchinariBinding.inflate(inflater, container, false)
        val root: View = binding.root

        Utility.setupUI(root, requireActivity())

        // Apre l'aggiunta di macchinari.
        binding.fabInterventoAggiungiMacchinari.setOnClickListener {
            showAggiuntaMacchinari()
        }

        // Typing swaps the empty view's image and texts between the "no search results" and the
        // "no machines" variants, then stores the trimmed text and rebuilds the list.
        RicercaController.setupRicerca(
            containerRicerca = (activity as InterventoActivity).findViewById(R.id.intervento_ricerca_macchinari),
            placeholder = "Ricerca macchinari...",
            textChangedEvent = { editTextRicerca, imgButtonClear ->

                val richiesta = editTextRicerca.text.trim().toString()
                val ricercaVuota = richiesta == ""

                binding.imageViewInterventoMacchinariVuoto.setImageResource(if (!ricercaVuota) R.drawable.no_data_search else R.drawable.no_macchinari)
                binding.textViewInterventoMacchinariVuoto.text = resources.getString(if (!ricercaVuota) R.string.macchinari_ricerca_vuota else R.string.macchinari_senza_ricerca_vuota)
                binding.textViewInterventoMacchinariVuotoSub.text = resources.getString(if (!ricercaVuota) R.string.macchinari_ricerca_vuota_sub else R.string.macchinari_senza_ricerca_vuota_sub)

                imgButtonClear.setImageResource(if (richiesta != "") R.drawable.ic_clear_24px else R.drawable.ic_search_24px)

                search = richiesta
                updateListaMacchinari()

            },
            clearEvent = { editTextRicerca ->

                if (editTextRicerca.text.toString() != "") {
                    // Only clears a non-empty field, so an already empty field is not set again.
                    editTextRicerca.setText("")
                }

            },
            closeEvent = { editTextRicerca ->
                editTextRicerca.setText("")
                (activity as InterventoActivity).hideSearchViewInterventoEntita()
            }
        )

        binding.recyclerViewInterventoMacchinari.apply {

            val linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            // The divider follows the layout manager's orientation, which is vertical by default.
            addItemDecoration(DividerItemDecoration(requireContext(), linearLayoutManager.orientation))

        }

        // Fills the list once the view exists, using the current search text.
        updateListaMacchinari()

        return root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here.
        _binding = null
    }

    // Aggiunta Macchinari //
    private fun showAggiuntaMacchinari() {

        // When row editing is disabled the picker is not opened and a notice is shown instead.
        if (!DatiController.interventoInCorso.editingRigheEnabled()) {

            Utility.showEditingDisabilitato(requireActivity())

        } else {

            val intent = Intent(requireContext(), MacchinariActivity::class.java)
            // The chosen machine comes back in launcherMacchinarioIntervento.
            launcherMacchinarioIntervento.launch(intent)

            (activity as InterventoActivity).hideSearchViewInterventoEntita()
        }

    }
    /******************************************************************************************************/

    // Adapter dei macchinari dell'intervento, filtrati in base alla ricerca.
    inner class RecyclerViewInterventoMacchinari: RecyclerView.Adapter<RecyclerViewInterventoMacchinari.ViewHolderInterventoMacchinari>() {

        /**
         * The filter runs once, when the adapter is built, so a later change to search or to the
         * list shows only after a new adapter is created. Both sides are uppercased with
         * Locale.ITALY, so "esc" matches "Escavatore".
         */
        private val listaMacchinari: List<Macchinario> = DatiController.interventoInCorso.macchinariAggiunti().filter { it.nome.uppercase(Locale.ITALY).contains(search.uppercase(Locale.ITALY)) }

        override fun getItemCount(): Int = listaMacchinari.size

        override fun onBindViewHolder(holder: ViewHolderInterventoMacchinari, position: Int) { holder.bind(listaMacchinari[position]) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderInterventoMacchinari {

            // Uses the fragment's layoutInflater, reached through the inner class.
            val binding = RecyclerItemMacchinariBinding.inflate(layoutInflater, parent, false)

            return ViewHolderInterventoMacchinari(binding)
        }

        inner class ViewHolderInterventoMacchinari(private val binding: RecyclerItemMacchinariBinding): RecyclerView.ViewHolder(binding.root) {

            fun bind(itemLista: Macchinario) {

                binding.textViewMacchinariAnagrafica.text = itemLista.nome

                with(binding.textViewMacchinariNote) {

                    // An empty note hides the view instead of showing a blank line.
                    if (itemLista.note != "") {

                        this.text = itemLista.note
                        this.visibility = View.VISIBLE

                    } else
                        this.visibility = View.GONE

                }

                with(binding.textViewMacchinariOre) {

                    this.text = Utility.formatDurata(itemLista.ore_lavoro)

                }

                with(binding.textViewMacchinariChilometri) {

                    // Kilometres use the number's default string form, so 12.5 shows as "12.5km";
                    // 0.0 or less hides the field.
                    this.text = "${itemLista.chilometri}km"
                    this.visibility = if (itemLista.chilometri > 0) View.VISIBLE else View.GONE

                }

                // The delete button is hidden instead of disabled when row editing is off.
                with(binding.imgButtonMacchinariDelete) {

                    // Abilita/disabilita l'icona di delete in base alla possibilità di effettuare editing sulle righe dell'intervento.
                    this.visibility = if (!DatiController.interventoInCorso.editingRigheEnabled()) View.GONE else View.VISIBLE

                    this.setOnClickListener {

                        // The dialog cannot be dismissed by back or by an outside touch, so the
                        // user must pick Annulla or Conferma.
                        MaterialAlertDialogBuilder(requireActivity(), R.style.style_dialog)
                            .setTitle("Conferma operazione")
                            .setMessage("Sei sicuro di voler rimuovere ${itemLista.nome.uppercase(Locale.ITALY)} dall'intervento?")
                            .setNegativeButton("Annulla", null)
                            .setPositiveButton("Conferma") { _, _ ->

                                rimuoviMacchinari(itemLista)

                            }
                            .setCancelable(false)
                            .create()
                            .apply {

                                this.setCanceledOnTouchOutside(false)
                                this.show()

                            }

                    }

                }

                with(binding.root) {

                    this.setOnClickListener {

                        // A tap on the row opens the edit dialog only when row editing is enabled.
                        if (!DatiController.interventoInCorso.editingRigheEnabled()) {

                            Utility.showEditingDisabilitato(requireActivity())

                            return@setOnClickListener

                        }

                        // On confirm the hours, kilometres and note are read from
                        // DialogController's current fields and copied onto the matching entry in
                        // the intervention.
                        DialogController.buildDialogMacchinari(
                            activity = requireActivity(),
                            macchinario = itemLista,
                            positiveEvent = {

                                DatiController.interventoInCorso.lista_macchinari.firstOrNull { macchinario -> macchinario.id == itemLista.id && macchinario.local_id == itemLista.local_id }?.apply {

                                    // The matching entry needs both id and local_id to match; with
                                    // no match nothing is changed, but the edit is still logged
                                    // and the list rebuilt.
                                    this.ore_lavoro = DialogController.currentDurata
                                    this.chilometri = DialogController.currentChilometri
                                    this.note = DialogController.currentNote

                                }

                                Log().apply {

                                    // Edits log the same subtype used for additions.
                                    this.id_sottotipo = Log.Sottotipo.INTERVENTI_MACCHINARI_SALVA.value

                                    this.id_entita = DatiController.interventoInCorso.id
                                    this.id_entita_app = DatiController.interventoInCorso.local_id ?: -1

                                    this.id_sottoentita = itemLista.id_intervento_macchinario

                                    this.esito = Log.Esito.OK.value

                                }.registra()

                                updateListaMacchinari()

                            }
                        )

                    }

                }

            }

            // Cancella un macchinario
            private fun rimuoviMacchinari(macchinario: Macchinario) {

                // The entry stays in lista_macchinari with ore_lavoro and chilometri at 0, as
                // either one keeps it among macchinariAggiunti. Matching needs both id and
                // local_id, and with no match the removal is still logged and toasted.
                DatiController.interventoInCorso.lista_macchinari.firstOrNull { it.id == macchinario.id && it.local_id == macchinario.local_id }?.apply { this.ore_lavoro = 0; this.chilometri = 0.0 }

                Log().apply {

                    // Removal logs its own subtype, with the machine's id_intervento_macchinario
                    // as the sub-entity.
                    this.id_sottotipo = Log.Sottotipo.INTERVENTI_MACCHINARI_ELIMINA.value

                    this.id_entita = DatiController.interventoInCorso.id
                    this.id_entita_app = DatiController.interventoInCorso.local_id ?: -1

                    this.id_sottoentita = macchinario.id_intervento_macchinario

                    this.esito = Log.Esito.OK.value

                }.registra()

                // Rebuilding filters against the zeroed values, so the list reflects the removal.
                updateListaMacchinari()

                Toast.makeText(requireContext(), "${macchinario.nome.uppercase(Locale.ITALY)} rimosso dall'intervento", Toast.LENGTH_SHORT).show()

            }

        }

    }

    // Utility //
    fun updateListaMacchinari() {

        binding.recyclerViewInterventoMacchinari.apply {

            // A new adapter is set on every call because each adapter keeps a fixed snapshot of
            // the filtered list.
            this.adapter = RecyclerViewInterventoMacchinari()

            // Gestisce la visibilità del contenitore che informa che la lista dei macchinari è vuota.
            binding.containerInterventoMacchinariVuoto.visibility = if (this.adapter!!.itemCount != 0) View.GONE else View.VISIBLE

        }

        (activity as InterventoActivity).updateTestoStep()

    }

    fun hideFabAggiuntaMacchinari() {
        // Read outside the view's lifetime, the binding getter throws; the catch turns the call
        // into a no-op then.
        try { binding.fabInterventoAggiungiMacchinari.visibility = View.GONE } catch (e: NullPointerException) { }
    }

    fun showFabAggiuntaMacchinari() {
        try { binding.fabInterventoAggiungiMacchinari.visibility = View.VISIBLE } catch (e: NullPointerException) { }
    }
    /******************************************************************************************************/

}
