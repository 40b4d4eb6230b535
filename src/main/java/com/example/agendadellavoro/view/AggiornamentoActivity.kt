/*
 * Update screen that shows a changelog from the launching intent and offers to open the update
 * link or download the update through UpdateDownloadController. The download needs write-storage
 * permission. If it is already held, the download starts at once; otherwise a request is made and
 * onRequestPermissionsResult starts it on grant. While downloading, the loading container replaces
 * the update button, and the controller's callback swaps them back.
 */
package com.example.agendadellavoro.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.agendadellavoro.controller.UpdateDownloadController
import com.example.agendadellavoro.databinding.ActivityAggiornamentoBinding

class AggiornamentoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAggiornamentoBinding
    private lateinit var updateDownloadController: UpdateDownloadController
    /**
     * Copied from the is_loading extra and read only by chiudiAggiornamento; the visibility
     * toggle's parameter of the same name shadows it.
     */
    private var isLoading: Boolean = false

    companion object {
        /**
         * Request code linking richiediPermessoStorage to its result in
         * onRequestPermissionsResult.
         */
        const val PERMISSION_WRITE_STORAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAggiornamentoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras become empty strings, so the controller and Uri.parse receive non-null
        // values.
        val linkAggiornamento = intent.getStringExtra("link_aggiornamento") ?: ""
        val changelog = intent.getStringExtra("changelog") ?: ""
        isLoading = intent.getBooleanExtra("is_loading", false)

        // Completion callback hides the loading container and shows the update button again.
        updateDownloadController = UpdateDownloadController(this, linkAggiornamento, fun() {
            showHideLoadingAggiornamento(false)
        })

        // The changelog uses '|' as its line separator, so "Fix|New" shows on two lines.
        binding.textViewChangelog.text = changelog.replace("|", "\n")

        binding.buttonAggiornamento.setOnClickListener {
            eseguiAggiornamento()
        }

        binding.buttonApriLinkAggiornamento.setOnClickListener {
            apriLinkAggiornamento(linkAggiornamento)
        }
    }

    private fun apriLinkAggiornamento(linkAggiornamento: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkAggiornamento))
        startActivity(intent)
    }

    private fun eseguiAggiornamento() {
        try {
            checkPermessiStorage()
        } catch (e: Exception) {
            Toast.makeText(
                this,
                "Impossibile completare l'aggiornamento, riprova più tardi",
                Toast.LENGTH_SHORT
            ).show()
            chiudiAggiornamento()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSION_WRITE_STORAGE -> {
                // Only one permission is requested, so a single granted result is required; an
                // empty array from an interrupted request falls through to the denial message.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permesso accordato: avvia il download dell'aggiornamento
                    showHideLoadingAggiornamento(true)
                    updateDownloadController.startDownload()
                } else {
                    Toast.makeText(
                        this,
                        "Permesso negato, senza di esso non è possibile effettuare l'aggiornamento",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Controllo permessi scrittura storage che necessita per l'aggiornamento
     */
    private fun checkPermessiStorage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showHideLoadingAggiornamento(true)
            updateDownloadController.startDownload()
        } else {
            richiediPermessoStorage()
        }
    }

    /**
     * Richiesta permesso scrittura storage
     */
    private fun richiediPermessoStorage() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_WRITE_STORAGE)
    }

    /**
     * Funzione per uscire dalla schermata dell'aggiornamento
     */
    private fun chiudiAggiornamento() {
        if(isLoading) {
            val i = Intent(this, MainActivity::class.java)
            // CLEAR_TOP removes activities above an existing MainActivity in the task rather than
            // stacking another copy.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
        }

        finish()
    }

    /**
     * Keeps exactly one of the loading container and the update button visible; it does not update
     * the isLoading field.
     */
    private fun showHideLoadingAggiornamento(isLoading: Boolean) {
        binding.containerAggiornamentoLoading.visibility = if(isLoading) View.VISIBLE else View.GONE
        binding.buttonAggiornamento.visibility = if(isLoading) View.GONE else View.VISIBLE
    }
}
