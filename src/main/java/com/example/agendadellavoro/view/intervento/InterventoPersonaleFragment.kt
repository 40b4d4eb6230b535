/*
 * Shows the personnel assigned to the intervention being edited and lets the user add, edit,
 * search and remove them. Every change goes into the shared
 * DatiController.interventoInCorso.lista_personale, writes a Log entry through registra() and then
 * calls updateListaPersonale(). That method rebuilds the RecyclerView adapter, which filters
 * personaleAggiunto() by the current search text. Adding goes through PersonaleActivity and comes
 * back through the activity-result launcher, while editing goes through a DialogController dialog.
 * The search bar belongs to InterventoActivity and is wired here with three callbacks.
 */
package com.example.agendadellavoro.view.intervento

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.result.ActivityResult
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
import com.example.agendadellavoro.databinding.FragmentInterventoPersonaleBinding
import com.example.agendadellavoro.databinding.RecyclerItemPersonaleBinding
import com.example.agendadellavoro.model.log.Log
import com.example.agendadellavoro.model.personale.Personale
import com.example.agendadellavoro.view.PersonaleActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale

/**
 * The fragment casts its host to InterventoActivity in several places, so it must be attached to
 * that activity.
 */
class InterventoPersonaleFragment : Fragment() {
    /**
     * Holds the view binding. It is null before onCreateView and after onDestroyView, which is why
     * several methods catch NullPointerException.
     */
    private var _binding: FragmentInterventoPersonaleBinding? = null
    /**
     * This may be used only between onCreateView and onDestroyView; outside that it throws.
     */
    private val binding get() = _binding!!

    /**
     * Trimmed text of the search bar, stored without changing its case. The adapter reads it when
     * it is built, so a new value takes effect only on the next updateListaPersonale().
     */
    private var search: String = ""

    /**
     * Registered as a field initializer, because Activity Result API launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val launcherPersonaleIntervento = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra, or one that is not a Personale, gives null because of as?, and then
            // the result is ignored.
            val personaleAggiunto = result.data?.getSerializableExtra("personale_aggiunto") as? Personale
            personaleAggiunto?.let {
                // Appends directly, without the id and local_id duplicate check done in
                // inserimentoPersonale.
                DatiController.interventoInCorso.lista_personale.add(it)

                Log().apply {
                    id_sottotipo = Log.Sottotipo.INTERVENTI_PERSONALE_SALVA.value
                    id_entita = DatiController.interventoInCorso.id
                    // -1L stands in for an intervention that has no local_id.
                    id_entita_app = DatiController.interventoInCorso.local_id ?: -1L
                    id_sottoentita = it.id_intervento_personale
                    esito = Log.Esito.OK.value
                }.registra()

                // If the result arrives while the view is destroyed, the swallowed
                // NullPointerException leaves the list change in place but skips the redraw.
                updateListaPersonale()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInterventoPersonaleBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Utility.setupUI receives the root view and the host activity.
        Utility.setupUI(root, requireActivity())

        binding.fabInterventoAggiungiPersonale.setOnClickListener {
            showAggiuntaPersonale()
        }

        // The first callback runs when the search text changes, the second when the clear button
        // is pressed, and the third when the search bar is closed.
        RicercaController.setupRicerca(
            (activity as InterventoActivity).findViewById(R.id.intervento_ricerca_personale),
            "Ricerca personale...",
            { editTextRicerca: EditText, imgButtonClear: ImageButton ->
                val newText = editTextRicerca.text.trim().toString()
                // A search that is blank after trimming counts as empty. For example, "  " gives
                // "" and shows the no-personnel empty state instead of the no-results one.
                val isRicercaVuota = (newText == "")

                // Gestisce il vuoto se viene trovata una ricerca senza risultati
                binding.imageViewInterventoPersonaleVuoto.setImageResource(
                    if (!isRicercaVuota) R.drawable.no_data_search
                    else R.drawable.no_personale
                )
                binding.textViewInterventoPersonaleVuoto.text = resources.getString(
                    if (!isRicercaVuota) R.string.personale_ricerca_vuota
                    else R.string.personale_senza_ricerca_vuota
                )
                binding.textViewInterventoPersonaleVuotoSub.text = resources.getString(
                    if (!isRicercaVuota) R.string.personale_ricerca_vuota_sub
                    else R.string.personale_senza_ricerca_vuota_sub
                )

                // The button shows a clear icon while there is text and a search icon otherwise.
                imgButtonClear.setImageResource(
                    if (newText != "") R.drawable.ic_clear_24px
                    else R.drawable.ic_search_24px
                )

                search = newText
                updateListaPersonale()
            },
            {editTextRicerca: EditText ->
                if (editTextRicerca.text.toString() != "") {
                    editTextRicerca.setText("")
                }
            },
            {editTextRicerca: EditText ->
                editTextRicerca.setText("")
                (activity as InterventoActivity).hideSearchViewInterventoEntita()
            }
        )

        binding.recyclerViewInterventoPersonale.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
            // The divider follows the orientation of the linear layout manager, which is vertical
            // by default.
            this.addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation))
        }

        // Fills the list the first time, using whatever search text is already stored.
        updateListaPersonale()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept alive and later binding
        // access throws.
        _binding = null
    }

    private fun showAggiuntaPersonale() {
        // Stops here when editing of rows is disabled and shows the shared notice instead.
        if (!DatiController.interventoInCorso.editingRigheEnabled()) {
            Utility.showEditingDisabilitato(requireActivity())
            return
        }

        val intent = Intent(requireContext(), PersonaleActivity::class.java)
        // The chosen person comes back through launcherPersonaleIntervento, which adds it to the
        // list.
        launcherPersonaleIntervento.launch(intent)
        (activity as InterventoActivity).hideSearchViewInterventoEntita()
    }

    /**
     * Builds a new adapter on every call, because each adapter takes a fixed snapshot of the
     * filtered list when it is created.
     */
    private fun updateListaPersonale() {
        try {
            binding.recyclerViewInterventoPersonale.adapter = this.RecyclerViewInterventoPersonale()

            // An empty result, whether because there are no personnel or because nothing matches
            // the search, shows the empty-state container.
            val isListaPersonaleVuota = (binding.recyclerViewInterventoPersonale.adapter?.itemCount == 0)
            binding.containerInterventoPersonaleVuoto.visibility = if (isListaPersonaleVuota) View.VISIBLE else View.GONE

            (activity as? InterventoActivity)?.updateTestoStep()
        } catch (e: NullPointerException) {}
    }

    /**
     * Lets the host activity hide the add button. It does nothing while the fragment has no view.
     */
    fun hideFabAggiuntaPersonale() {
        try {
            binding.fabInterventoAggiungiPersonale.visibility = View.GONE
        } catch (e: NullPointerException) {}
    }

    fun showFabAggiuntaPersonale() {
        try {
            binding.fabInterventoAggiungiPersonale.visibility = View.VISIBLE
        } catch (e: NullPointerException) {}
    }

    /**
     * Entries count as the same person only when both id and local_id are equal, so the same id
     * with a different local_id is added as a new entry.
     */
    fun inserimentoPersonale(personale: Personale) {
        val personaleInLista = DatiController.interventoInCorso.lista_personale.firstOrNull { it.id == personale.id && it.local_id == personale.local_id }

        if (personaleInLista == null) {                                                             // aggiunge il personale scelto
            // A new entry takes its hours from DialogController.currentDurata, and its note is
            // left as it is.
            personale.ore_lavoro = DialogController.currentDurata

            DatiController.interventoInCorso.lista_personale.add(personale)
        } else {                                                                                    // aggiorna le ore di lavoro ed eventuali note del personale
            personaleInLista.ore_lavoro = DialogController.currentDurata
            // An existing entry takes both its hours and its note from DialogController.
            personaleInLista.note = DialogController.currentNote
        }

        Log().apply {
            id_sottotipo = Log.Sottotipo.INTERVENTI_PERSONALE_SALVA.value
            id_entita = DatiController.interventoInCorso.id
            id_entita_app = DatiController.interventoInCorso.local_id ?: -1L
            // The log uses the id_intervento_personale of the object passed in, even when an
            // existing entry was the one updated.
            id_sottoentita = personale.id_intervento_personale
            esito = Log.Esito.OK.value
        }.registra()

        updateListaPersonale()
    }

    inner class RecyclerViewInterventoPersonale : RecyclerView.Adapter<RecyclerViewInterventoPersonale.ViewHolderInterventoPersonale>() {
        /**
         * Matching is case-insensitive and ignores position, using Locale.ITALY. For example,
         * search "ros" becomes "ROS" and matches cognome "Rossi". An empty search matches
         * everyone, because contains("") is true.
         */
        private val listaPersonale = DatiController.interventoInCorso.personaleAggiunto().filter {
            val ricerca = search.uppercase(Locale.ITALY)

            it.nome.uppercase(Locale.ITALY).contains(ricerca) || it.cognome.uppercase(Locale.ITALY).contains(ricerca)
        }

        override fun getItemCount(): Int {
           return listaPersonale.size
        }

        override fun onBindViewHolder(holder: ViewHolderInterventoPersonale, position: Int) {
            holder.bind(listaPersonale[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderInterventoPersonale {
            // Uses the fragment's layoutInflater.
            val itemBinding = RecyclerItemPersonaleBinding.inflate(layoutInflater, parent, false)
            return ViewHolderInterventoPersonale(itemBinding)
        }

        inner class ViewHolderInterventoPersonale(private val binding: RecyclerItemPersonaleBinding): RecyclerView.ViewHolder(binding.root) {
            fun bind(personale: Personale) {
                binding.textViewPersonaleAnagrafica.text = personale.nome + " " + personale.cognome

                binding.textViewPersonaleNote.apply {
                    // A note equal to "" hides the note view. Any other value is shown.
                    if (personale.note == "") {
                        visibility = View.GONE
                    } else {
                        text = personale.note
                        visibility = View.VISIBLE
                    }
                }

                binding.textViewPersonaleOre.text = Utility.formatDurata(personale.ore_lavoro)

                binding.imgButtonPersonaleDelete.apply {
                    // Visibility is checked only at bind time, so it updates on the next
                    // updateListaPersonale().
                    visibility = if (DatiController.interventoInCorso.editingRigheEnabled()) View.VISIBLE else View.GONE

                    setOnClickListener {
                        // The dialog cannot be dismissed by back or by an outside touch. Only
                        // Annulla or Conferma close it.
                        MaterialAlertDialogBuilder(requireActivity(), R.style.style_dialog)
                            .setTitle("Conferma operazione")
                            .setMessage("Sei sicuro di voler rimuovere ${personale.nome.uppercase(Locale.ITALY)} ${personale.cognome.uppercase(Locale.ITALY)} dall'intervento?")
                            .setNegativeButton("Annulla", null)
                            .setPositiveButton("Conferma") { _, _ ->
                                rimuoviPersonale(personale)
                            }
                            .setCancelable(false)
                            .create()
                            .apply { setCanceledOnTouchOutside(false) }
                            .show()
                    }
                }

                binding.root.setOnClickListener {
                    if (!DatiController.interventoInCorso.editingRigheEnabled()) {
                        Utility.showEditingDisabilitato(requireActivity())
                        return@setOnClickListener
                    }

                    // The dialog callback passes this same Personale object to
                    // inserimentoPersonale, which then finds it through the id and local_id match.
                    DialogController.buildDialogPersonale(
                        requireActivity(),
                        personale
                    ) {
                        this@InterventoPersonaleFragment.inserimentoPersonale(personale)
                    }
                }
            }

            private fun rimuoviPersonale(personale: Personale) {
                // The entry is not taken out of lista_personale. Only its ore_lavoro is set to 0,
                // and nothing happens if no entry matches.
                val personaleInLista = DatiController.interventoInCorso.lista_personale.firstOrNull { it.id == personale.id && it.local_id == personale.local_id }
                personaleInLista?.ore_lavoro = 0

                Log().apply {
                    id_sottotipo = Log.Sottotipo.INTERVENTI_PERSONALE_ELIMINA.value
                    id_entita = DatiController.interventoInCorso.id
                    id_entita_app = DatiController.interventoInCorso.local_id ?: -1L
                    id_sottoentita = personale.id_intervento_personale
                    esito = Log.Esito.OK.value
                }.registra()

                // Rebuilds the list so the change shows, then confirms it with a toast that names
                // the person in upper case.
                this@InterventoPersonaleFragment.updateListaPersonale()
                Toast.makeText(requireContext(), "${personale.nome.uppercase(Locale.ITALY)} ${personale.cognome.uppercase(Locale.ITALY)} rimosso dall'intervento", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
