/*
 * Shows and edits the general data of the intervento currently held in
 * DatiController.interventoInCorso, writing each change straight back into that shared object
 * rather than keeping a copy. Title and description are saved by text watchers. Cliente and
 * commessa are chosen in separate activities whose results come back through launchers. Date,
 * start time and duration open DialogController dialogs, whose confirm callbacks read the picked
 * value from CalendarController.selectedDate or DialogController.currentDurata. Every field checks
 * editingDatiGeneraliEnabled() before allowing a change, and otherwise shows the "editing
 * disabled" message.
 */
package com.example.agendadellavoro.view.intervento

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.example.agendadellavoro.Utility
import com.example.agendadellavoro.controller.CalendarController
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.controller.DialogController
import com.example.agendadellavoro.databinding.FragmentInterventoDatiGeneraliBinding
import com.example.agendadellavoro.utils.DateUtil
import com.example.agendadellavoro.utils._capitalize
import com.example.agendadellavoro.view.ClientiActivity
import com.example.agendadellavoro.view.CommesseActivity
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class InterventoDatiGeneraliFragment : Fragment() {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the binding getter throws outside that window.
     */
    private var _binding: FragmentInterventoDatiGeneraliBinding? = null
    val binding get() = _binding!!

    /**
     * Date currently shown in the date field. dataClicked compares it with each new pick so that
     * only real changes are written back.
     */
    private lateinit var selectedDate: LocalDate

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is started. A cancelled result leaves the intervento unchanged.
     */
    private val launcherClienteIntervento = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing result intent or a missing extra becomes -1, the value this class treats
            // as "no cliente".
            DatiController.interventoInCorso.id_cliente =
                result.data?.getLongExtra("id_cliente", -1) ?: -1
            DatiController.interventoInCorso.id_cliente_sede =
                result.data?.getLongExtra("id_cliente_sede", -1) ?: -1

            binding.apply {
                editTextInterventoCliente.setText(DatiController.interventoInCorso.intestazioneCliente())
                editTextInterventoCliente.error = null
            }

            // The commessa row is visible only once a cliente id other than -1 is set, so picking
            // a cliente can reveal it.
            updateVisibilitaCommesse()
        }
    }

    /**
     * Same pattern as the cliente launcher, with -1 standing for "no commessa" when the extra is
     * absent.
     */
    private val launcherCommessaIntervento = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            DatiController.interventoInCorso.id_commessa =
                result.data?.getLongExtra("id_commessa", -1) ?: -1
            // Setting the text also fires the commessa TextWatcher, which shows the clear button
            // because id_commessa has just been updated.
            binding.editTextInterventoCommessa.setText(DatiController.interventoInCorso.commessa().titolo)
        }
    }

    /**
     * Fills every field from interventoInCorso and wires its listeners. Where the date or start
     * time is missing, it also writes a default into the intervento.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInterventoDatiGeneraliBinding.inflate(inflater, container, false)

        Utility.setupUI(binding.root, requireActivity())

        val intervento = DatiController.interventoInCorso

        // Data
        selectedDate = try {
            // If the stored date is empty or does not match the MYSQL_DATE pattern, parsing throws
            // and the catch stores today's date instead.
            val formatter = DateTimeFormatter.ofPattern(DateUtil.Format.MYSQL_DATE.value)
            LocalDate.from(formatter.parse(intervento.data))
        } catch (_: Exception) {
            // Writes the fallback into the intervento as well, so the saved data and selectedDate
            // agree.
            intervento.data = SimpleDateFormat(DateUtil.Format.MYSQL_DATE.value, Locale.ITALY).format(Date())
            LocalDate.now()
        }

        binding.apply {
            // Titolo
            editTextInterventoTitolo.apply {
                // Testo
                setText(intervento.titolo)

                // TextWatcher
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Salva il titolo e rimuove l'errore (se presente)
                        DatiController.interventoInCorso.titolo = s.toString()
                        // Every keystroke clears any validation error set on the field elsewhere.
                        error = null
                    }
                })

                // Abilitazione a editare il campo
                isFocusable = intervento.editingDatiGeneraliEnabled()
                // Focusability is decided once, when the view is created. With editing disabled, a
                // tap only shows the "editing disabled" message and no keyboard opens.
                isClickable = intervento.editingDatiGeneraliEnabled()
                setOnClickListener {
                    if (!intervento.editingDatiGeneraliEnabled()) {
                        Utility.showEditingDisabilitato(requireActivity())
                    }
                }
            }

            // Cliente
            editTextInterventoCliente.apply {
                // Testo
                setText(intervento.intestazioneCliente())

                // Click listener
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        Utility.hideKeyboard(requireActivity())
                        // When the field already shows an error, gaining focus does not open the
                        // picker, but a tap still does through the click listener.
                        if (error == null) clienteClicked()
                    }
                }
                // The field acts as a button. The cursor is hidden, and clienteClicked removes
                // focus so the next focus change fires again.
                isCursorVisible = false
                setOnClickListener { clienteClicked() }
            }

            // Commessa
            editTextInterventoCommessa.apply {
                // Click listener
                setOnClickListener {
                    if (intervento.editingDatiGeneraliEnabled()) {
                        // Avvia l'activity per la selezione della commessa
                        val intent = Intent(requireContext(), CommesseActivity::class.java)
                        intent.putExtra("id_cliente", intervento.id_cliente)
                        intent.putExtra("id_commessa", intervento.id_commessa)
                        launcherCommessaIntervento.launch(intent)
                    } else {
                        Utility.showEditingDisabilitato(requireActivity())
                    }
                }

                // TextWatcher
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Visibility follows id_commessa, not the text. Because this watcher is added
                    // before the initial setText, it also sets the button state on first display.
                    // For the same reason, clearCommessa resets the id before clearing the text.
                    override fun afterTextChanged(s: Editable?) {
                        // Mostra/nasconde il bottone "imgButtonInterventoCommessaClear" se è impostata/non è impostata una commessa
                        val isCommessaImpostata = DatiController.interventoInCorso.id_commessa != -1L
                        imgButtonInterventoCommessaClear.visibility = if (isCommessaImpostata) View.VISIBLE else View.GONE
                    }
                })

                // Testo
                setText(intervento.commessa().titolo)
            }

            // Bottone "Annulla" commessa
            imgButtonInterventoCommessaClear.setOnClickListener { clearCommessa() }

            // Mostra/nasconde le commesse a seconda che sia stato/non sia stato selezionato un cliente
            updateVisibilitaCommesse()

            // Data
            editTextInterventoData.apply {
                // Testo
                setText(
                    DateUtil.convertStringDateToFormat(
                        intervento.data,
                        DateUtil.Format.MYSQL_DATE.value,
                        DateUtil.Format.READABLE.value
                    )._capitalize()
                )

                // Click listener
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        Utility.hideKeyboard(requireActivity())
                        dataClicked()
                    }
                }
                isCursorVisible = false
                setOnClickListener { dataClicked() }
            }

            // Ora inizio
            if (intervento.ora == "") {
                // Rounds the current minute down to a multiple of ten, for example 37 becomes 30
                // and 14:37 is stored as "14:30". Seconds are not printed by "HH:mm".
                val calendar = Calendar.getInstance()
                val currentMinute = calendar.get(Calendar.MINUTE)
                calendar.set(Calendar.MINUTE, (currentMinute / 10) * 10)
                val oraAttualeArrotondata = calendar.time

                DatiController.interventoInCorso.ora = SimpleDateFormat("HH:mm", Locale.ITALY).format(oraAttualeArrotondata)
            }
            editTextInterventoOraInizio.apply {
                // Testo
                setText(intervento.ora)

                // Click listener
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    setHint(if (hasFocus) "hh:mm" else "")
                    // Shows the "hh:mm" hint only while the field has focus.
                    if (hasFocus) {
                        Utility.hideKeyboard(requireActivity())
                        oraInizioClicked()
                    }
                }
                isCursorVisible = false
                setOnClickListener { oraInizioClicked() }
            }

            // Durata
            editTextInterventoDurata.apply {
                // Testo
                setText(Utility.formatDurata(intervento.durata))

                // Click listener
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        Utility.hideKeyboard(requireActivity())
                        durataClicked()
                    }
                }
                isCursorVisible = false
                setOnClickListener { durataClicked() }
            }

            // Descrizione
            editTextInterventoDescrizione.apply {
                // Testo
                setText(intervento.descrizione)

                // TextWatcher
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Salva la descrizione
                        DatiController.interventoInCorso.descrizione = s.toString()
                    }
                })

                // Abilitazione a editare il campo
                isFocusable = intervento.editingDatiGeneraliEnabled()
                isClickable = intervento.editingDatiGeneraliEnabled()
                setOnClickListener {
                    if (!intervento.editingDatiGeneraliEnabled()) {
                        Utility.showEditingDisabilitato(requireActivity())
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * The id is set to -1 before the text is cleared, so the watcher reads the new id and hides
     * the clear button.
     */
    private fun clearCommessa() {
        DatiController.interventoInCorso.id_commessa = -1
        binding.editTextInterventoCommessa.setText("")
    }

    /**
     * Shows or hides the commessa row. It is called at view creation and after each cliente pick.
     */
    private fun updateVisibilitaCommesse() {
        val clienteSelezionato = DatiController.interventoInCorso.id_cliente != -1L
        binding.containerInterventoCommessa.visibility = if (clienteSelezionato) View.VISIBLE else View.GONE
    }

    /**
     * Opens the cliente picker with the current cliente and sede ids, or shows the disabled
     * message.
     */
    private fun clienteClicked() {
        // Clearing focus first lets a later focus on the same field trigger the listener again.
        binding.editTextInterventoCliente.clearFocus()
        if (DatiController.interventoInCorso.editingDatiGeneraliEnabled()) {
            val intent = Intent(requireContext(), ClientiActivity::class.java)
            intent.putExtra("id_cliente", DatiController.interventoInCorso.id_cliente)
            intent.putExtra("id_cliente_sede", DatiController.interventoInCorso.id_cliente_sede)
            launcherClienteIntervento.launch(intent)
        } else {
            Utility.showEditingDisabilitato(requireActivity())
        }
    }

    /**
     * Opens the date dialog. On confirm, it rebuilds the date from CalendarController.selectedDate
     * and stores it in both storage and display formats.
     */
    private fun dataClicked() {
        binding.editTextInterventoData.clearFocus()
        if (DatiController.interventoInCorso.editingDatiGeneraliEnabled()) {
            DialogController.buildDialogData(requireActivity()) {
                // Formatta la nuova data selezionata
                val dateFormatter = DateTimeFormatter.ofPattern(DateUtil.Format.MYSQL_DATE.value, Locale.ITALY)
                // Month and day are zero-padded, so month 3 becomes "03", to match the two-digit
                // fields the MYSQL_DATE pattern expects. The result is then parsed back into a
                // LocalDate.
                val newDate = dateFormatter.parse("${
                    CalendarController.selectedDate.year
                }-${
                    CalendarController.selectedDate.monthValue.toString().padStart(2, '0')
                }-${
                    CalendarController.selectedDate.dayOfMonth.toString().padStart(2, '0')
                }", LocalDate.FROM)

                // Se è stata selezionata una data diversa dalla precedente, aggiorna i campi
                if (newDate != selectedDate) {
                    // Both the intervento and the field are updated only when the date changed.
                    // The error is cleared in either case.
                    selectedDate = newDate
                    DatiController.interventoInCorso.data =
                        DateTimeFormatter.ofPattern(DateUtil.Format.MYSQL_DATE.value, Locale.ITALY).format(newDate)
                    binding.editTextInterventoData.setText(
                        DateTimeFormatter.ofPattern(DateUtil.Format.READABLE.value, Locale.ITALY).format(newDate)._capitalize()
                    )
                }

                // Rimuove l'errore (se presente)
                binding.editTextInterventoData.error = null
            }
        } else {
            Utility.showEditingDisabilitato(requireActivity())
        }
    }

    private fun oraInizioClicked() {
        binding.editTextInterventoOraInizio.clearFocus()
        if (DatiController.interventoInCorso.editingDatiGeneraliEnabled()) {
            val orario = Utility.getTimeComponents(DatiController.interventoInCorso.ora)
            // Converts the stored "HH:mm" into minutes for the dialog, so "09:15" becomes 9*60+15
            // = 555. A missing component counts as 0.
            val orarioInMinuti = (orario["ore"] ?: 0) * 60 + (orario["minuti"] ?: 0)

            // The true flag and the value passed here put the dialog in time-of-day mode. The
            // chosen minutes are read back from DialogController.currentDurata and formatted with
            // Utility.formatOrario.
            DialogController.buildDialogDurataOrario(requireActivity(), orarioInMinuti,
                true, {
                    // Formatta l'orario di inizio
                    val orarioFormatted = Utility.formatOrario(DialogController.currentDurata)

                    // Salva l'orario di inizio
                    DatiController.interventoInCorso.ora = orarioFormatted

                    // Aggiorna il campo text
                    binding.editTextInterventoOraInizio.setText(orarioFormatted)

                    // Rimuove l'errore (se presente)
                    binding.editTextInterventoOraInizio.error = null
                }
            )
        } else {
            Utility.showEditingDisabilitato(requireActivity())
        }
    }

    /**
     * Reuses the duration/time dialog with false, seeded with the stored durata. negativeEvent is
     * handed to the dialog unchanged, and callers inside this class pass none.
     */
    private fun durataClicked(negativeEvent: (() -> Unit)? = null) {
        binding.editTextInterventoDurata.clearFocus()
        if (DatiController.interventoInCorso.editingDatiGeneraliEnabled()) {
            DialogController.buildDialogDurataOrario(requireActivity(), DatiController.interventoInCorso.durata,
                false, {
                    // Salva la durata
                    DatiController.interventoInCorso.durata = DialogController.currentDurata

                    // Aggiorna il campo text
                    binding.editTextInterventoDurata.setText(Utility.formatDurata(DialogController.currentDurata))

                    // Rimuove l'errore (se presente)
                    binding.editTextInterventoDurata.error = null
                },
                negativeEvent
            )
        } else {
            Utility.showEditingDisabilitato(requireActivity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held. Callbacks that run after
        // this would fail on the binding getter.
        _binding = null
    }
}
