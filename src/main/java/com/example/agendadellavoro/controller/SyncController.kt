/*
 * Moves data between the server, the local database and DatiController's in-memory lists.
 * downloadDati posts the session id and leaves the response to DownloadDatiCallback, while
 * downloadDatiLocale fills DatiController's lists straight from the local DAOs. uploadDati reads
 * logs and unsynchronized interventions on an IO thread, then eseguiUploadDati sends them with the
 * saved photos as a multipart form. clearLogInterventi empties the log table and runs syncAll on
 * interventions. Each Rx chain here calls its callback on the main thread after both success and
 * failure.
 */
package com.example.agendadellavoro.controller

import android.app.Activity
import com.example.agendadellavoro.Link
import com.example.agendadellavoro.model.eventi.Intervento
import com.example.agendadellavoro.model.local_db.DatabaseManager
import com.example.agendadellavoro.model.log.Log
import com.example.agendadellavoro.prefs.prefs
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

object SyncController {
    fun downloadDati(activity: Activity, callback: () -> Unit) {
        // The session id comes from prefs, and solo_eventi is sent as N on every call.
        val formBody = FormBody.Builder()
            .add("id_sessione", prefs.idSessione)
            .add("solo_eventi", "N")
            .build()

        val httpClient = OkHttpClient()
        val request = Request.Builder()
            .url(Link.downloadDati)
            .post(formBody)
            .build()

        // enqueue runs the request on OkHttp's threads, so this method returns at once; the
        // response and the callback are left to DownloadDatiCallback.
        httpClient.newCall(request).enqueue(DownloadDatiCallback(callback, activity))
    }

    fun downloadDatiLocale(callback: () -> Unit) {
        // If DatabaseManager.database is null, apply yields null, which RxJava 2 treats as an
        // error from fromCallable, so no list is replaced and the error branch runs.
        Single.fromCallable {
            DatabaseManager.database?.apply {
                // Each list is replaced by a new mutable copy of its table; an empty table gives
                // an empty list.
                DatiController.elencoArticoli = articoloDao().getAll().toMutableList()
                DatiController.elencoReparti = repartoDao().getAll().toMutableList()
                DatiController.elencoSettori = settoreDao().getAll().toMutableList()
                DatiController.elencoFamiglie = famigliaDao().getAll().toMutableList()
                DatiController.elencoUnitaMisura = unitaMisuraDao().getAll().toMutableList()
                DatiController.elencoClienti = clienteDao().getAll().toMutableList()
                DatiController.elencoInterventi = interventoDao().getAll().toMutableList()
                DatiController.elencoInterventiStati = interventoStatoDao().getAll().toMutableList()
                DatiController.elencoCommesse = commessaDao().getAll().toMutableList()
                DatiController.elencoMacchinari = macchinarioDao().getAll().toMutableList()
                DatiController.elencoMacchinariCategorie = macchinarioCategoriaDao().getAll().toMutableList()
                DatiController.elencoPersonale = personaleDao().getAll().toMutableList()
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            callback()
        }, {
            // The callback runs on failure as well, so the caller continues with whichever lists
            // were set before the error.
            callback()
        })
    }

    fun uploadDati(activity: Activity, callback: () -> Unit) {
        // Both are assigned inside the background callable and read only in the success handler,
        // which runs after it on the main thread.
        var elencoLog: List<Log> = emptyList()
        var elencoInterventiNonSincronizzati: List<Intervento> = emptyList()

        Single.fromCallable {
            DatabaseManager.database?.apply {
                elencoLog = logDao().getAll()
                elencoInterventiNonSincronizzati = interventoDao().interventiNonSincronizzati()
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            eseguiUploadDati(activity, elencoLog, elencoInterventiNonSincronizzati, callback)
        }, {
            // On a read failure, including a null database, nothing is uploaded and the callback
            // runs directly.
            callback()
        })
    }

    private fun eseguiUploadDati(activity: Activity, elencoLog: List<Log>, elencoInterventiNonSincronizzati: List<Intervento>, callback: () -> Unit) {
        val formBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("id_sessione", prefs.idSessione)
            .addFormDataPart("elenco_log", Gson().toJson(elencoLog))
            .addFormDataPart("interventi_non_sincronizzati", Gson().toJson(elencoInterventiNonSincronizzati))

        // Each photo file becomes its own part, named after the file and typed as JPEG.
        val elencoFoto = CameraController.getElencoImmagini(activity)
        for (foto in elencoFoto) {
            val fileBody = foto.asRequestBody("image/jpeg".toMediaTypeOrNull())
            formBody.addFormDataPart(foto.name, foto.name, fileBody)
        }

        val httpClient = OkHttpClient()
        val request = Request.Builder().url(Link.uploadDati).post(formBody.build()).build()
        // The callback is passed to EseguiUploadDatiCallback; this method does not call it itself.
        httpClient.newCall(request).enqueue(EseguiUploadDatiCallback(callback))
    }
    
    internal fun clearLogInterventi(callback: () -> Unit) {
        Single.fromCallable {
            DatabaseManager.database?.apply { 
                // The log table is cleared before syncAll runs on interventions; a failure in
                // either step still reaches the callback through the error branch.
                logDao().clear()
                interventoDao().syncAll()
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            callback()
        }, {
            callback()
        })
    }
}
