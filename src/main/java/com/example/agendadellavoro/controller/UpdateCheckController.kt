package com.example.agendadellavoro.controller

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.example.agendadellavoro.Constant
import com.example.agendadellavoro.Link
import com.example.agendadellavoro.view.AggiornamentoActivity
import com.example.agendadellavoro.view.SplahScreenActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

object UpdateCheckController {

    //istanza del callback per gestire i metodi di chiusura
    private lateinit var callback: () -> Unit

    fun checkUpdates(
        activity: Activity,
        showLoading: Boolean,
        callback: () -> Unit
    ){
        //Imposto la callback passata come parametro alla funzione
        this.callback = callback

        if(showLoading) DialogController.showDialogLoading(activity, "Controllo aggiornamenti...")

        //Costruisco i parametri da mandare con il check degli update
        val dispositivo = DispositivoController.getInfoDispositivo(activity)
        val params = FormBody.Builder()
            .add("versione_installata", dispositivo.versione_app)
            .add("sistema_operativo", "Android")

        //Instanzio il client
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(Link.checkUpdate)
            .post(params.build())
            .build()

        client.newCall(request).enqueue(object : Callback{
            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    manageErroreCheckUpdate(activity)
                    return
                }

                try {
                    //Recupero la response del server
                    val responseData = response.body?.string() ?: ""
                    val resJson = JSONObject(responseData)

                    val codice = resJson.getInt("codice")
                    val linkAggiornamento = resJson.optString("link_aggiornamento")
                    val changelog = resJson.optString("changelog")

                    if(codice == Constant.HTTP_UPDATE_AVAILABLE){
                        DialogController.hideDialogLoading()
                        //Ci sono aggiornamenti
                        val intent = Intent(activity, AggiornamentoActivity::class.java)
                        intent.putExtra("link_aggiornamento", linkAggiornamento)
                        intent.putExtra("changelog", changelog)

                        //Indico se l'apertura avviene dalla splash screen
                        intent.putExtra("is_loading", activity is SplahScreenActivity)

                        //Apro la pagina di aggiornamento
                        activity.startActivity(intent)
                    }else {
                        //Non ci sono aggiornamenti
                        if(showLoading) {
                            //nascondo il dialog loading e mostro la messaggistica

                            DialogController.hideDialogLoading()
                            activity.runOnUiThread {
                                Toast.makeText(activity, "App gi\u00e0 aggiornata all'ultima versione", Toast.LENGTH_SHORT).show()
                            }
                        }

                        //chiamo la callback di chiusura
                        callback()
                    }

                }catch (e: Exception){
                    //Errore nella lettura della risposta del server
                    manageErroreCheckUpdate(activity, e.localizedMessage)
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                //errore con la chiamata al server
                manageErroreCheckUpdate(activity, e.localizedMessage)
            }

        })
    }

    //Mostro l'errore sulla ui e ritorno tramite callback
    fun manageErroreCheckUpdate(activity: Activity, msg: String? = "Impossibile verificare la presenza di aggiornamenti, riprova pi\u00f9 tardi"){
        //Nascondo il dialog loading
        DialogController.hideDialogLoading()

        //Mostro l'errore sull'interfaccia
        activity.runOnUiThread {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }

        //chiamo la callback di chiusura
        callback()
    }
}
