package com.example.agendadellavoro.controller

import android.app.Activity
import android.widget.Toast
import com.example.agendadellavoro.Constant
import com.example.agendadellavoro.model.local_db.DatabaseManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Handles the download-dati answer on an OkHttp thread. With codice 200 every list replaces its
 * table and DatiController list through its DAO's update; otherwise, or when the call fails, a
 * toast is shown and the lists are read from the local database instead. The callback ends up on
 * the UI thread either way.
 */
class DownloadDatiCallback(private val callback: () -> Unit, private val activity: Activity) : Callback {

    override fun onResponse(call: Call, response: Response) {
        try {
            //Recupero la response del server
            val responseData = response.body?.string() ?: ""
            val resJson = Gson().fromJson(responseData, JsonObject::class.java)

            if (resJson.get("codice").asInt != Constant.HTTP_OK) {
                manageErroreDownload(resJson.get("messaggio")?.asString)
                return
            }

            // The DAO calls run here, off the main thread, as Room requires.
            val gson = Gson()
            DatabaseManager.database?.apply {
                articoloDao().update(gson.fromJson(resJson.get("elenco_articoli"), ElencoArticoliType()))
                repartoDao().update(gson.fromJson(resJson.get("elenco_reparti"), ElencoRepartiType()))
                settoreDao().update(gson.fromJson(resJson.get("elenco_settori"), ElencoSettoriType()))
                famigliaDao().update(gson.fromJson(resJson.get("elenco_famiglie"), ElencoFamiglieType()))
                unitaMisuraDao().update(gson.fromJson(resJson.get("elenco_unita_misura"), ElencoUnitaMisuraType()))
                clienteDao().update(gson.fromJson(resJson.get("elenco_clienti"), ElencoClientiType()))
                interventoDao().update(gson.fromJson(resJson.get("elenco_interventi"), ElencoInterventiType()).toMutableList())
                interventoStatoDao().update(gson.fromJson(resJson.get("elenco_interventi_stati"), ElencoInterventiStatiType()).toMutableList())
                commessaDao().update(gson.fromJson(resJson.get("elenco_commesse"), ElencoCommesseType()).toMutableList())
                macchinarioDao().update(gson.fromJson(resJson.get("elenco_macchinari"), ElencoMacchinariType()))
                macchinarioCategoriaDao().update(gson.fromJson(resJson.get("elenco_macchinari_categorie"), ElencoMacchinariCategorieType()))
                personaleDao().update(gson.fromJson(resJson.get("elenco_personale"), ElencoPersonaleType()))
            }

            DatiController.limiteFotoSuperato = resJson.get("limite_foto_superato").asBoolean

            // Le foto gia salvate sul server non vanno piu caricate
            CameraController.eliminaFoto(activity, gson.fromJson(resJson.get("elenco_foto_salvate"), ElencoFotoSalvateType()))

            activity.runOnUiThread { callback() }
        } catch (e: Exception) {
            //Errore nella lettura della risposta del server
            manageErroreDownload()
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        //errore con la chiamata al server
        manageErroreDownload()
    }

    //Mostro l'errore sulla ui e ricarico i dati salvati sul dispositivo
    private fun manageErroreDownload(msg: String? = "Impossibile scaricare i dati dal server, verranno mostrati quelli salvati sul dispositivo") {
        activity.runOnUiThread {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }

        SyncController.downloadDatiLocale(callback)
    }
}
