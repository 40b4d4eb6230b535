/*
 * Encrypts short strings with an AES-GCM key kept in the Android keystore under a caller-chosen
 * alias. encrypt returns the random IV and the ciphertext as Base64 strings in a map. The caller
 * must keep both and later pass them to decrypt with the same alias. The key is created on first
 * use of an alias and reused afterwards. Plaintext is fixed at 128 bytes by zero padding, and
 * decrypt strips the zeros.
 */
package com.example.agendadellavoro.controller

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object KeyStoreController {
    const val PASSWORD_ALIAS = "PASSWORD"

    private const val AES_MODE = "AES/GCM/NoPadding"
    private const val KEY_STORE_ID = "AndroidKeyStore"
    private const val GCM_IV_LENGTH = 12
    private const val GCM_TAG_LENGTH = 128
    @Suppress("SpellCheckingInspection")
    private fun generateKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE_ID)
        // The Android keystore must be loaded, with a null parameter, before it can be queried.
        keyStore.load(null)

        if (!keyStore.containsAlias(alias)) {
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_ID)

            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or
                            KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )

            return keyGenerator.generateKey()
        }

        // The cast throws ClassCastException if the alias holds something other than a secret key.
        val secretKeyEntry = keyStore.getEntry(alias, null) as KeyStore.SecretKeyEntry
        return secretKeyEntry.secretKey
    }

    fun encrypt(value: String, alias: String): Map<String, String> {
        // The result is always 128 bytes: "abc" becomes 3 bytes plus 125 zeros, and input longer
        // than 128 bytes keeps only the first 128.
        val paddedValue = Arrays.copyOfRange(value.toByteArray(), 0, 128)
        val cipher = Cipher.getInstance(AES_MODE)
        // No IV is supplied, so the keystore generates a random 12-byte IV, which is read back
        // from cipher.iv below.
        cipher.init(Cipher.ENCRYPT_MODE, generateKey(alias))

        return mapOf(
            "iv" to Base64.encodeToString(cipher.iv, Base64.DEFAULT),
            "encrypted" to Base64.encodeToString(cipher.doFinal(paddedValue), Base64.DEFAULT)
        )
    }

    fun decrypt(value: String, iv: String, alias: String): String {
        try {
            val encodedValue = Base64.decode(value, Base64.DEFAULT)
            // Only the first 12 bytes of the decoded IV are used, which matches the IV length the
            // keystore produces for GCM.
            val originalIv = Arrays.copyOfRange(
                Base64.decode(iv, Base64.DEFAULT),
                0,
                GCM_IV_LENGTH
            )

            val cipher = Cipher.getInstance(AES_MODE)
            // A 128-bit tag matches the default tag length used when encrypt ran without explicit
            // parameters.
            val spec = GCMParameterSpec(GCM_TAG_LENGTH, originalIv)
            cipher.init(Cipher.DECRYPT_MODE, generateKey(alias), spec)

            // Both this String constructor and toByteArray in encrypt use UTF-8 on Android, so the
            // bytes map back to the original text.
            return String(cipher.doFinal(encodedValue)
                .trimRight())
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as bad Base64, a missing key or a tag mismatch, returns an empty
            // string after the stack trace is printed.
            return ""
        }
    }

    // Cuts off as many bytes from the end as there are zero bytes (the padding added in encrypt)
    private fun ByteArray.trimRight(): ByteArray {
        var trimIndex = size
        // Continuing the "abc" example, 125 zero bytes bring trimIndex from 128 down to 3.
        this.forEach { if (it == 0.toByte()) trimIndex -= 1 }
        return Arrays.copyOfRange(this, 0, trimIndex)
    }
}
