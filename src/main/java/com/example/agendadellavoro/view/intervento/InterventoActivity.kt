/*
 * Runs the step-by-step editor for the intervention held in DatiController.interventoInCorso,
 * reading and writing that shared object in place rather than a copy of it. A ViewPager2 with
 * swiping turned off walks through six tabs. The back and forward buttons move it one step,
 * running checks before some tabs are left, and each move calls updateTastiModificaIntervento to
 * refresh the buttons, subtitle, progress bar and save button. Saving first checks the mandatory
 * fields, then writes the record through the local DAO on an IO thread, updates the in-memory
 * list, logs the outcome and finishes. Photos need a saved intervention and camera permission, and
 * a taken photo is logged and then followed by an upload and a download; when
 * editingRigheEnabled() is false the screen opens on the summary tab with editing hidden.
 */
package com.example.agendadellavoro.view.intervento

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.agendadellavoro.R
import com.example.agendadellavoro.Utility
import com.example.agendadellavoro.controller.CameraController
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.controller.DialogController
import com.example.agendadellavoro.controller.SyncController
import com.example.agendadellavoro.databinding.ActivityInterventoBinding
import com.example.agendadellavoro.model.eventi.Intervento.Stato.CHIUSO
import com.example.agendadellavoro.model.eventi.Intervento.Stato.CONFERMATO
import com.example.agendadellavoro.model.local_db.DatabaseManager
import com.example.agendadellavoro.model.log.Log
import com.example.agendadellavoro.model.log.Log.Esito.FAIL
import com.example.agendadellavoro.model.log.Log.Esito.OK
import com.example.agendadellavoro.model.log.Log.Sottotipo.INTERVENTI_ARTICOLI_FOTO_SCATTATA
import com.example.agendadellavoro.model.log.Log.Sottotipo.INTERVENTI_CAMBIO_STATO
import com.example.agendadellavoro.model.log.Log.Sottotipo.INTERVENTI_SALVA
import com.example.agendadellavoro.model.log.Log.Sottotipo.INTERVENTI_VISUALIZZA
import com.example.agendadellavoro.prefs.prefs
import com.example.agendadellavoro.view.intervento.InterventoActivity.TabIntervento.ARTICOLI
import com.example.agendadellavoro.view.intervento.InterventoActivity.TabIntervento.DATI_GENERALI
import com.example.agendadellavoro.view.intervento.InterventoActivity.TabIntervento.FIRMA
import com.example.agendadellavoro.view.intervento.InterventoActivity.TabIntervento.MACCHINARI
import com.example.agendadellavoro.view.intervento.InterventoActivity.TabIntervento.PERSONALE
import com.example.agendadellavoro.view.intervento.InterventoActivity.TabIntervento.RIEPILOGO
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class InterventoActivity : AppCompatActivity() {
	companion object {
		/**
		 * Pattern used in onCreate to write the selected date into a new intervention as year,
		 * month and day digits separated by dashes.
		 */
		private const val FORMAT_DATA = "yyyy-MM-dd"
		/**
		 * Request code passed to requestPermissions; onRequestPermissionsResult acts only on
		 * results that carry it.
		 */
		private const val PERMISSION_CAMERA = 1
	}
	
	/**
	 * Tabs in pager order: each ordinal is the page index, and nome is the label used on the back
	 * and forward buttons and in the subtitle. There are six values, so the last index is 5;
	 * adding or reordering entries shifts every ordinal-based check in this class.
	 */
	enum class TabIntervento(val nome: String) {
		DATI_GENERALI("Dati Generali"),
		PERSONALE("Personale"),
		MACCHINARI("Macchinari"),
		ARTICOLI("Articoli"),
		FIRMA("Firma"),
		RIEPILOGO("Riepilogo")
	}
	
	private lateinit var binding: ActivityInterventoBinding
	
	/**
	 * Set in onCreate from id == -1, meaning the intervention has no server id yet; it gates the
	 * empty-list prompts, self-insertion into personnel and photo capture.
	 */
	private var isNuovoIntervento: Boolean = true
	
	/**
	 * Created with the activity so the adapter and the button logic use the same instances; the
	 * activity calls into them directly for FAB visibility, personnel insertion and field errors.
	 */
	private var interventoDatiGeneraliFragment: InterventoDatiGeneraliFragment =
		InterventoDatiGeneraliFragment()
	private var interventoPersonaleFragment: InterventoPersonaleFragment =
		InterventoPersonaleFragment()
	private var interventoMacchinariFragment: InterventoMacchinariFragment =
		InterventoMacchinariFragment()
	private var interventoArticoliFragment: InterventoArticoliFragment =
		InterventoArticoliFragment()
	
	/**
	 * Registered as a property so registration happens before the activity starts, as the Activity
	 * Result API requires; success is true when the camera app reports it wrote the picture to the
	 * URI given to launch.
	 */
	private val launcherFotocamera =
		registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
			if (success && CameraController.lastPictureTaken != "") {
				// Needs both the camera result and a non-empty lastPictureTaken; the file name
				// becomes the log description, and a null local_id is logged as -1.
				Log().apply {
					id_entita = DatiController.interventoInCorso.id
					id_entita_app = DatiController.interventoInCorso.local_id ?: -1L
					id_sottotipo = INTERVENTI_ARTICOLI_FOTO_SCATTATA.value
					esito = OK.value
					descrizione = CameraController.lastPictureTaken
				}.registra {
					// The photo is saved locally first. Once its log is stored (the upload sends
					// the logs it reads and then clears them all), this uploads pending data, then
					// downloads, before confirming to the user.
					updateDatiServer {
						Toast.makeText(this, "Salvataggio foto completato", Toast.LENGTH_SHORT).show()
						CameraController.lastPictureTaken = ""
					}
				}
			}
			else {
				// Any other outcome writes a FAIL log with whatever file name is stored;
				// lastPictureTaken is cleared only in the success path, after the sync finishes.
				Log().apply {
					id_entita = DatiController.interventoInCorso.id
					id_entita_app = DatiController.interventoInCorso.local_id ?: -1L
					id_sottotipo = INTERVENTI_ARTICOLI_FOTO_SCATTATA.value
					esito = FAIL.value
					descrizione = CameraController.lastPictureTaken
				}.registra()
				
				Toast.makeText(this, "Errore salvataggio foto", Toast.LENGTH_SHORT).show()
			}
		}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// A recreated activity gets back the tabs the pager had, which it restores without
		// createFragment: the fields take them as they attach.
		supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
			when (fragment) {
				is InterventoDatiGeneraliFragment -> interventoDatiGeneraliFragment = fragment
				is InterventoPersonaleFragment -> interventoPersonaleFragment = fragment
				is InterventoMacchinariFragment -> interventoMacchinariFragment = fragment
				is InterventoArticoliFragment -> interventoArticoliFragment = fragment
			}
		}
		// The attach listener is added before this call because super.onCreate is where the
		// fragment manager restores and attaches saved fragments.
		super.onCreate(savedInstanceState)
		
		binding = ActivityInterventoBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		Utility.setupUI(binding.root, this)
		
		isNuovoIntervento = DatiController.interventoInCorso.id == -1L
		// A missing extra, or one that is not a LocalDate, falls back to today; the date is
		// written only into new interventions, so an existing one keeps its stored date.
		val selectedDate: LocalDate = intent.getSerializableExtra("data_selezionata") as? LocalDate
			?: LocalDate.now()
		
		if (isNuovoIntervento) {
			DatiController.interventoInCorso.data =
				DateTimeFormatter.ofPattern(FORMAT_DATA).format(selectedDate)
		}
		
		binding.textViewInterventoIntestazione.text =
			if (isNuovoIntervento) "Nuovo intervento" else "Dettaglio intervento"
		
		binding.buttonInterventoEsci.setOnClickListener { esciDaIntervento() }
		binding.buttonInterventoSalva.setOnClickListener { salvaIntervento() }
		binding.buttonInterventoFoto.setOnClickListener { avviaFotocamera() }
		
		// With swiping off, the page changes only from code and the buttons, so procediIntervento
		// can run its checks before every forward step.
		binding.viewPagerInterventi.isUserInputEnabled = false
		binding.viewPagerInterventi.adapter = PagerAdapterInterventi(this)
		
		binding.imgButtonInterventoRicerca.setOnClickListener { showSearchViewInterventoEntita() }
		
		binding.buttonInterventoIndietro.setOnClickListener { indietroIntervento() }
		binding.buttonInterventoProcedi.setOnClickListener { procediIntervento() }
		
		binding.buttonInterventoConferma.setOnClickListener { confermaIntervento() }
		binding.buttonInterventoChiudi.setOnClickListener { chiudiIntervento() }
		
		updateStatoIntervento()
		updateTastiModificaIntervento()
		
		// Not editable: jump to the last tab (index 5, RIEPILOGO), refresh the search button and
		// progress, and hide every editing control; no page callback is registered in this branch.
		if (!DatiController.interventoInCorso.editingRigheEnabled()) {
			binding.viewPagerInterventi.currentItem = TabIntervento.values().size - 1
			showHideButtonRicerca()
			updateProgress()
			updateTastiModificaIntervento(true)
		}
		else {
			binding.viewPagerInterventi.currentItem = DATI_GENERALI.ordinal
			// onPageScrolled also fires with offset 0 once a page settles, so the search button
			// follows the current tab; a nonzero offset means a page change is under way, and any
			// open search panel is closed.
			binding.viewPagerInterventi.registerOnPageChangeCallback(object :
				ViewPager2.OnPageChangeCallback() {
				override fun onPageScrolled(
					position: Int,
					positionOffset: Float,
					positionOffsetPixels: Int
				) {
					showHideButtonRicerca()
					if (positionOffset != 0f) hideSearchViewInterventoEntita()
				}
			})
		}
		
		registraLogVisualizzazione()
	}
	
	/**
	 * Back goes through the same confirmation dialog as the exit button instead of finishing at
	 * once.
	 */
	override fun onBackPressed() = esciDaIntervento()
	
	private fun registraLogVisualizzazione() {
		// Only interventions already known to the server (id not -1) get a view log.
		if (DatiController.interventoInCorso.id != -1L) {
			Log().apply {
				id_sottotipo = INTERVENTI_VISUALIZZA.value
				id_entita = DatiController.interventoInCorso.id
				id_entita_app = DatiController.interventoInCorso.local_id ?: -1L
				esito = OK.value
			}.registra()
		}
	}
	
	/**
	 * Finishes only if the user confirms, and nothing is saved.
	 */
	private fun esciDaIntervento() {
		DialogController.buildDialogGenerico(
			activity = this,
			title = "Abbandona intervento",
			msg = "Sei sicuro di voler uscire senza salvare le modifiche all'intervento?",
			positiveEvent = { finish() }
		)
	}
	
	/**
	 * A selectedPage other than -1 jumps straight to that tab. Otherwise it steps back one tab, or
	 * on the first tab asks whether to leave. The buttons are refreshed in every case, even while
	 * the exit dialog is open.
	 */
	fun indietroIntervento(selectedPage: Int = -1) {
		if (selectedPage != -1) binding.viewPagerInterventi.currentItem = selectedPage
		else if (isPrimaSchermata()) {
			DialogController.buildDialogGenerico(
				activity = this,
				title = "Abbandona intervento",
				msg = "Sei sicuro di voler uscire senza salvare le modifiche all'intervento?",
				positiveEvent = { finish() }
			)
		}
		else --binding.viewPagerInterventi.currentItem
		updateTastiModificaIntervento()
	}
	
	private fun procediIntervento() {
		// Each case checks the tab being left. A case that returns skips the shared step at the
		// end, so on the list tabs the advance then happens only from the dialog's confirm action.
		// Example: a new intervention on MACCHINARI with no machines shows the prompt, and
		// confirming moves to ARTICOLI.
		when (binding.viewPagerInterventi.currentItem) {
			DATI_GENERALI.ordinal -> {
				// Invalid general data stops here with the first missing field marked; a new
				// intervention then gets the personnel entry matching the stored email added.
				if (!controlloCampiObbligatori()) return
				if (isNuovoIntervento) inserisciMeStessoInIntervento()
			}
			
			PERSONALE.ordinal -> {
				// Existing interventions skip these empty-list prompts and advance directly.
				if (isNuovoIntervento && DatiController.interventoInCorso.personaleAggiunto().isEmpty()) {
					DialogController.buildDialogGenerico(
						activity = this,
						title = "Lista personale vuota",
						msg = "Non hai inserito nessun operaio nell'intervento, confermi di voler procedere?",
						positiveEvent = {
							binding.viewPagerInterventi.currentItem++
							updateTastiModificaIntervento()
						}
					)
					return
				}
			}
			
			MACCHINARI.ordinal -> {
				if (isNuovoIntervento && DatiController.interventoInCorso.macchinariAggiunti().isEmpty()) {
					DialogController.buildDialogGenerico(
						activity = this,
						title = "Lista macchinari vuota",
						msg = "Non hai inserito nessun macchinario nell'intervento, confermi di voler procedere?",
						positiveEvent = {
							binding.viewPagerInterventi.currentItem++
							updateTastiModificaIntervento()
						}
					)
					return
				}
			}
			
			ARTICOLI.ordinal -> {
				if (isNuovoIntervento && DatiController.interventoInCorso.articoliAggiunti().isEmpty()) {
					DialogController.buildDialogGenerico(
						activity = this,
						title = "Lista articoli vuota",
						msg = "Non hai inserito nessun articolo nell'intervento, confermi di voler procedere?",
						positiveEvent = {
							binding.viewPagerInterventi.currentItem++
							updateTastiModificaIntervento()
						}
					)
					return
				}
			}
			
			FIRMA.ordinal -> {
				// A blank signature prompts only for new interventions, the same as the lists.
				if (isNuovoIntervento && DatiController.interventoInCorso.firma == "") {
					DialogController.buildDialogGenerico(
						activity = this,
						title = "Firma vuota",
						msg = "Non hai inserito nessuna firma nell'intervento, confermi di voler procedere?",
						positiveEvent = {
							binding.viewPagerInterventi.currentItem++
							updateTastiModificaIntervento()
						}
					)
					return
				}
			}
			
			// Last tab: nothing to advance to
			else -> return
		}
		
		++binding.viewPagerInterventi.currentItem
		updateTastiModificaIntervento()
	}
	
	/**
	 * Saves with the confirmed state after the user agrees; salvaIntervento still runs its
	 * mandatory-field check first.
	 */
	private fun confermaIntervento() {
		DialogController.buildDialogGenerico(
			activity = this,
			title = "Conferma intervento",
			msg = "Sei sicuro di voler confermare l'intervento?\nEventuali modifiche successive dovranno essere accettate dall'amministratore del sistema.",
			positiveEvent = { salvaIntervento(CONFERMATO.value) }
		)
	}
	
	/**
	 * Works the same way as confirmation, but saves with the closed state.
	 */
	private fun chiudiIntervento() {
		DialogController.buildDialogGenerico(
			activity = this,
			title = "Chiudi intervento",
			msg = "Sei sicuro di voler chiudere l'intervento?\nNon sarà più possibile effettuare modifiche.",
			positiveEvent = { salvaIntervento(CHIUSO.value) }
		)
	}
	
	/**
	 * Checks run in order: the company photo limit, then whether the intervention is saved, then
	 * camera permission. Any exception while checking permission or launching shows a retry
	 * message.
	 */
	private fun avviaFotocamera() {
		if (DatiController.limiteFotoSuperato)
			Toast.makeText(this, "Limite foto per l'account aziendale superato", Toast.LENGTH_SHORT).show()
		else if (isNuovoIntervento)
			Toast.makeText(
				this,
				"Salva l'intervento per potervi associare delle foto",
				Toast.LENGTH_SHORT
			).show()
		else {
			try {
				checkPermessiCamera()
			}
			catch (e: Exception) {
				Toast.makeText(
					this,
					"Impossibile avviare la fotocamera, riprova più tardi",
					Toast.LENGTH_SHORT
				).show()
			}
		}
	}
	
	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(
			requestCode,
			permissions,
			grantResults
		)
		if (requestCode == PERMISSION_CAMERA) {
			// The camera launches only when the single requested permission came back granted; an
			// empty result array, as when the request is interrupted, counts as denied.
			if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				// A new URI is requested for each launch, and TakePicture writes the image there.
				launcherFotocamera.launch(CameraController.getNewPictureUri(this))
			else
				Toast.makeText(
					this,
					"Permesso negato, senza di esso non è possibile avviare la fotocamera",
					Toast.LENGTH_SHORT
				).show()
		}
	}
	
	/**
	 * If the permission is already held the camera starts at once; otherwise the launch waits for
	 * onRequestPermissionsResult.
	 */
	private fun checkPermessiCamera() {
		when {
			ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ->
				launcherFotocamera.launch(CameraController.getNewPictureUri(this))
			else -> richiediPermessoCamera()
		}
	}
	
	private fun richiediPermessoCamera() {
		ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA)
	}
	
	private fun isPrimaSchermata(): Boolean = binding.viewPagerInterventi.currentItem == 0
	
	/**
	 * True on index 5, the last of the six tabs.
	 */
	private fun isUltimaSchermata() =
		binding.viewPagerInterventi.currentItem == TabIntervento.values().size - 1
	
	/**
	 * Search applies only to the three list tabs.
	 */
	private fun showHideButtonRicerca() {
		binding.imgButtonInterventoRicerca.visibility =
			if (binding.viewPagerInterventi.currentItem in arrayOf(
					MACCHINARI.ordinal,
					ARTICOLI.ordinal,
					PERSONALE.ordinal
				)
			) View.VISIBLE else View.GONE
	}
	
	/**
	 * forceHide removes the navigation and action buttons and the add FABs, for use while
	 * searching and for non-editable interventions. It skips the subtitle, progress and
	 * save-button refresh that the normal path does.
	 */
	private fun updateTastiModificaIntervento(forceHide: Boolean = false) {
		if (forceHide) {
			binding.apply {
				buttonInterventoConferma.visibility = View.GONE
				buttonInterventoChiudi.visibility = View.GONE
				buttonInterventoProcedi.visibility = View.GONE
				buttonInterventoIndietro.visibility = View.GONE
			}
			
			interventoPersonaleFragment.hideFabAggiuntaPersonale()
			interventoMacchinariFragment.hideFabAggiuntaMacchinari()
			interventoArticoliFragment.hideFabAggiuntaArticoli()
		}
		else {
			binding.buttonInterventoIndietro.apply {
				// Labels name the neighbouring tabs: on PERSONALE (index 1), back reads "Dati
				// Generali" and forward reads "Macchinari". INVISIBLE on the first tab keeps the
				// layout from shifting.
				text = if (isPrimaSchermata()) "" else TabIntervento.values()[binding.viewPagerInterventi.currentItem - 1].nome
				visibility = if (isPrimaSchermata()) View.INVISIBLE else View.VISIBLE
			}
			
			// Confirm appears only on the last tab, when isProgrammato() or isConfermato() holds
			// together with isFuturo().
			val showButtonConferma = isUltimaSchermata() && DatiController.interventoInCorso.run {
				(isProgrammato() || isConfermato()) && isFuturo()
			}
			
			binding.buttonInterventoConferma.visibility =
				if (showButtonConferma) View.VISIBLE else View.GONE
			
			// Close appears only on the last tab, when isChiuso() is false and isOggi() is true.
			val showButtonChiudi =
				isUltimaSchermata() && !DatiController.interventoInCorso.isChiuso() && DatiController.interventoInCorso.isOggi()
			binding.buttonInterventoChiudi.visibility =
				if (showButtonChiudi) View.VISIBLE else View.GONE
			
			binding.buttonInterventoProcedi.apply {
				text = if (isUltimaSchermata()) "" else TabIntervento.values()[binding.viewPagerInterventi.currentItem + 1].nome
				// On the last tab the button only keeps its space when no other action button is shown
				visibility = if (!isUltimaSchermata()) View.VISIBLE
				else if (!showButtonChiudi && !showButtonConferma) View.INVISIBLE
				else View.GONE
			}
			
			interventoPersonaleFragment.showFabAggiuntaPersonale()
			interventoMacchinariFragment.showFabAggiuntaMacchinari()
			interventoArticoliFragment.showFabAggiuntaArticoli()
			
			updateTestoStep()
			updateProgress()
			showHideButtonSalva()
		}
	}
	
	/**
	 * Progress is the current index out of 5: on ARTICOLI (index 3) the text reads "3 di 5
	 * completati", and reaching RIEPILOGO turns the bar green.
	 */
	private fun updateProgress() {
		val maxProgress = TabIntervento.values().size - 1
		val progress = binding.viewPagerInterventi.currentItem
		
		binding.progressInterventi.max = maxProgress
		binding.progressInterventi.progress = progress
		binding.textViewProgressInterventi.text = "$progress di $maxProgress completati"
		binding.textViewProgressInterventi.setTextColor(
			ContextCompat.getColor(
				this, if (isPrimaSchermata()) R.color.colorPrimaryDark2 else
					android.R.color.white
			)
		)
		
		binding.progressInterventi.setIndicatorColor(
			ContextCompat.getColor(
				this, if (isUltimaSchermata()) R.color.green else
					R.color.colorPrimaryDark1
			)
		)
	}
	
	/**
	 * List tabs show their count after the name, for example "Articoli (4)" with four articles;
	 * other tabs show only the name.
	 */
	fun updateTestoStep() {
		val testoStep = TabIntervento.values()[binding.viewPagerInterventi.currentItem].nome
		binding.textViewInterventoIntestazioneSub.text = when (binding.viewPagerInterventi.currentItem) {
			PERSONALE.ordinal -> {
				val qtaPersonale = DatiController.interventoInCorso.personaleAggiunto().size
				"$testoStep ($qtaPersonale)"
			}
			
			MACCHINARI.ordinal -> {
				val qtaMacchinari = DatiController.interventoInCorso.macchinariAggiunti().size
				"$testoStep ($qtaMacchinari)"
			}
			
			ARTICOLI.ordinal -> {
				val qtaArticoli = DatiController.interventoInCorso.articoliAggiunti().size
				"$testoStep ($qtaArticoli)"
			}
			
			else -> testoStep
		}
	}
	
	/**
	 * Saving is hidden once the intervention is closed, past or signed.
	 */
	private fun showHideButtonSalva() {
		binding.buttonInterventoSalva.visibility = if (
			DatiController.interventoInCorso.isChiuso() ||
			DatiController.interventoInCorso.isPassato() ||
			DatiController.interventoInCorso.hasFirma()
		) View.GONE else View.VISIBLE
	}
	
	/**
	 * Fades the header out over 100 ms, then fades in the search panel for the current list tab.
	 * It then focuses the panel's search field, opens the keyboard and hides the editing buttons.
	 * Other tabs get no panel, and the search button is visible only on the list tabs.
	 */
	private fun showSearchViewInterventoEntita() {
		binding.apply {
			containerInterventoIntestazione.animate().alpha(0f).setDuration(100).withEndAction {
				containerInterventoIntestazione.visibility = View.GONE
				
				val containerRicerca = when (binding.viewPagerInterventi.currentItem) {
					PERSONALE.ordinal -> interventoRicercaPersonale.root
					MACCHINARI.ordinal -> interventoRicercaMacchinari.root
					ARTICOLI.ordinal -> interventoRicercaArticoli.root
					else -> null
				}
				
				if (containerRicerca != null) {
					containerRicerca.visibility = View.VISIBLE
					containerRicerca.animate().alpha(1f).setDuration(100).withEndAction {
						containerRicerca.findViewById<EditText>(R.id.edit_text_ricerca).requestFocus()
						Utility.showKeyboard(this@InterventoActivity)
						updateTastiModificaIntervento(true)
					}
				}
			}
		}
	}
	
	/**
	 * Fades out all three search panels whichever one is open, and each restores the header when
	 * its fade ends; the buttons come back first through the unforced refresh.
	 */
	fun hideSearchViewInterventoEntita() {
		Utility.hideKeyboard(this)
		
		updateTastiModificaIntervento()
		
		binding.interventoRicercaPersonale.root.apply {
			animate().alpha(0f).setDuration(100).withEndAction {
				visibility = View.GONE
				binding.containerInterventoIntestazione.visibility = View.VISIBLE
				binding.containerInterventoIntestazione.animate().alpha(1f).setDuration(100)
			}
		}
		
		binding.interventoRicercaArticoli.root.apply {
			animate().alpha(0f).setDuration(100).withEndAction {
				visibility = View.GONE
				binding.containerInterventoIntestazione.visibility = View.VISIBLE
				binding.containerInterventoIntestazione.animate().alpha(1f).setDuration(100)
			}
		}
		
		binding.interventoRicercaMacchinari.root.apply {
			animate().alpha(0f).setDuration(100).withEndAction {
				visibility = View.GONE
				binding.containerInterventoIntestazione.visibility = View.VISIBLE
				binding.containerInterventoIntestazione.animate().alpha(1f).setDuration(100)
			}
		}
	}
	
	/**
	 * Red for closed or past interventions, green otherwise. A past intervention reads "INTERVENTO
	 * PASSATO" whatever its state. The banner is shown only for closed, confirmed or past
	 * interventions.
	 */
	private fun updateStatoIntervento() {
		val coloreStato = ContextCompat.getColor(
			this,
			if (DatiController.interventoInCorso.isChiuso() || DatiController.interventoInCorso.isPassato()) R.color.red else R.color.green
		)
		
		binding.textViewInterventoStato.apply {
			setTextColor(coloreStato)
			text = if (DatiController.interventoInCorso.isPassato()) "Intervento passato".uppercase(Locale.ITALY)
			else "Intervento ${DatiController.interventoInCorso.stato().nome}".uppercase(Locale.ITALY)
		}
		
		binding.textViewInterventoStatoSub.apply {
			setTextColor(coloreStato)
			text = resources.getString(
				if (DatiController.interventoInCorso.isChiuso() || DatiController.interventoInCorso.isPassato()) R.string.intervento_chiuso_sub
				else R.string.intervento_confermato_sub
			)
		}
		
		binding.containerInterventoStato.visibility =
			if (DatiController.interventoInCorso.isChiuso() || DatiController.interventoInCorso.isConfermato() || DatiController.interventoInCorso.isPassato())
				View.VISIBLE else View.GONE
	}
	
	/**
	 * Inner so it can return the activity's own fragment fields for the first four tabs, while
	 * signature and summary get a new fragment on each call. The item count is six, so positions 0
	 * to 5 all match a case.
	 */
	inner class PagerAdapterInterventi(fa: FragmentActivity) : FragmentStateAdapter(fa) {
		override fun getItemCount(): Int = TabIntervento.values().size
		
		override fun createFragment(position: Int): Fragment = when (position) {
			DATI_GENERALI.ordinal -> interventoDatiGeneraliFragment
			PERSONALE.ordinal -> interventoPersonaleFragment
			MACCHINARI.ordinal -> interventoMacchinariFragment
			ARTICOLI.ordinal -> interventoArticoliFragment
			
			FIRMA.ordinal -> InterventoFirmaFragment()
			RIEPILOGO.ordinal -> InterventoRiepilogoFragment()
			else -> interventoDatiGeneraliFragment
		}
	}
	
	private fun inserisciMeStessoInIntervento() {
		// With no personnel entry whose email equals the stored one, nothing is added.
		DatiController.elencoPersonale.firstOrNull { it.email == prefs.email }?.let(interventoPersonaleFragment::inserimentoPersonale)
	}
	
	/**
	 * Checks stop at the first failure, so only one field is marked at a time: with an empty title
	 * and no client, only the title shows an error. A durata of 0 counts as missing. Errors are
	 * set through the general-data fragment's binding, so that fragment's view must exist when a
	 * check fails.
	 */
	private fun controlloCampiObbligatori(): Boolean = when {
		DatiController.interventoInCorso.titolo == "" -> {
			interventoDatiGeneraliFragment.binding.editTextInterventoTitolo.apply {
				error = "Titolo obbligatorio"
				requestFocus()
			}
			false
		}
		
		DatiController.interventoInCorso.id_cliente == -1L -> {
			interventoDatiGeneraliFragment.binding.editTextInterventoCliente.apply {
				error = "Cliente obbligatorio"
				requestFocus()
			}
			false
		}
		
		DatiController.interventoInCorso.data == "" -> {
			interventoDatiGeneraliFragment.binding.editTextInterventoData.apply {
				error = "Data obbligatoria"
				requestFocus()
			}
			false
		}
		
		DatiController.interventoInCorso.ora == "" -> {
			interventoDatiGeneraliFragment.binding.editTextInterventoOraInizio.apply {
				error = "Ora obbligatoria"
				requestFocus()
			}
			false
		}
		
		DatiController.interventoInCorso.durata == 0 -> {
			interventoDatiGeneraliFragment.binding.editTextInterventoDurata.apply {
				error = "Durata obbligatoria"
				requestFocus()
			}
			false
		}
		
		else -> true
	}
	
	@SuppressLint("CheckResult")
	fun salvaIntervento(newStato: Int = -1) {
		if (DatiController.interventoInCorso.isPassato() || DatiController.interventoInCorso.isChiuso())
			Utility.showEditingDisabilitato(this)
		
		if (controlloCampiObbligatori()) {
			DatiController.interventoInCorso.id_stato_app = newStato
			DatiController.interventoInCorso.isSync = false
			
			Single.fromCallable {
				// With no database instance the DAO call is skipped, and the in-memory list is
				// still updated.
				DatabaseManager.database?.interventoDao()
					?.salva(DatiController.interventoInCorso)
				
				// Matches on both id and local_id: with id 42 and local_id 7, only an entry with
				// that same pair is replaced; with no match the intervention is appended.
				DatiController.elencoInterventi.indexOfFirst { intervento ->
					intervento.id == DatiController.interventoInCorso.id &&
							intervento.local_id == DatiController.interventoInCorso.local_id
				}.let { index ->
					if (index != -1) DatiController.elencoInterventi[index] =
						DatiController.interventoInCorso
					else DatiController.elencoInterventi.add(DatiController.interventoInCorso)
				}
			}
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					val newLog = Log().apply {
						id_entita = DatiController.interventoInCorso.id
						id_entita_app = DatiController.interventoInCorso.local_id ?: -1L
						esito = OK.value
						id_sottotipo = INTERVENTI_SALVA.value
					}
					newLog.registra()
					
					// A second Log for the state change: registra stores on another thread, so
					// changing newLog itself would turn the SALVA row into this one.
					if (newStato != -1) {
						Log().apply {
							id_entita = newLog.id_entita
							id_entita_app = newLog.id_entita_app
							esito = newLog.esito
							id_sottotipo = INTERVENTI_CAMBIO_STATO.value
							descrizione = "Cambio stato intervento a ID $newStato"
						}.registra()
					}
					
					Toast.makeText(
						this,
						"Salvataggio intervento completato",
						Toast.LENGTH_SHORT
					).show()
					
					finish()
				}, { throwable ->
					val newLogError = Log().apply {
						id_entita = DatiController.interventoInCorso.id
						id_entita_app = DatiController.interventoInCorso.local_id ?: -1L
						esito = FAIL.value
						descrizione = throwable.localizedMessage ?: ""
						id_sottotipo = INTERVENTI_SALVA.value
					}
					// The failure is logged with the error message, and newStato decides whether a
					// second state-change log follows, as in the success path.
					newLogError.registra()
					
					if (newStato != -1) {
						Log().apply {
							id_entita = newLogError.id_entita
							id_entita_app = newLogError.id_entita_app
							esito = newLogError.esito
							id_sottotipo = INTERVENTI_CAMBIO_STATO.value
							descrizione = throwable.localizedMessage ?: ""
						}.registra()
					}
				})
		}
	}
	
	/**
	 * The download starts only from the upload's completion callback, and the loading view is
	 * hidden and callback run only after both have finished.
	 */
	private fun updateDatiServer(callback: () -> Unit) {
		binding.loadingInterventi.visibility = View.VISIBLE
		SyncController.uploadDati(this) {
			SyncController.downloadDati(this) {
				binding.loadingInterventi.visibility = View.GONE
				callback()
			}
		}
	}
}
