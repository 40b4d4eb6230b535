/*
 * Fills a read-only summary screen from the intervention held in DatiController.interventoInCorso,
 * in five sections: general data, staff, machinery, articles and signature. The view binding
 * exists only between onCreateView and onDestroyView, and every onResume rebuilds all sections
 * from that shared object. Each section's edit button, when shown, calls indietroIntervento on the
 * hosting InterventoActivity with the ordinal of the matching tab.
 */
package com.example.agendadellavoro.view.intervento

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.agendadellavoro.Utility
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.databinding.FragmentInterventoRiepilogoBinding
import com.example.agendadellavoro.model.eventi.Intervento
import com.example.agendadellavoro.utils.DateUtil
import com.example.agendadellavoro.utils._capitalize

class InterventoRiepilogoFragment : Fragment() {
    private var _binding: FragmentInterventoRiepilogoBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView, so the update methods may only run while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInterventoRiepilogoBinding.inflate(inflater, container, false)

        Utility.setupUI(binding.root, requireActivity())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive
        // while it sits without a view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // The summary is rebuilt on every resume rather than once at creation, so changes made to
        // the shared intervention while this screen was hidden show up on return.
        updateRiepilogo()
    }

    /**
     * AGGIORNAMENTO DATI
     */
    private fun updateRiepilogo() {
        // Each section reads DatiController.interventoInCorso on its own and writes only its own
        // views, so no section depends on another having run first.
        updateRiepilogoDatiGenerali()
        updateRiepilogoPersonale()
        updateRiepilogoMacchinari()
        updateRiepilogoArticoli()
        updateRiepilogoFirma()
    }

    private fun updateRiepilogoDatiGenerali() {
        // The date is converted from the MYSQL_DATE pattern to the READABLE pattern and
        // capitalized, then joined with the time, giving text shaped as "<date>, <ora>".
        val intervento = DatiController.interventoInCorso

        // DATA E ORA
        binding.textViewInterventoRiepilogoDataOra.text = listOf(
            DateUtil.convertStringDateToFormat(
                intervento.data, DateUtil.Format.MYSQL_DATE.value, DateUtil.Format.READABLE.value
            )._capitalize(),
            intervento.ora
        ).joinToString(separator = ", ")

        // TITOLO E CLIENTE
        binding.textViewInterventoRiepilogoTitolo.text = intervento.titolo
        // Commessa title and description fall back to "Non impostata" only when empty, not when
        // they hold whitespace.
        binding.textViewInterventoRiepilogoCliente.text = intervento.cliente().ragione_sociale

        // COMMESSA
        binding.textViewInterventoRiepilogoCommessa.text = intervento.commessa().titolo.ifEmpty { "Non impostata" }

        // DURATA
        binding.textViewInterventoRiepilogoDurata.text = Utility.formatDurata(intervento.durata)

        // DESCRIZIONE
        binding.textViewInterventoRiepilogoDescrizione.text = intervento.descrizione.ifEmpty { "Non impostata" }

        // BOTTONE EDIT
        binding.buttonInterventoRiepilogoEditDati.apply {
            // Stricter than the other sections: this button is hidden when row editing is disabled
            // or when the intervention is confirmed, so a confirmed intervention with row editing
            // enabled hides only this edit button.
            visibility = if (!intervento.editingRigheEnabled() || intervento.isConfermato()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The cast assumes the host is InterventoActivity; any other host throws
            // ClassCastException on click.
            setOnClickListener {
                (activity as InterventoActivity).indietroIntervento(InterventoActivity.TabIntervento.DATI_GENERALI.ordinal)
            }
        }
    }

    private fun updateRiepilogoPersonale() {
        val intervento = DatiController.interventoInCorso

        // NUMERO PERSONALE ED ORE
        binding.textViewInterventoRiepilogoPersonaleHeader.text =
            "Personale (${intervento.personaleAggiunto().size})"
        // Hours text comes ready-formatted from the intervention and is shown as is.
        binding.textViewInterventoRiepilogoPersonaleOre.text = intervento.orePersonale()

        // PERSONALE
        binding.textViewInterventoRiepilogoPersonale.text = intervento.descrizionePersonale("\n")

        // BOTTONE EDIT
        binding.buttonInterventoRiepilogoEditPersonale.apply {
            // Shown whenever row editing is enabled, regardless of confirmation.
            visibility = if (!intervento.editingRigheEnabled()) View.GONE else View.VISIBLE

            setOnClickListener {
                (activity as InterventoActivity).indietroIntervento(InterventoActivity.TabIntervento.PERSONALE.ordinal)
            }
        }
    }

    private fun updateRiepilogoMacchinari() {
        val intervento = DatiController.interventoInCorso

        // NUMERO MACCHINARI
        binding.textViewInterventoRiepilogoMacchinariHeader.text =
            "Macchinari (${intervento.macchinariAggiunti().size})"
        binding.textViewInterventoRiepilogoMacchinariOre.text = intervento.oreMacchinari()
        // Kilometres are formatted by the intervention, like the hours above.
        binding.textViewInterventoRiepilogoMacchinariKm.text = intervento.kmMacchinari()

        // MACCHINARI
        binding.textViewInterventoRiepilogoMacchinari.text = intervento.descrizioneMacchinari("\n")

        // BOTTONE EDIT
        binding.buttonInterventoRiepilogoEditMacchinari.apply {
            visibility = if (!intervento.editingRigheEnabled()) View.GONE else View.VISIBLE

            setOnClickListener {
                (activity as InterventoActivity).indietroIntervento(InterventoActivity.TabIntervento.MACCHINARI.ordinal)
            }
        }
    }

    private fun updateRiepilogoArticoli() {
        val intervento = DatiController.interventoInCorso

        // NUMERO ARTICOLI
        binding.textViewInterventoRiepilogoArticoliHeader.text =
            "Articoli (${intervento.articoliAggiunti().size})"

        // ARTICOLI
        binding.textViewInterventoRiepilogoArticoli.text = intervento.descrizioneArticoli("\n")

        // BOTTONE EDIT
        binding.buttonInterventoRiepilogoEditArticoli.apply {
            visibility = if (!intervento.editingRigheEnabled()) View.GONE else View.VISIBLE

            setOnClickListener {
                (activity as InterventoActivity).indietroIntervento(InterventoActivity.TabIntervento.ARTICOLI.ordinal)
            }
        }
    }

    private fun updateRiepilogoFirma() {
        val intervento = DatiController.interventoInCorso

        // ANAGRAFICA
        binding.textViewInterventoRiepilogoFirmaAnagrafica.text = intervento.anagraficaFirma()

        // FIRMA
        if (intervento.hasFirma()) {
            // The stored signature is Base64 text decoded into a bitmap for the image view.
            val firma = Utility.base64ToBitmap(intervento.firma)

            // Both views get an explicit visibility in each branch, because a later resume may
            // switch between the image and the text placeholder after the signature is added or
            // removed.
            binding.textViewInterventoRiepilogoFirma.visibility = View.GONE
            binding.imgViewInterventoRiepilogoFirma.apply {
                visibility = View.VISIBLE

                setImageBitmap(firma)
            }
        } else {
            binding.textViewInterventoRiepilogoFirma.visibility = View.VISIBLE
            binding.imgViewInterventoRiepilogoFirma.visibility = View.GONE
        }

        // BOTTONE EDIT
        binding.buttonInterventoRiepilogoEditFirma.apply {
            // Same rule as the staff, machinery and article buttons: visibility depends only on
            // whether row editing is enabled.
            visibility = when {
                !intervento.editingRigheEnabled() -> View.GONE
                else -> View.VISIBLE
            }

            setOnClickListener {
                (activity as InterventoActivity).indietroIntervento(InterventoActivity.TabIntervento.FIRMA.ordinal)
            }
        }
    }
}
