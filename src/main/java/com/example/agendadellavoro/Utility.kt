/*
 * Stateless helpers used across screens: they hide or show the soft keyboard, turn minute counts
 * and date strings into Italian-style text, read week numbers, convert bitmaps to Base64 and back,
 * and build random alphanumeric strings. The keyboard helpers act on the Activity passed in, and
 * setupUI wires hideKeyboard into a whole view tree. showEditingDisabilitato reads
 * DatiController.interventoInCorso, so its message reflects whatever record that controller holds
 * at call time.
 */
package com.example.agendadellavoro

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.utils._capitalize

import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.WeekFields

object Utility {

    /**
     * Walks the tree depth-first, so call it on the root layout. Containers that are not EditText
     * get the listener too, so touching empty space inside a layout also hides the keyboard.
     */
    fun setupUI(view: View, activity: Activity) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                hideKeyboard(activity)
                // Returning false leaves the touch unconsumed, so clicks and scrolling on the view
                // still work.
                false
            }
        }

        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)

                if (innerView != null) {
                    setupUI(innerView, activity)
                }
            }
        }
    }

    fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        val view = activity.currentFocus

        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun showKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            // This toggles, so calling it while the keyboard is already up hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun getWeekOfYear(date: LocalDate): Int {
        // Italian week rules start weeks on Monday and need four days in the first week, so days
        // near New Year can fall in week 1 of the next year or week 52/53 of the previous one.
        val weekFields = WeekFields.of(Locale.ITALY)

        return date.get(weekFields.weekOfWeekBasedYear())
    }

    fun formatOrario(orarioInMinuti: Int): String {
        // Minutes are not zero-padded: 545 gives "9:5", not "09:05".
        return "${orarioInMinuti / 60}:${orarioInMinuti % 60}"
    }

    /**
     * Hours and minutes appear only when positive: 90 gives "1h30m", 60 gives "1h", and 0 or any
     * negative value gives "0".
     */
    fun formatDurata(durata: Int): String {
        var res = ""

        val ore = durata / 60

        if (ore > 0) res += "${ore}h"

        val minuti = durata % 60

        if (minuti > 0) res += "${minuti}m"

        if (res == "") { return "0" }

        return res
    }

    /**
     * Each part falls back to 0 on its own, so "8:xx" yields ore 8 and minuti 0; parts after the
     * second are ignored.
     */
    fun getTimeComponents(orario: String): Map<String, Int> {
        val splittedOrario = orario.split(":")

        var ore = 0
        var minuti = 0

        try {
            ore = splittedOrario.firstOrNull()?.toInt() ?: 0
        } catch (ignored: Exception) {}
        try {
            minuti = splittedOrario.getOrNull(1)?.toInt() ?: 0
        } catch (ignored: Exception) {}

        return mapOf("ore" to ore, "minuti" to minuti)
    }

    fun formatData(data: String): String {
        val dataFormatted = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.ITALY).parse(data)
        } catch(e: java.lang.Exception) {
            // An unparseable input silently shows today's date instead of failing.
            Date()
        }

        // Output is the Italian short weekday, day of month, full month name and year, passed
        // through _capitalize.
        return SimpleDateFormat("EEE, d MMMM yyyy", Locale.ITALY).format(dataFormatted)._capitalize()
    }

    fun showEditingDisabilitato(activity: Activity) {
        // The checks run in this order and only the first match shows a toast; if none matches,
        // nothing is shown.
        if (DatiController.interventoInCorso.isPassato()) {
            Toast.makeText(activity, "Intervento assegnato ad una data passata, " +
                    activity.resources.getString(R.string.intervento_chiuso_sub), Toast.LENGTH_SHORT).show()
        }
        else if (DatiController.interventoInCorso.isChiuso()) {
            Toast.makeText(activity, "Intervento chiuso, " +
                    activity.resources.getString(R.string.intervento_chiuso_sub).toLowerCase(Locale.ROOT), Toast.LENGTH_SHORT).show()
        } else if (DatiController.interventoInCorso.isConfermato()) {
            Toast.makeText(activity, "Intervento confermato, " +
                    activity.resources.getString(R.string.intervento_confermato_sub).toLowerCase(Locale.ROOT), Toast.LENGTH_SHORT).show()
        }
    }

    fun bitmapToBase64(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        // Lossy JPEG at quality 50, so a decoded image will not match the original pixel for
        // pixel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream) // 50 qualità

        val byte = outputStream.toByteArray()

        // Base64.DEFAULT wraps lines; base64ToBitmap decodes with the same flag, so the two
        // round-trip.
        return Base64.encodeToString(byte, Base64.DEFAULT)
    }

    fun base64ToBitmap(base64: String): Bitmap? {
        return try {
            val decodedString = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        } catch (e: Exception) {
            // Invalid Base64 yields null here; bytes that are not an image make decodeByteArray
            // return null as well.
            null
        }
    }

    /**
     * Each character is drawn uniformly from the 62 letters and digits; a length of 0 returns an
     * empty string.
     */
    fun generateRandomString(length: Int = 10): String {
        val charset = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val sb = StringBuilder(length)
        val random = Random()
        for (i in 0 until length) {
            sb.append(charset[random.nextInt(charset.length)])
        }
        return sb.toString()
    }
}
