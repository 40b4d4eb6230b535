package com.example.agendadellavoro

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import com.example.agendadellavoro.view.LoginActivity
import com.example.agendadellavoro.view.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.HostKeyStoreProvider

/**
 * The host's part of a run under Robolectric, for the start and the tests: the device key store
 * stand-in, the device id a phone has, and the wait for work that the app hands to other threads.
 */
object Host {
    fun prepare() {
        HostKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // FileProvider keeps its roots per process; each test here has its own files folders.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** Runs the main looper until [done] holds, letting OkHttp and Rx threads call back meanwhile. */
    fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Starts, through Robolectric, the activity that [from] started last, if any within the timeout. */
    fun followNextActivity(from: Activity, timeoutMs: Long = 15000): Activity? {
        var next: Intent? = null
        waitFor(timeoutMs) { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        val intent = next ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Logs in with the stand-in's user on [login] (after [prepare]) and returns the agenda once
     * its first sync is over.
     */
    fun logIn(login: Activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()): ActivityController<MainActivity> {
        login.findViewById<EditText>(R.id.edit_text_email).setText("mario.rossi@example.com")
        login.findViewById<EditText>(R.id.edit_text_password).setText("password1")
        login.findViewById<View>(R.id.button_login).performClick()
        var next: Intent? = null
        check(waitFor { shadowOf(login).nextStartedActivity?.also { next = it } != null }) { "no agenda after the login" }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        check(waitFor { main.get().findViewById<View>(R.id.loading_main).visibility == View.GONE }) { "first sync not over" }
        return main
    }
}
