package com.example.agendadellavoro.model

//Modello contenente informazioni di base del dispositivo
class Dispositivo {
    var device_id: String = ""

    var so: String = ""

    var versione_so: String = ""

    var versione_app: String = ""

    var modello: String = ""

    var indirizzo_mac: String = ""

}
