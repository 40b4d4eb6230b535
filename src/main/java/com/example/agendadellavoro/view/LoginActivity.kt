package com.example.agendadellavoro.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.agendadellavoro.Constant
import com.example.agendadellavoro.Link
import com.example.agendadellavoro.controller.DispositivoController
import com.example.agendadellavoro.databinding.ActivityLoginBinding
import com.example.agendadellavoro.model.log.Log
import com.example.agendadellavoro.prefs.prefs
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Precompilo i campi con le credenziali dell'ultimo accesso; la password viene decifrata
        // da Prefs tramite KeyStoreController (vuota se non ancora salvata).
        binding.editTextEmail.setText(prefs.email)
        binding.editTextPassword.setText(prefs.password)

        binding.buttonLogin.setOnClickListener { login() }
    }

    // Invio le credenziali al server assieme alle informazioni del dispositivo
    private fun login() {
        val email = binding.editTextEmail.text.toString()
        val password = binding.editTextPassword.text.toString()

        val dispositivo = DispositivoController.getInfoDispositivo(this)
        val formBody = FormBody.Builder()
            .add("email", email)
            .add("password", password)
            .add("device_id", dispositivo.device_id)
            .add("so", dispositivo.so)
            .add("versione_so", dispositivo.versione_so)
            .add("versione_app", dispositivo.versione_app)
            .add("modello", dispositivo.modello)
            .build()

        val httpClient = OkHttpClient()
        val request = Request.Builder()
            .url(Link.login)
            .post(formBody)
            .build()

        // The callback runs on an OkHttp thread: UI work is posted to the main thread.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                try {
                    //Recupero la response del server
                    val responseData = response.body?.string() ?: ""
                    val resJson = JSONObject(responseData)

                    if (resJson.getInt("codice") == Constant.HTTP_OK) {
                        //Salvo le credenziali e i dati della sessione
                        prefs.email = email
                        prefs.password = password
                        prefs.idSessione = resJson.getString("id_sessione")
                        prefs.anagrafica = resJson.getString("anagrafica")

                        // Salvo il log di login
                        Log().apply {
                            id_sottotipo = Log.Sottotipo.LOGIN.value
                            esito = Log.Esito.OK.value
                        }.registra()

                        runOnUiThread { apriAgenda() }
                    } else {
                        //Login rifiutato: mostro il messaggio del server
                        manageErroreLogin(resJson.getString("messaggio"))
                    }
                } catch (e: Exception) {
                    //Errore nella lettura della risposta del server
                    manageErroreLogin()
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                //errore con la chiamata al server
                manageErroreLogin()
            }
        })
    }

    // Apro l'agenda e chiudo la schermata di login
    private fun apriAgenda() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    //Mostro l'errore sulla ui, restando sulla schermata di login
    private fun manageErroreLogin(msg: String = "Impossibile effettuare il login, riprova più tardi") {
        runOnUiThread {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
