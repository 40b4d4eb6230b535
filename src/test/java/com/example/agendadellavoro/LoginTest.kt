/*
 * Drives the login screen as reached from the splash activity, types credentials into its fields
 * and clicks its button, then checks where the app goes next. Every test first runs
 * Backend.start() and Host.prepare(). The first test follows a good login to MainActivity and
 * checks the user name, the session id and a LOGIN log. It then reopens the login to see the saved
 * credentials, confirms a logout and waits for its LOGOUT log. The second test sends a wrong
 * password and expects the server's message as a toast, with no activity started.
 */
package com.example.agendadellavoro

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.agendadellavoro.model.local_db.DatabaseManager
import com.example.agendadellavoro.model.log.Log
import com.example.agendadellavoro.prefs.prefs
import com.example.agendadellavoro.view.LoginActivity
import com.example.agendadellavoro.view.MainActivity
import com.example.agendadellavoro.view.SplahScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        Backend.start()
        Host.prepare()
    }

    private fun loginScreen(): Activity {
        val splash = Robolectric.buildActivity(SplahScreenActivity::class.java).setup().get()
        // followNextActivity gives null if the splash starts nothing within 15 seconds, and the !!
        // then fails the test with a NullPointerException rather than an assertion.
        return Host.followNextActivity(splash)!!.also { assertTrue(it is LoginActivity) }
    }

    private fun login(activity: Activity, email: String, password: String) {
        activity.findViewById<EditText>(R.id.edit_text_email).setText(email)
        activity.findViewById<EditText>(R.id.edit_text_password).setText(password)
        activity.findViewById<Button>(R.id.button_login).performClick()
    }

    /** Whether a log of this kind is in the app's DB, or already uploaded to the stand-in. */
    private fun logged(kind: Log.Sottotipo): Boolean =
        Executors.newSingleThreadExecutor().submit<Boolean> {
            // The DB read runs on its own thread and get() blocks until it answers; if no row
            // matches, the file text is searched for the kind's value written as a JSON field
            // followed by a comma.
            DatabaseManager.database!!.logDao().getAll().any { it.id_sottotipo == kind.value }
        }.get() || Backend.data.readText().contains("\"id_sottotipo\": ${kind.value},")

    @Test
    fun loginOpensTheAgendaIsRememberedAndLogoutIsLogged() {
        val login = loginScreen()
        login(login, "mario.rossi@example.com", "password1")
        val main = Host.followNextActivity(login)!!
        assertTrue(main is MainActivity)
        // A good login starts the agenda and finishes the login screen.
        assertTrue(login.isFinishing)
        assertTrue(main.findViewById<TextView>(R.id.text_view_nome_utente).text.endsWith("Mario Rossi"))
        assertTrue(prefs.idSessione.isNotEmpty())
        // The log is written off the main thread, so this polls for up to 15 seconds.
        assertTrue(Host.waitFor { logged(Log.Sottotipo.LOGIN) })

        // The next start fills the fields with the saved credentials.
        val again = loginScreen()
        assertEquals("mario.rossi@example.com", again.findViewById<EditText>(R.id.edit_text_email).text.toString())
        assertEquals("password1", again.findViewById<EditText>(R.id.edit_text_password).text.toString())

        main.findViewById<Button>(R.id.button_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(Host.waitFor { main.isFinishing })
        assertTrue(Host.waitFor { logged(Log.Sottotipo.LOGOUT) })
    }

    @Test
    fun refusedLoginShowsTheServerMessageAndStays() {
        val login = loginScreen()
        login(login, "mario.rossi@example.com", "sbagliata")
        assertTrue(Host.waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Email o password non corretti", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(!login.isFinishing)
    }
}
