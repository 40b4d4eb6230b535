/*
 * Wraps one private SharedPreferences file holding the login email, anagrafica, session id and
 * password, each a string that defaults to empty. On API 23 and up the password goes through
 * KeyStoreController: the setter encrypts it and saves the ciphertext plus its IV under a separate
 * key, and the getter reads both back to decrypt. Other code reaches this class through the
 * top-level prefs from App, which the password accessors also use for the IV.
 */
package com.example.agendadellavoro.prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.example.agendadellavoro.controller.KeyStoreController
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class Prefs(context: Context) {

    private val appPrefs = "appPrefs"
    private val appPrefsEmail = "appPrefsEmail"
    private val appPrefsAnagrafica = "appPrefsAnagrafica"
    private val appPrefsPassword = "appPrefsPassword"
    private val appPrefsPasswordIv = "appPrefsPasswordIv"
    private val appPrefsIdSessione = "appPrefsIdSessione"
    private val preferences: SharedPreferences
    init {
        // Opened once; every accessor reads and writes through this same instance.
        preferences = context.getSharedPreferences(appPrefs, Context.MODE_PRIVATE)
    }

    //Preference for Email
    var email: String
        get() = preferences.getString(appPrefsEmail, "") ?: ""
        set(value) {
            // apply updates memory at once but writes to disk asynchronously, so a following read
            // sees the value while write errors go unreported.
            preferences.edit().putString(appPrefsEmail,value).apply()
        }

    //Preference for Anagrafica
    var anagrafica: String
        get() = preferences.getString(appPrefsAnagrafica, "") ?: ""
        set(value) {
            preferences.edit().putString(appPrefsAnagrafica,value).apply()
        }

    //Preference for Password
    var password: String
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val encryptedPassword: String = preferences.getString(appPrefsPassword, "") ?: ""
                // The IV comes through the global prefs rather than this instance, so it must be
                // the one saved by the last setter call; an empty stored password reaches decrypt
                // unchanged.
                return KeyStoreController.decrypt(encryptedPassword, prefs.passwordIv, KeyStoreController.PASSWORD_ALIAS)
            } else {
                //Below API level 23 (Android 6.0) the password is stored unencrypted
                return preferences.getString(appPrefsPassword, "") ?: ""
            }
        }
        /**
         * Declares the checked crypto exceptions for Java callers; Kotlin callers are not forced
         * to catch them.
         */
        @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            UnrecoverableEntryException::class,
            CertificateException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val mapResult = KeyStoreController.encrypt(value, KeyStoreController.PASSWORD_ALIAS)
                val ivPassword = mapResult.get("iv") ?: ""
                // A null here makes putString act like remove, so the getter then reads an empty
                // string.
                val encryptedPassword = mapResult.get("encrypted")
                // Saved alongside the ciphertext because decrypt needs the same IV that encrypt
                // produced.
                prefs.passwordIv = ivPassword
                preferences.edit().putString(appPrefsPassword,encryptedPassword).apply()
            } else {
                //Below API level 23 (Android 6.0) the password is stored unencrypted
                preferences.edit().putString(appPrefsPassword,value).apply()
            }
        }

    //Preference for Password Initialization Vector (IV)
    var passwordIv: String
        get() = preferences.getString(appPrefsPasswordIv, "") ?: ""
        set(value) {
            preferences.edit().putString(appPrefsPasswordIv,value).apply()
        }

    //Preference for Identificativo di Sessione
    var idSessione: String
        get() = preferences.getString(appPrefsIdSessione, "") ?: ""
        set(value) {
            preferences.edit().putString(appPrefsIdSessione,value).apply()
        }
}
