/*
 * Collects identifying details of the device and app into a Dispositivo. These are the settings
 * ANDROID_ID, the fixed OS name "Android", the OS release, the app's versionName, and manufacturer
 * plus model.
 */
package com.example.agendadellavoro.controller

import android.app.Activity
import android.os.Build
import android.provider.Settings
import com.example.agendadellavoro.model.Dispositivo

object DispositivoController {
    fun getInfoDispositivo(activity: Activity): Dispositivo{
        val dispositivo = Dispositivo()
        // On Android 8 and later, ANDROID_ID differs for each app signing key and each user, so it
        // identifies this app on this device.
        dispositivo.device_id = getDeviceId(activity)
        dispositivo.so = "Android"
        dispositivo.versione_so = Build.VERSION.RELEASE
        dispositivo.versione_app = getAppVersion(activity)
        dispositivo.modello = getDeviceModel()

        return dispositivo
    }

    private fun getDeviceId(activity: Activity): String {
        return Settings.Secure.getString(
            activity.applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    private fun getAppVersion(activity: Activity): String {
        // Flag 0 asks for no extra package details; the app's own package is always installed, so
        // the lookup finds it.
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        return packageInfo.versionName
    }

    private fun getDeviceModel(): String {
        // For example, manufacturer "X" and model "Y 2" give "X Y 2".
        return "${Build.MANUFACTURER} ${Build.MODEL}"
    }
}
