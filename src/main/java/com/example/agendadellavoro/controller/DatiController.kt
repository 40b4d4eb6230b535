/*
 * Holds in-memory state for the whole process, shared by the other controllers. It keeps the
 * intervention currently being worked on, whose id CameraController puts into photo file names, a
 * flag about the photo limit, and lists of reference data. Every list starts empty. Each member is
 * a public var, so any caller can mutate a list or swap it for a new one. Nothing here is
 * synchronized, and the state is lost when the process ends.
 */
package com.example.agendadellavoro.controller

import com.example.agendadellavoro.model.articoli.Articolo
import com.example.agendadellavoro.model.articoli.Famiglia
import com.example.agendadellavoro.model.articoli.Reparto
import com.example.agendadellavoro.model.articoli.Settore
import com.example.agendadellavoro.model.articoli.UnitaMisura
import com.example.agendadellavoro.model.cliente.Cliente
import com.example.agendadellavoro.model.eventi.Commessa
import com.example.agendadellavoro.model.eventi.Intervento
import com.example.agendadellavoro.model.eventi.InterventoStato
import com.example.agendadellavoro.model.macchinari.Macchinario
import com.example.agendadellavoro.model.macchinari.MacchinarioCategoria
import com.example.agendadellavoro.model.personale.Personale

object DatiController {

    var limiteFotoSuperato: Boolean = false
    /**
     * Starts as an empty Intervento rather than null, so code reading its id before an
     * intervention is chosen gets the default id.
     */
    var interventoInCorso: Intervento = Intervento()

    //elenchi statici
    var elencoArticoli: MutableList<Articolo> = ArrayList()
    /**
     * Because these lists are vars, replacing one leaves callers that kept the old reference
     * looking at the old contents.
     */
    var elencoReparti: MutableList<Reparto> = ArrayList()
    var elencoSettori: MutableList<Settore> = ArrayList()
    var elencoFamiglie: MutableList<Famiglia> = ArrayList()
    var elencoUnitaMisura: MutableList<UnitaMisura> = ArrayList()
    var elencoClienti: MutableList<Cliente> = ArrayList()
    var elencoInterventi: MutableList<Intervento> = ArrayList()
    var elencoInterventiStati: MutableList<InterventoStato> = ArrayList()
    var elencoCommesse: MutableList<Commessa> = ArrayList()
    var elencoMacchinari: MutableList<Macchinario> = ArrayList()
    var elencoMacchinariCategorie: MutableList<MacchinarioCategoria> = ArrayList()
    var elencoPersonale: MutableList<Personale> = ArrayList()

}
