package com.example.agendadellavoro.controller

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

class UpdateDownloadController(private val context: Context, private val linkAggiornamento : String, private val onCompleteCallback: () -> Unit) {

    //Regione statica --------------------------------------
    companion object{
        private const val FILE_NAME = "Manodopera.apk"
        private const val FILE_BASE_PATH = "file://" //Base path per il file salvato nella cartella download dell'app
        private const val MIME_TYPE = "application/vnd.android.package-archive" //Mime del file da scaricare
        private const val PROVIDER_PATH = ".provider" //PATH a cui fa riferimento il provider quando installa l'apk
        private const val APP_INSTALL_PATH = "application/vnd.android.package-archive" //Identificativo che fa capire ad android che dovrà installare un pacchetto apk
    }
    //-----------------------------------------------------

    private var idDownload = -1L

    fun startDownload(){
        //Costruisco il link per il download dell'apk
        val destinazione = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/${FILE_NAME}"
        val destinationUri : Uri = Uri.parse(FILE_BASE_PATH + destinazione)

        //Cancello eventuali file già presenti
        val file = File(destinazione)
        if(file.exists()) file.delete()

        //Configuro il download manager per scaricare l'apk sul device
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadUri : Uri = Uri.parse(linkAggiornamento)
        val request = DownloadManager.Request(downloadUri).apply {
            setMimeType(MIME_TYPE)
            setTitle("Aggiornamento in corso")
            setDescription("Download file necessari...")
            setDestinationUri(destinationUri)
        }

        //Apro il broadcast receiver per gestire l'installazione dell'app una volta scaricata
        showInstallOption(destinazione, destinationUri)

        //Accodo la richiesta di download
        idDownload = downloadManager.enqueue(request)
    }

    //Metodo necessario per gestire i passaggi da fare una volta scaricato il file apk
    private fun showInstallOption(destinazione: String, destinationUri: Uri) {
        //Broadcast receiver in attesa del completamento del download
        //Al termine si avvia l'installazione dell'update
        val onDownloadComplete = object : BroadcastReceiver(){
            // context below is the controller's (the activity that registered this receiver),
            // not the one the broadcast hands in, which need not be an Activity.
            override fun onReceive(receiverContext: Context, intent: Intent) {
                //Solo il completamento di questo download
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != idDownload) return

                //chiamo la callback per far chiudere il loading
                onCompleteCallback()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val contentUri = FileProvider.getUriForFile(
                        context,
                        "com.example.agendadellavoro" + PROVIDER_PATH,
                        File(destinazione)
                    )
                    val install = Intent(Intent.ACTION_VIEW)
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    install.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                    install.setData(contentUri)
                    context.startActivity(install)
                    context.unregisterReceiver(this)
                }else {
                    val install = Intent(Intent.ACTION_VIEW)
                    install.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    install.setDataAndType(destinationUri, APP_INSTALL_PATH)
                    context.startActivity(install)
                    context.unregisterReceiver(this)
                }
            }

        }

        //Registro il receiver
        context.registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }
}
