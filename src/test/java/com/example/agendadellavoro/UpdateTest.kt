/*
 * Robolectric tests of the update check. In the first test the installed versionName is lowered,
 * so the splash screen opens AggiornamentoActivity. The test then follows the update: the click
 * asks for WRITE_EXTERNAL_STORAGE, a granted result enqueues a DownloadManager request, and a
 * faked ACTION_DOWNLOAD_COMPLETE broadcast makes the activity start the install intent and hide
 * its loading view. The second test logs in and presses the drawer's check button.
 */
package com.example.agendadellavoro

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.agendadellavoro.view.AggiornamentoActivity
import com.example.agendadellavoro.view.SplahScreenActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The update check against the backend stand-in: the update screen and its download, and the drawer's check. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Test
    fun anOlderAppOpensTheUpdateScreenWhichDownloadsAndInstallsTheApk() {
        Backend.start()
        Host.prepare()
        val app = RuntimeEnvironment.getApplication()
        // This is set before the splash is built, so the splash's version check sees 0.1.0.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.1.0"

        val splash = Robolectric.buildActivity(SplahScreenActivity::class.java).setup().get()
        val aggiornamento = Host.followNextActivity(splash) as AggiornamentoActivity
        assertEquals("Ricerca interventi per cliente\nFoto degli interventi\nCorrezioni minori",
            aggiornamento.findViewById<TextView>(R.id.text_view_changelog).text.toString())

        aggiornamento.findViewById<View>(R.id.button_aggiornamento).performClick()
        // The click's permission request is read back here, and its requestCode is passed to the
        // result callback below so the activity recognises its own request.
        val richiesta = shadowOf(aggiornamento).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), richiesta.requestedPermissions)
        // The user allows it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The callback is called directly with the granted result, after the shadow has granted
        // the permission.
        aggiornamento.onRequestPermissionsResult(richiesta.requestCode, richiesta.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        val apk = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Manodopera.apk")
        // Request 0 is the first one enqueued; the broadcast below reports id 0 so the activity
        // matches it.
        val download = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0))
        assertEquals(Uri.parse("https://app.example/download/agenda-del-lavoro.apk"), download.uri)
        assertEquals(apk.path, download.destination.path)
        assertEquals(View.VISIBLE, aggiornamento.findViewById<View>(R.id.container_aggiornamento_loading).visibility)

        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        // Idling the main looper delivers the broadcast before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The APK is offered through a content URI under the app's provider, not as a file path,
        // which is why the read-grant flag is checked next.
        assertEquals(Uri.parse("content://com.example.agendadellavoro.provider/download/Manodopera.apk"), install.data)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(View.GONE, aggiornamento.findViewById<View>(R.id.container_aggiornamento_loading).visibility)

        aggiornamento.findViewById<View>(R.id.button_apri_link_aggiornamento).performClick()
        // The link button opens the same URL that the download used.
        assertEquals(download.uri, shadowOf(aggiornamento).nextStartedActivity.data)
    }

    @Test
    fun drawerCheckUpdateSaysTheAppIsUpToDate() {
        Backend.start()
        // There is no @Before in this class, so the backend is started by hand before logging in.
        val main = SyncTest.login()
        main.findViewById<View>(R.id.button_check_update).performClick()
        assertTrue(Host.waitFor { ShadowToast.getTextOfLatestToast() == "App gi\u00e0 aggiornata all'ultima versione" })
    }
}
