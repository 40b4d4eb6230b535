/*
 * Builds and shows the app's modal dialogs: a confirm prompt, a loading indicator, duration or
 * time entry, date picking, shift editing for staff and machinery, article editing and client-site
 * selection. Every builder first asks cantShowDialog, then stores its dialog in a dedicated field,
 * makes it dismissible only through its buttons and shows it. The values being edited are staged
 * in the public current* fields, seeded from the passed model before the dialog appears. Because
 * the positive callbacks take no arguments, callers that need the chosen values must read them
 * from this shared state after confirmation.
 */
package com.example.agendadellavoro.controller

import android.app.Activity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.example.agendadellavoro.R
import com.example.agendadellavoro.Utility
import com.example.agendadellavoro.databinding.DialogSelectDataBinding
import com.example.agendadellavoro.model.articoli.Articolo
import com.example.agendadellavoro.model.cliente.Cliente
import com.example.agendadellavoro.model.macchinari.Macchinario
import com.example.agendadellavoro.model.personale.Personale
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.NumberFormat
import org.threeten.bp.LocalDate

/**
 * Singleton, so the dialog references and current* values are shared by every caller and every
 * screen, and each new dialog overwrites the previous one's values.
 */
object DialogController {

    /**
     * Each field keeps the most recently built dialog of its kind; cantShowDialog reads them all
     * to decide whether a new one may open.
     */
    private var dialogGenerico: AlertDialog? = null
    private var dialogSelectOra: AlertDialog? = null
    private var dialogSelectData: AlertDialog? = null
    private var dialogSelectPersonale: AlertDialog? = null
    private var dialogSelectMacchinari: AlertDialog? = null
    private var dialogSelectArticoli: AlertDialog? = null
    private var dialogSelectStatoIntervento: AlertDialog? = null
    private var dialogLoading: AlertDialog? = null
    private var dialogSelectClienteSede: AlertDialog? = null

    /**
     * Minutes; the builders split it with /60 and %60, so 135 becomes hours "02" and minutes "15".
     */
    var currentDurata : Int = 0
    var currentQta : Double = 0.0
    var currentChilometri : Double = 0.0
    /**
     * -1 when nothing is chosen; buildDialogClienteSede passes the index found for this id, and
     * indexOfFirst also yields -1 when the id is absent, leaving no item checked.
     */
    var currentClienteSede : Long = -1
    var currentNome : String = ""
    var currentNote : String = ""

    // Only one dialog may be visible at a time
    private fun cantShowDialog() : Boolean {
        // A blocked request is dropped, not queued: the builders simply return, so their
        // positiveEvent never runs.
        return (dialogGenerico?.isShowing == true ||
                dialogSelectOra?.isShowing == true ||
                dialogSelectData?.isShowing == true ||
                dialogSelectPersonale?.isShowing == true ||
                dialogSelectMacchinari?.isShowing == true ||
                dialogSelectArticoli?.isShowing == true ||
                dialogSelectStatoIntervento?.isShowing == true ||
                dialogLoading?.isShowing == true ||
                dialogSelectClienteSede?.isShowing == true)
    }

    fun buildDialogGenerico(activity: Activity, title: String, msg : String, positiveEvent: () -> Unit) {

        // If another dialog is visible, nothing is shown and positiveEvent is never invoked.
        if (cantShowDialog()) return

        dialogGenerico = AlertDialog
            .Builder(activity, R.style.style_dialog)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("Annulla", null)
            .setPositiveButton("Conferma") { _, _ -> positiveEvent()}
            .setCancelable(false)
            .create()

        // setCancelable(false) blocks the back button and this blocks outside taps, so only
        // Annulla or Conferma can close the dialog; a null negative listener just dismisses.
        dialogGenerico!!.setCanceledOnTouchOutside(false)
        dialogGenerico!!.show()
    }

    /**
     * With no buttons and no cancel path, this dialog stays until hideDialogLoading is called, and
     * while it shows cantShowDialog blocks every other builder.
     */
    fun showDialogLoading(activity: Activity, title: String) {

        if (cantShowDialog()) return

        dialogLoading = AlertDialog.Builder(activity, R.style.style_dialog)
            .setTitle(title)
            .setView(R.layout.dialog_loading)
            .setCancelable(false)
            .create()

        dialogLoading!!.setCanceledOnTouchOutside(false)
        dialogLoading!!.show()
    }

    fun hideDialogLoading() {

        // Safe call makes this a no-op when no loading dialog was ever built.
        dialogLoading?.dismiss()
    }

    /**
     * durataOrario is in minutes; isOrario only switches the title and is forwarded to the hours
     * watcher.
     */
    fun buildDialogDurataOrario(activity: Activity, durataOrario: Int, isOrario : Boolean, positiveEvent: () -> Unit, negativeEvent: (() -> Unit)? = null) {

        if (cantShowDialog()) return

        currentDurata = durataOrario

        val view = activity.layoutInflater.inflate(R.layout.dialog_select_durata_ora, null)
        val oreEditText = view.findViewById<EditText>(R.id.edit_text_ore)
        val minutiEditText = view.findViewById<EditText>(R.id.edit_text_minuti)

        val ore = currentDurata / 60
        // Effectively true whenever currentDurata > 0; a zero duration leaves both fields empty.
        // For 45 minutes, hours shows "00" and minutes "45".
        if (ore > 0 || currentDurata > 0) {
            oreEditText.setText(ore.toString().padStart(2, '0'))
        }
        // The watcher is added after the initial setText, so prefilling the field does not trigger
        // it.
        oreEditText.addTextChangedListener(DurataOreWatcher(oreEditText, minutiEditText, isOrario, oreEditText))
        oreEditText.setOnFocusChangeListener { _, hasFocus ->
            val currentText = oreEditText.text.toString()
            // On focus loss the text is left-padded to two digits: "5" becomes "05" and an empty
            // field becomes "00". This setText does reach the watcher registered above.
            if (!hasFocus) oreEditText.setText(currentText.padStart(2, '0'))
        }

        val minuti = currentDurata % 60
        if (minuti > 0 || currentDurata > 0) {
            minutiEditText.setText(minuti.toString().padStart(2, '0'))
        }
        minutiEditText.addTextChangedListener(DurataMinutiWatcher(oreEditText, minutiEditText, minutiEditText))
        minutiEditText.setOnFocusChangeListener { _, hasFocus ->
            val currentText = minutiEditText.text.toString()
            if (!hasFocus) minutiEditText.setText(currentText.padStart(2, '0'))
        }

        dialogSelectOra = MaterialAlertDialogBuilder(activity, R.style.style_dialog)
            .setTitle("Inserisci " + if (isOrario) "orario" else "durata")
            .setView(view)
            .setNegativeButton("Annulla") { _, _ ->
                negativeEvent?.invoke()
                // Only the cancel path hides the keyboard; Conferma leaves it to positiveEvent.
                Utility.hideKeyboard(activity)
            }
            .setPositiveButton("Conferma") { _, _ -> positiveEvent() }
            .setCancelable(false)
            .create()

        dialogSelectOra!!.setCanceledOnTouchOutside(false)
        dialogSelectOra!!.show()
    }

    fun buildDialogData(activity: Activity, positiveEvent: () -> Unit) {

        if (cantShowDialog()) return

        // The binding is handed to both calendar handlers so they can work on the same dialog
        // view.
        val dialogSelectDataView = DialogSelectDataBinding.inflate(activity.layoutInflater)
        // Opens a month calendar positioned on today's date.
        CalendarController.setupCalendar(
            activity,
            dialogSelectDataView.datePicker,
            CalendarController.CalendarType.MONTH,
            LocalDate.now(),
            DataMonthHandler(dialogSelectDataView),
            DataSelectHandler(activity, dialogSelectDataView)
        )

        dialogSelectData = AlertDialog.Builder(activity, R.style.style_dialog)
            .setView(dialogSelectDataView.root)
            .setNegativeButton("Annulla", null)
            .setPositiveButton("Conferma") { _, _ -> positiveEvent()}
            .setCancelable(false)
            .create()

        dialogSelectData!!.setCanceledOnTouchOutside(false)
        dialogSelectData!!.show()
    }

    fun buildDialogPersonale(activity: Activity, personale: Personale, positiveEvent: () -> Unit) {

        if (cantShowDialog()) return

        currentDurata = personale.ore_lavoro
        currentNote = personale.note

        // A shift with zero minutes is prefilled with the duration of the intervention in progress
        // instead, so the user starts from the job length.
        currentDurata = if (currentDurata != 0) currentDurata else DatiController.interventoInCorso.durata

        val view = activity.layoutInflater.inflate(R.layout.dialog_select_personale, null)
        val oreEditText = view.findViewById<EditText>(R.id.edit_text_ore)
        val minutiEditText = view.findViewById<EditText>(R.id.edit_text_minuti)
        val noteEditText = view.findViewById<TextInputEditText>(R.id.edit_text_note)

        val ore = currentDurata / 60
        if (ore > 0 || currentDurata > 0) {
            oreEditText.setText(ore.toString().padStart(2, '0'))
        }
        // Each watcher receives the neighbouring field or fields as well as the one it observes.
        oreEditText.addTextChangedListener(PersonaleOreWatcher(minutiEditText, oreEditText))
        oreEditText.setOnFocusChangeListener { _, hasFocus ->
            val currentText = oreEditText.text.toString()
            if (!hasFocus) oreEditText.setText(currentText.padStart(2, '0'))
        }

        val minuti = currentDurata % 60
        if (minuti > 0 || currentDurata > 0) {
            minutiEditText.setText(minuti.toString().padStart(2, '0'))
        }
        minutiEditText.addTextChangedListener(PersonaleMinutiWatcher(noteEditText, oreEditText, minutiEditText))
        minutiEditText.setOnFocusChangeListener { _, hasFocus ->
            val currentText = minutiEditText.text.toString()
            if (!hasFocus) minutiEditText.setText(currentText.padStart(2, '0'))
        }

        // Filled before the watcher is attached, so the initial note does not go through
        // PersonaleNoteWatcher.
        noteEditText.setText(personale.note)
        noteEditText.addTextChangedListener(PersonaleNoteWatcher())

        dialogSelectPersonale = MaterialAlertDialogBuilder(activity, R.style.style_dialog)
            .setTitle("Modifica turno ${personale.nome} ${personale.cognome}")
            .setView(view)
            .setNegativeButton("Annulla") { _, _ ->
                Utility.hideKeyboard(activity)
            }
            .setPositiveButton("Conferma") { _, _ -> positiveEvent() }
            .setCancelable(false)
            .create()

        dialogSelectPersonale!!.setCanceledOnTouchOutside(false)
        dialogSelectPersonale!!.show()
    }

    fun buildDialogMacchinari(activity: Activity, macchinario: Macchinario, positiveEvent: () -> Unit) {

        if (cantShowDialog()) return

        currentDurata = macchinario.ore_lavoro
        currentChilometri = macchinario.chilometri
        currentNote = macchinario.note

        // Same fallback as for staff: zero machine hours become the intervention's duration.
        currentDurata = if (currentDurata != 0) currentDurata else DatiController.interventoInCorso.durata

        val view = activity.layoutInflater.inflate(R.layout.dialog_select_macchinari, null)
        val oreEditText = view.findViewById<EditText>(R.id.edit_text_ore)
        val minutiEditText = view.findViewById<EditText>(R.id.edit_text_minuti)
        val chilometriEditText = view.findViewById<EditText>(R.id.edit_text_chilometri)
        val noteEditText = view.findViewById<TextInputEditText>(R.id.edit_text_note)

        val ore = currentDurata / 60
        if (ore > 0 || currentDurata > 0) {
            oreEditText.setText(ore.toString().padStart(2, '0'))
        }
        oreEditText.addTextChangedListener(MacchinariOreWatcher(minutiEditText, oreEditText))
        oreEditText.setOnFocusChangeListener { _, hasFocus ->
            val currentText = oreEditText.text.toString()
            if (!hasFocus) oreEditText.setText(currentText.padStart(2, '0'))
        }

        val minuti = currentDurata % 60
        if (minuti > 0 || currentDurata > 0) {
            minutiEditText.setText(minuti.toString().padStart(2, '0'))
        }
        minutiEditText.addTextChangedListener(MacchinariMinutiWatcher(chilometriEditText, oreEditText, minutiEditText))
        minutiEditText.setOnFocusChangeListener { _, hasFocus ->
            val currentText = minutiEditText.text.toString()
            if (!hasFocus) minutiEditText.setText(currentText.padStart(2, '0'))
        }

        // Uses Double.toString, so 12.0 shows as "12.0" regardless of locale, unlike the
        // locale-formatted quantity in buildDialogArticoli.
        chilometriEditText.setText(macchinario.chilometri.toString())
        chilometriEditText.addTextChangedListener(ChilometriWatcher())

        noteEditText.setText(macchinario.note)
        noteEditText.addTextChangedListener(MacchinariNoteWatcher())

        dialogSelectMacchinari = MaterialAlertDialogBuilder(activity, R.style.style_dialog)
            .setTitle("Modifica turno ${macchinario.nome}")
            .setView(view)
            .setNegativeButton("Annulla") { _, _ -> Utility.hideKeyboard(activity) }
            .setPositiveButton("Conferma") { _, _ -> positiveEvent() }
            .setCancelable(false)
            .create()

        dialogSelectMacchinari!!.setCanceledOnTouchOutside(false)
        dialogSelectMacchinari!!.show()
    }

    fun buildDialogArticoli(activity: Activity, articolo: Articolo, isArticoloLibero : Boolean, positiveEvent: () -> Unit) {

        if (cantShowDialog()) return

        val view = activity.layoutInflater.inflate(R.layout.dialog_select_articoli, null)

        // Default-locale formatter, allowing one or two decimals: 3.0 shows as "3.0", or "3,0"
        // under an Italian locale, and 1.234 shows as "1.23".
        val formatter: NumberFormat = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 2
        formatter.minimumFractionDigits = 1

        val qtaTextInputLayout = view.findViewById<TextInputLayout>(R.id.layout_qta)
        // The unit symbol is appended in parentheses only when it is non-empty; otherwise the hint
        // is plain "Quantità".
        qtaTextInputLayout.hint = "Quantità" + (if (articolo.unita_misura().sigla != "") " (${articolo.unita_misura().sigla})" else "")

        val qtaEditText = view.findViewById<TextInputEditText>(R.id.edit_text_qta)
        currentQta = articolo.qta
        currentNote = articolo.note
        currentNome = articolo.nome
        // Zero or negative quantities leave the field empty so the hint shows.
        if (currentQta > 0) qtaEditText.setText(formatter.format(articolo.qta))
        qtaEditText.addTextChangedListener(QtaWatcher())
        // Quantity gets focus first; for a free article the later request on the name field takes
        // over.
        qtaEditText.requestFocus()

        val noteEditText = view.findViewById<TextInputEditText>(R.id.edit_text_note)
        noteEditText.setText(articolo.note)
        noteEditText.addTextChangedListener(ArticoloNoteWatcher())

        val nomeEditText = view.findViewById<TextInputEditText>(R.id.edit_text_nome)
        // The name is seeded into the field and into currentNome even when the field ends up
        // hidden.
        nomeEditText.setText(articolo.nome)
        nomeEditText.addTextChangedListener(ArticoloNomeWatcher())
        if (isArticoloLibero) nomeEditText.requestFocus()

        val dialogTitle = if (isArticoloLibero) "Crea nuovo articolo" else "Modifica articolo ${articolo.nome}"

        dialogSelectArticoli = MaterialAlertDialogBuilder(activity, R.style.style_dialog)
            .setTitle(dialogTitle)
            .setView(view)
            .setNegativeButton("Annulla") { _, _ -> Utility.hideKeyboard(activity) }
            .setPositiveButton("Conferma") { _, _ -> positiveEvent() }
            .setCancelable(false)
            .create()

        dialogSelectArticoli!!.setCanceledOnTouchOutside(false)
        dialogSelectArticoli!!.show()

        // Applied after show() to the same inflated view, so the change takes effect in the
        // visible dialog; only free articles get an editable name.
        view.findViewById<TextInputLayout>(R.id.layout_nome).visibility = if (isArticoloLibero) View.VISIBLE else View.GONE
    }

    fun buildDialogClienteSede(activity: Activity, cliente: Cliente, idClienteSedeSelezionato : Long, positiveEvent: () -> Unit) {

        if (cantShowDialog()) return

        // Seeded from the caller's selection; each tap overwrites it, and Annulla does not restore
        // the original value.
        currentClienteSede = idClienteSedeSelezionato

        // Names are added in the same order as lista_sedi, so the tapped index maps straight back
        // to the site's id.
        val spinnerAdapter = ArrayAdapter<String?>(activity, R.layout.select_dialog_singlechoice)
        spinnerAdapter.addAll(cliente.lista_sedi.map { it.nome })

        dialogSelectClienteSede = AlertDialog
            .Builder(activity, R.style.style_dialog)
            .setTitle("Seleziona sede ${cliente.ragione_sociale}")
            .setSingleChoiceItems(spinnerAdapter, cliente.lista_sedi.indexOfFirst { it.id == currentClienteSede }) { _, index ->
                run { currentClienteSede = cliente.lista_sedi[index].id } }
            .setNegativeButton("Annulla", null)
            .setPositiveButton("Conferma") { _, _ -> positiveEvent()}
            .setCancelable(false)
            .create()

        dialogSelectClienteSede!!.setCanceledOnTouchOutside(false)
        dialogSelectClienteSede!!.show()
    }
}
