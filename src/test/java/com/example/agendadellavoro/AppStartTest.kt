/*
 * Checks that the real Application comes up with its prefs and Room database already set. It also
 * checks that the manifest's launch intent names the splash activity. Host.prepare runs before the
 * intent is read. The splash activity is then built through create, start, postCreate, resume and
 * visible, and must show its logo view.
 */
package com.example.agendadellavoro

import com.example.agendadellavoro.model.local_db.DatabaseManager
import com.example.agendadellavoro.prefs.App
import com.example.agendadellavoro.view.SplahScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationSetsUpPrefsAndDatabaseAndTheLauncherComesUp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DatabaseManager)
        assertNotNull(App.prefs)
        assertNotNull(DatabaseManager.database)

        Host.prepare()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The check goes through the launch intent rather than the class, so it holds the
        // manifest's launcher entry itself.
        assertEquals(SplahScreenActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(SplahScreenActivity::class.java, launch).setup().get()
        assertNotNull(activity.findViewById(R.id.image_view_logo))
    }
}
