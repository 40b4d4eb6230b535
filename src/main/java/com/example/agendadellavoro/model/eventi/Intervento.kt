/*
 * Defines a work intervention stored by Room and serializable. Its client, site, job-order and
 * status fields hold ids into lookup lists kept in DatiController. Status checks combine the
 * numeric state with the date string compared against today's date to decide what may be edited.
 * Lookup methods search those lists on every call and return a default-constructed object when
 * nothing matches, so relations are never null. The staff, machine and article lists are filtered
 * by positive hours, kilometres or quantity before being summarised into display strings.
 */
package com.example.agendadellavoro.model.eventi

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.agendadellavoro.Utility
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.model.articoli.Articolo
import com.example.agendadellavoro.model.cliente.Cliente
import com.example.agendadellavoro.model.cliente.ClienteSede
import com.example.agendadellavoro.model.macchinari.Macchinario
import com.example.agendadellavoro.model.personale.Personale
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Room generates local_id on insert when it is null. The id fields default to -1, which matches no
 * lookup entry unless a list holds that id.
 */
@Entity
data class Intervento(
    @PrimaryKey(autoGenerate = true) var local_id: Long? = null,
    var id: Long = -1,
    var codice: String = "",
    var titolo: String = "",
    var data: String = "",
    var ora: String = "",
    var durata: Int = 0,
    var descrizione: String = "",
    var id_cliente: Long = -1,
    var id_cliente_sede: Long = -1,
    var id_commessa: Long = -1,
    var id_stato: Int = -1,
    var id_stato_app: Int = -1,
    var anagrafica_firma: String = "",
    var firma: String = "",
    var lista_personale: MutableList<Personale> = ArrayList(),
    var lista_macchinari: MutableList<Macchinario> = ArrayList(),
    var lista_articoli: MutableList<Articolo> = ArrayList(),
    var isSync: Boolean = true
) : Serializable {

    /**
     * Stato values are compared directly with id_stato, and no state uses -1.
     */
    enum class Stato(val value: Int) {
        PROGRAMMATO(1),
        CONFERMATO(2),
        CHIUSO(3)
    }

    /**
     * A record whose id_stato is still -1 counts as programmed.
     */
    fun isProgrammato() = this.id_stato == Stato.PROGRAMMATO.value || this.id_stato == -1
    fun isConfermato() = this.id_stato == Stato.CONFERMATO.value
    fun isChiuso() = this.id_stato == Stato.CHIUSO.value
    // Dates are stored as "yyyy-MM-dd", so string order matches date order
    fun isPassato() = data < SimpleDateFormat("yyyy-MM-dd", Locale.ITALY).format(Date())
    fun isOggi() = data == SimpleDateFormat("yyyy-MM-dd", Locale.ITALY).format(Date())
    fun isFuturo() = data > SimpleDateFormat("yyyy-MM-dd", Locale.ITALY).format(Date())
    /**
     * General data is editable only on today's or future dates and only while the state is neither
     * confirmed nor closed. Rows also stay editable when confirmed, so a confirmed intervention
     * dated today gives false here but true from editingRigheEnabled.
     */
    fun editingDatiGeneraliEnabled() = !isPassato() && !isConfermato() && !isChiuso()
    fun editingRigheEnabled() = !isPassato() && !isChiuso()
    /**
     * For a client named A with a site named B, the result is "A - B". Each clienteSede() call
     * repeats the client search.
     */
    fun intestazioneCliente(): String {
        var result = cliente().ragione_sociale
        if (clienteSede().nome != "") result += " - ${clienteSede().nome}"
        return result
    }

    fun cliente() = DatiController.elencoClienti.firstOrNull { it.id == this.id_cliente } ?: Cliente()
    /**
     * For a single-site client this always gives the empty ClienteSede, whatever id_cliente_sede
     * holds.
     */
    fun clienteSede() = if (!cliente().isMonosede()) cliente().lista_sedi.firstOrNull { it.id == this.id_cliente_sede } ?: ClienteSede() else ClienteSede()
    fun commessa() = DatiController.elencoCommesse.firstOrNull { it.id == this.id_commessa } ?: Commessa()
    fun stato() = DatiController.elencoInterventiStati.firstOrNull { it.id == this.id_stato } ?: InterventoStato()

    fun personaleAggiunto() = this.lista_personale.filter { it.ore_lavoro > 0 }.toMutableList()
    fun orePersonale() = Utility.formatDurata(this.lista_personale.sumOf { it.ore_lavoro })
    /**
     * Only staff with positive hours are listed, sorted by nome, each as "nome cognome
     * (duration)".
     */
    fun descrizionePersonale(withSeparator: String = ", ") =
        if (personaleAggiunto().isNotEmpty()) personaleAggiunto().sortedBy { it.nome }.joinToString(separator = withSeparator) { "${it.nome} ${it.cognome} (${Utility.formatDurata(it.ore_lavoro)})" }
        else "Nessun operaio associato"

    /**
     * A machine with only kilometres counts as added, so it is described with its zero hours
     * formatted.
     */
    fun macchinariAggiunti() = this.lista_macchinari.filter { it.ore_lavoro > 0 || it.chilometri > 0 }.toMutableList()
    fun oreMacchinari() = Utility.formatDurata(this.lista_macchinari.sumOf { it.ore_lavoro })
    /**
     * Machines with 12 and 30 km give "42km".
     */
    fun kmMacchinari() = "${this.lista_macchinari.sumOf { it.chilometri }}km"
    fun descrizioneMacchinari(withSeparator: String = ", ") =
        if (macchinariAggiunti().isNotEmpty()) macchinariAggiunti().sortedBy { it.nome }.joinToString(separator = withSeparator) { "${it.nome} (${Utility.formatDurata(it.ore_lavoro)})" }
        else "Nessun macchinario associato"

    /**
     * A multi-site client with a site id other than -1 gives the distance of clienteSede(), which
     * is the empty ClienteSede when the site is not found; otherwise the client's own distance.
     */
    fun distanzaDefault() = if (this.id_cliente_sede != -1L && !this.cliente().isMonosede()) this.clienteSede().distanza_default else this.cliente().distanza_default

    fun articoliAggiunti() = this.lista_articoli.filter { it.qta > 0 }.toMutableList()
    /**
     * Each article shows its quantity immediately followed by its unit's sigla, with no space.
     */
    fun descrizioneArticoli(withSeparator: String = ", ") =
        if (articoliAggiunti().isNotEmpty()) articoliAggiunti().sortedBy { it.nome }.joinToString(separator = withSeparator) { "${it.nome} (${it.qta}${it.unita_misura().sigla})" }
        else "Nessun articolo associato"

    /**
     * A signature made only of whitespace counts as absent.
     */
    fun hasFirma() = this.firma.trim() != ""
    /**
     * Unlike firma in hasFirma, anagrafica_firma is not trimmed, so whitespace alone is returned
     * as is.
     */
    fun anagraficaFirma() = if (this.anagrafica_firma != "") this.anagrafica_firma else "Nessuna anagrafica specificata"
}
