/*
 * Manages the photo folder for the current intervention: a pictures subfolder named "foto" inside
 * the app's external files area. getNewPictureUri builds a unique JPEG name from the current time,
 * a random string and the id of DatiController.interventoInCorso. It stores that name in
 * lastPictureTaken and returns a FileProvider content URI that a camera app can write to. Listing
 * and deletion work on the same folder and create it first if it is absent.
 */
package com.example.agendadellavoro.controller

import android.app.Activity
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.example.agendadellavoro.Utility
import java.io.File

object CameraController {
    private fun generateFilenameImmagine(): String {
        // For example, millis 1000, random part "ab" and intervention id 7 give "1000ab_7.jpg".
        return System.currentTimeMillis().toString() + Utility.generateRandomString() + '_' + DatiController.interventoInCorso.id + ".jpg"
    }

    /**
     * Holds only the bare file name, not the folder path, and it is set before any file exists.
     */
    var lastPictureTaken: String = ""
    private fun getDirectoryFoto(activity: Activity): File {
        //cartella directory esterna applicazione
        val directoryFoto =
            File("${activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/foto")

        //se la directory delle immagini non esiste la creo
        if (!directoryFoto.exists())
            // mkdir creates only the last folder level, and its result is ignored.
            directoryFoto.mkdir()

        return directoryFoto
    }

    fun getElencoImmagini(activity: Activity): List<File> {
        // listFiles returns null when the folder cannot be read, which yields an empty list here.
        return (getDirectoryFoto(activity).listFiles() ?: emptyArray()).toList()
    }

    fun getNewPictureUri(activity: Activity): Uri {
        val directoryFoto = getDirectoryFoto(activity)

        val imageName = generateFilenameImmagine()
        val fileImage = File(directoryFoto, imageName)
        // No file is created here; the camera app creates it by writing through the returned URI.
        lastPictureTaken = imageName

        // getUriForFile throws IllegalArgumentException if no provider with this authority is
        // configured for this path.
        return FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.provider",
            fileImage

        )
    }

    fun eliminaFoto(activity: Activity, elencoFilename: List<String>){
        val directoryFoto = getDirectoryFoto(activity)
        for (filename in elencoFilename){
            val fotoFile = File(directoryFoto, filename)
            if(fotoFile.exists())
                // Names with no matching file are skipped, and the result of delete is ignored.
                fotoFile.delete()
        }
    }
}
