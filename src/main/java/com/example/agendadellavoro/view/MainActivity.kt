/*
 * Shows a day-by-day agenda of interventions: a weekly calendar strip and a horizontal, snapping
 * list with one page per date from yesterday to one year ahead, each page listing that day's
 * interventions. All date changes, whether from tapping a day, swiping the week, swiping the pages
 * or the today button, go through selectCalendarDate, which stores the date in
 * CalendarController.selectedDate and brings the header, the week strip, the page list and the
 * new-intervention button in line with it. Every onResume uploads and then downloads data through
 * SyncController, and only then rebuilds the page adapter from DatiController.elencoInterventi.
 * Interventions are passed to InterventoActivity through DatiController.interventoInCorso, which
 * onResume resets to an empty Intervento.
 */
package com.example.agendadellavoro.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.agendadellavoro.R
import com.example.agendadellavoro.Utility
import com.example.agendadellavoro.controller.CalendarController
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.controller.DispositivoController
import com.example.agendadellavoro.controller.SyncController
import com.example.agendadellavoro.controller.UpdateCheckController
import com.example.agendadellavoro.databinding.ActivityMainBinding
import com.example.agendadellavoro.databinding.RecyclerItemEventiDataBinding
import com.example.agendadellavoro.databinding.RecyclerItemInterventoBinding
import com.example.agendadellavoro.model.eventi.Intervento
import com.example.agendadellavoro.model.log.Log
import com.example.agendadellavoro.prefs.prefs
import com.example.agendadellavoro.utils.DateUtil
import com.example.agendadellavoro.utils._capitalize
import com.example.agendadellavoro.view.intervento.InterventoActivity
import com.example.agendadellavoro.view.intervento.InterventoRicercaActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.threetenabp.AndroidThreeTen
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * Counts back presses inside the current one-second window, so a second press before the reset
     * exits the app.
     */
    private var backCount = 0
    /**
     * One entry per page of the page list, so a page's adapter position is also its index here:
     * position 0 is yesterday and position 1 is today.
     */
    val elencoDateEventi = mutableListOf<LocalDate>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgButtonSearch.setOnClickListener {
            startActivity(Intent(this, InterventoRicercaActivity::class.java))
        }

        // Must run before the first LocalDate.now() below, because the ThreeTen backport needs its
        // time-zone data loaded through this init call.
        AndroidThreeTen.init(this)

        // Riempo l'elenco date per il modulo viewPager per il calendario
        var index = -1L
        // The loop adds index -1 through 365 inclusive, which is 367 dates from yesterday to today
        // plus 365 days; the checks on selected dates allow the same span.
        do {
            elencoDateEventi.add(
                LocalDate.now().plusDays(index)
            )
            index++
        } while (index < 366)

        // Impostazioni calendario settimanale
        CalendarController.setupCalendar(
            this,
            binding.calendarViewWeekly,
            CalendarController.CalendarType.WEEK,
            LocalDate.now().minusDays(1),
            {
                // OnMonthScroll: aggiorno il calendarView settimanale
                val currentWeekNumber = Utility.getWeekOfYear(CalendarController.selectedDate)
                // If no day cell is visible yet, today is used for the comparison instead.
                val firstVisibleDate =
                    binding.calendarViewWeekly.findFirstVisibleDay()?.date ?: LocalDate.now()
                val firstVisibleWeekNumber = Utility.getWeekOfYear(firstVisibleDate)
                // Runs only when the user has paged the week strip away from the week that holds
                // the selected date, so the selection follows the strip.
                if (currentWeekNumber != firstVisibleWeekNumber) {
                    // If the selected date is before the first visible day the strip moved
                    // forward, so this is +1; otherwise -1. For example, a selected Wednesday with
                    // the next week in view gives +1, and the selection becomes the following
                    // Wednesday.
                    val direzione =
                        if (CalendarController.selectedDate.isBefore(firstVisibleDate)) 1 else -1
                    var newDate: LocalDate? =
                        CalendarController.selectedDate.plusDays(7L * direzione)
                    if (newDate == null)
                        newDate = LocalDate.now()
                    // Clamps the shifted date into the allowed span: no earlier than yesterday and
                    // no later than CalendarController.maxDate.
                    if (DateUtil.isDataPrecedenteMinima(newDate, LocalDate.now().minusDays(1)))
                        newDate = LocalDate.now().minusDays(1)
                    if (DateUtil.isDataSuccessivaMassima(newDate))
                        newDate = CalendarController.maxDate
                    selectCalendarDate(newDate!!)
                    scrollViewToDate(CalendarController.selectedDate)
                }
            },
            {
                // onDayClicked: seleziono la data
                val selectedDate = it
                // Taps outside the span from yesterday to the maximum date only show a message and
                // leave the selection unchanged.
                if (DateUtil.isDataPrecedenteMinima(selectedDate, LocalDate.now().minusDays(1))) {
                    Toast.makeText(
                        this,
                        "Impossibile visualizzare gli interventi precedenti a ieri",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setupCalendar
                }
                if (DateUtil.isDataSuccessivaMassima(selectedDate)) {
                    Toast.makeText(
                        this,
                        "Impossibile visualizzare gli interventi successivi a un anno da oggi",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setupCalendar
                }
                selectCalendarDate(selectedDate)
            }
        )
        // Sets today as the starting selection. The page list has no adapter yet at this point, so
        // loadDatiServer scrolls it to the selected date again once data is loaded.
        selectCalendarDate(LocalDate.now())

        // Setup ScrollView eventi
        binding.discreteScrollViewEventi.apply {
            val linearLayoutManager = LinearLayoutManager(
                this@MainActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            layoutManager = linearLayoutManager
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The page that starts at the left edge decides the selected date;
                        // withScroll is false so that selecting it does not scroll this same list
                        // again while the user is scrolling it.
                        val firstVisibleItemPosition =
                            linearLayoutManager.findFirstVisibleItemPosition()
                        val dataNuova = elencoDateEventi[firstVisibleItemPosition]
                        selectCalendarDate(dataNuova, false)
                        super.onScrolled(recyclerView, dx, dy)
                    }
                }
            )
        }
        // Makes each fling of the page list settle on a single page, using the slowed-down fling
        // defined in SlowLinearSnapHelper.
        SlowLinearSnapHelper().attachToRecyclerView(binding.discreteScrollViewEventi)

        // Pulsanti UI
        binding.fabNuovoIntervento.setOnClickListener { nuovoInterventoClicked() }
        binding.imgButtonToday.setOnClickListener {
            selectCalendarDate(LocalDate.now())
            // Moves both the page list and the week strip. The explicit scrollToDate jumps the
            // strip to the current week at once, in addition to the smooth scroll inside
            // selectCalendarDate.
            scrollViewToDate(LocalDate.now())

            // Imposto la pagina della settimana a quella della data attuale
            binding.calendarViewWeekly.scrollToDate(LocalDate.now())
        }
        binding.imgButtonRefresh.setOnClickListener { loadDatiServer() }
        binding.imgButtonMenu.setOnClickListener {
            if (binding.drawerLayoutMain.isDrawerOpen(Gravity.LEFT))
                binding.drawerLayoutMain.closeDrawer(Gravity.LEFT)
            else
                binding.drawerLayoutMain.openDrawer(Gravity.LEFT)
        }

        // Configurazione della NavigationBar (drawer)
        setupNavigationBar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example after closing InterventoActivity, so
        // the pages are rebuilt from freshly synced data.
        loadDatiServer()

        // Pulisco dati intervento salvato
        DatiController.interventoInCorso = Intervento()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (backCount > 0)
            finishAffinity()
        else {
            backCount++
            Handler(Looper.getMainLooper()).postDelayed({ backCount = 0 }, 1000)
            Toast.makeText(this, "Premi di nuovo per uscire dall'applicazione", Toast.LENGTH_SHORT).show()
        }
    }

    // Configura la navigation bar (drawer) inizializzando gli elementi dell'activity
    // e attribuendo loro i giusti valori, assieme a metodi di reazione agli eventi
    private fun setupNavigationBar() {
        val oraAttuale = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // Hours 4 to 17 inclusive give the morning greeting. For example, 17:59 has hour 17 and
        // gives "Buongiorno", while 18:00 gives "Buonasera".
        binding.textViewNomeUtente.text = "${if (oraAttuale in 4..17) "Buongiorno" else "Buonasera"},\n${prefs.anagrafica}"
        binding.buttonCheckUpdate.setOnClickListener { checkUpdate() }
        binding.buttonLogout.setOnClickListener { logout() }

        val nomeApp = resources.getString(R.string.app_name)
        val copyright = resources.getString(R.string.copyright)
        val versioneApp = DispositivoController.getInfoDispositivo(this).versione_app
        binding.textViewVersione.text = "$nomeApp\nVersione $versioneApp\n$copyright"
    }

    // Eseguo il logout dell'utente registrando il log e chiudo l'applicazione
    private fun logout() {
        binding.drawerLayoutMain.closeDrawer(Gravity.LEFT)
        // The dialog cannot be dismissed by back or by an outside tap, so the user has to pick one
        // of the two buttons.
        val dialog = MaterialAlertDialogBuilder(this, R.style.style_dialog)
            .setTitle("Logout")
            .setMessage("Sei sicuro di voler abbandonare la sessione attuale e uscire dall'applicazione?")
            .setNegativeButton("Annulla", null)
            .setPositiveButton("Conferma") { _, _ ->
                // Salvo il log di logout
                Log().apply {
                    // The logout is recorded as a Log entry with the LOGOUT subtype and OK outcome
                    // before the activity closes.
                    id_sottotipo = Log.Sottotipo.LOGOUT.value
                    esito = Log.Esito.OK.value
                    registra()
                }

                finish()
            }
            .setCancelable(false)
            .create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    // Controllo la presenza di aggiornamenti dell'app
    private fun checkUpdate() {
        binding.drawerLayoutMain.closeDrawer(Gravity.LEFT)
        UpdateCheckController.checkUpdates(this, true) {}
    }

    // Al clic del pulsante di creazione di un nuovo intervento
    private fun nuovoInterventoClicked() {
        // The lower limit here is today, not yesterday as in the calendar checks, so yesterday can
        // still be viewed but cannot get a new intervention. This matches the button being hidden
        // on those dates.
        if (DateUtil.isDataPrecedenteMinima(CalendarController.selectedDate, LocalDate.now())) {
            Toast.makeText(
                this,
                R.string.errore_assegnamento_intervento_passato,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (DateUtil.isDataSuccessivaMassima(CalendarController.selectedDate)) {
            Toast.makeText(
                this,
                R.string.errore_assegnamento_intervento_futuro,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Apro l'activity per la creazione di Interventi
        val intent = Intent(this, InterventoActivity::class.java)
        // Only the date is passed to the new activity; the intervention itself starts from the
        // empty interventoInCorso set in onResume.
        intent.putExtra("data_selezionata", CalendarController.selectedDate)
        startActivity(intent)
    }

    // Aggiorno l'intestazione con la data selezionata
    private fun updateIntestazione() {
        // Modifico i testi di intestazione data (giorno della settimana e data)
        val dateFormatterGiornoSettimana = DateTimeFormatter.ofPattern("EEEE", Locale.ITALY)
        // Both texts use the Italian locale. The first gives the full weekday name and the second
        // a day, full month name and year, each capitalized by _capitalize.
        binding.textViewGiornoSettimana.text = CalendarController.selectedDate.format(dateFormatterGiornoSettimana)._capitalize()
        val dateFormatterData = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ITALY)
        binding.textViewData.text = CalendarController.selectedDate.format(dateFormatterData)._capitalize()
    }

    // Controllo il cambio di data nel calendario
    fun selectCalendarDate(date: LocalDate, withScroll: Boolean = true) {
        // selectedDate is shared through CalendarController, so the calendar callbacks and the
        // adapters all read the value set here.
        if (CalendarController.selectedDate != date) {
            CalendarController.selectedDate = date
        }
        updateIntestazione()

        // Scrollo la scrollView fino alla data
        if (withScroll)
            scrollViewToDate(CalendarController.selectedDate)

        // Redraws the week strip so its day cells reflect the new selectedDate.
        binding.calendarViewWeekly.notifyCalendarChanged()

        // Scrollo la WeekView alla data
        binding.calendarViewWeekly.smoothScrollToDate(CalendarController.selectedDate)

        // Mostro o nascondo il pulsante per la creazione di un nuovo intervento solo nelle date di oggi e successive
        binding.fabNuovoIntervento.visibility = if (DateUtil.isDataPrecedenteMinima(date, LocalDate.now()) ||
            DateUtil.isDataSuccessivaMassima(date)
        ) View.GONE else View.VISIBLE
    }

    // Scrollo la ScrollView degli eventi fino a una determinata data
    fun scrollViewToDate(date: LocalDate) {
        // Dates outside elencoDateEventi give -1, and in that case the list is not moved.
        val indexData = elencoDateEventi.indexOf(date)
        if (indexData != -1)
            binding.discreteScrollViewEventi.scrollToPosition(indexData)
    }

    // Sincronizza i dati con il server e popola l'adapter del recyclerview
    private fun loadDatiServer() {
        binding.loadingMain.visibility = View.VISIBLE
        // Download starts only after the upload callback, and the loading indicator stays visible
        // until the download callback has rebuilt the adapter.
        SyncController.uploadDati(this) {
            SyncController.downloadDati(this) {
                // A new adapter is created instead of notifying the old one, so every page is
                // bound again from the current DatiController.elencoInterventi.
                binding.discreteScrollViewEventi.adapter = ScrollViewEventiAdapter()
                // Replacing the adapter resets the scroll position, so the list is returned to the
                // selected date.
                scrollViewToDate(CalendarController.selectedDate)

                binding.loadingMain.visibility = View.GONE
            }
        }
    }

    // Adapter per la viewPager di interventi alla data
    inner class ScrollViewEventiAdapter :
        RecyclerView.Adapter<ScrollViewEventiAdapter.ViewHolderDataEventi>() {
        override fun getItemCount() = elencoDateEventi.size

        override fun onBindViewHolder(holder: ViewHolderDataEventi, position: Int) =
            holder.bind(elencoDateEventi[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderDataEventi {
            val binding = RecyclerItemEventiDataBinding.inflate(layoutInflater, parent, false)
            return ViewHolderDataEventi(binding)
        }

        /**
         * Giving every position its own view type means a page holder is only reused for the same
         * position, since RecyclerView keeps recycled holders per view type.
         */
        override fun getItemViewType(position: Int) = position

        inner class ViewHolderDataEventi(private val binding: RecyclerItemEventiDataBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(data: LocalDate) {
                // Each bind filters the whole list of interventions again for this page's date.
                val elencoInterventi = getInterventiData(data)
                // Only dates strictly before today count as past, so today gets the normal
                // empty-page image and texts.
                val isDataPassata = data.isBefore(LocalDate.now())

                if (elencoInterventi.isNotEmpty()) {
                    binding.containerEventiVuoto.visibility = View.GONE
                    // Each page holds its own vertical list of that day's interventions.
                    binding.recyclerViewEventi.layoutManager = LinearLayoutManager(this@MainActivity)
                    binding.recyclerViewEventi.adapter =
                        RecyclerViewEventiAdapter(elencoInterventi)
                } else {
                    val imageVuotoId =
                        if (isDataPassata) R.drawable.no_eventi_passato else R.drawable.no_eventi
                    binding.imageViewInterventiVuoto.setImageResource(imageVuotoId)
                    val testoVuoto = resources.getString(
                        if (isDataPassata) R.string.interventi_data_passata_vuota else R.string.interventi_senza_ricerca_vuota
                    )
                    binding.textViewInterventiVuoto.text = testoVuoto
                    val titleSubVuoto =
                        resources.getString(
                            if (isDataPassata) R.string.interventi_data_passata_vuota_sub else R.string.interventi_senza_ricerca_vuota_sub,
                        )
                    binding.textViewInterventiVuotoSub.text = titleSubVuoto
                    binding.containerEventiVuoto.visibility = View.VISIBLE
                }
            }

            private fun getInterventiData(data: LocalDate) =
                DatiController.elencoInterventi.filter {
                    // Intervento.data is compared as text, so it must use exactly this zero-padded
                    // year-month-day form for an intervention to appear on its page.
                    val df = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ITALY)
                    it.data == data.format(df)
                }
        }
    }

    inner class SlowLinearSnapHelper : LinearSnapHelper() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            // Dividing by 5 cuts a fling to a fifth of its speed, for example 5000 px/s becomes
            // 1000, so the snap helper picks a target page close to the current one.
            return super.onFling(velocityX / 5, velocityY / 5)
        }
    }

    // Adapter per la viewPager di interventi alla data
    inner class RecyclerViewEventiAdapter(private val elencoInterventi: List<Intervento>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = elencoInterventi.size

        /**
         * The view type is the intervention's id_stato. onCreateViewHolder ignores it and always
         * inflates the same layout, so it only groups recycled holders by state.
         */
        override fun getItemViewType(position: Int) = elencoInterventi[position].id_stato

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolderIntervento).bind(elencoInterventi[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = RecyclerItemInterventoBinding.inflate(layoutInflater, parent, false)
            return ViewHolderIntervento(binding)
        }

        inner class ViewHolderIntervento(private val binding: RecyclerItemInterventoBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(intervento: Intervento) {
                binding.textViewInterventoTitolo.text = intervento.titolo
                binding.textViewInterventoCliente.text = intervento.intestazioneCliente()
                binding.textViewInterventoOra.text = intervento.ora
                binding.textViewInterventoDurata.text = Utility.formatDurata(intervento.durata)
                binding.textViewInterventoListaPersonaleHeader.text =
                    "Lista personale (${intervento.lista_personale.size})"
                binding.textViewInterventoListaPersonale.text =
                    intervento.descrizionePersonale()

                // Coloro il testo dello stato: rosso se chiuso o passato, verde se confermato, altrimenti colorPrimaryDark1
                val coloreStato =
                    if (intervento.isChiuso() || intervento.isPassato())
                        R.color.red else
                        if (intervento.isConfermato()) R.color.green else R.color.colorPrimaryDark1
                binding.textViewInterventoStato.setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity,
                        coloreStato
                    )
                )
                // A past intervention is labelled "Passato" instead of its state name, whatever
                // its state.
                binding.textViewInterventoStato.text =
                    if (intervento.isPassato()) "Passato" else intervento.stato().nome

                // Coloro il CardView con lo stesso colore dello stato
                binding.root.apply {
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            coloreStato
                        )
                    )
                    setOnClickListener {
                        // The tapped intervention is stored in the shared
                        // DatiController.interventoInCorso before the activity starts, and it is
                        // opened without the date extra used for new interventions.
                        DatiController.interventoInCorso = intervento
                        startActivity(
                            Intent(this@MainActivity, InterventoActivity::class.java)
                        )
                    }
                }
            }
        }
    }
}
