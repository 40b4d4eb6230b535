package com.example.agendadellavoro.controller

import com.example.agendadellavoro.Constant
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Handles the upload-dati answer. With codice 200 the sent logs are cleared and every intervento
 * is marked synchronized before the callback runs; otherwise nothing is cleared, so the same data
 * is sent again on the next sync, and only the callback runs.
 */
class EseguiUploadDatiCallback(private val callback: () -> Unit) : Callback {

    override fun onResponse(call: Call, response: Response) {
        try {
            //Recupero la response del server
            val responseData = response.body?.string() ?: ""
            val resJson = Gson().fromJson(responseData, JsonObject::class.java)

            if (resJson.get("codice").asInt == Constant.HTTP_OK) {
                SyncController.clearLogInterventi(callback)
                return
            }
        } catch (e: Exception) {
            //Errore nella lettura della risposta del server: si prosegue senza pulire
        }

        callback()
    }

    override fun onFailure(call: Call, e: IOException) {
        //errore con la chiamata al server
        callback()
    }
}
