/*
 * Host-side stand-in for the device key store. Robolectric has no "AndroidKeyStore" JCA provider,
 * so KeyStoreController (through Prefs.password) fails there. This provider, named
 * "AndroidKeyStore", offers a plain in-memory AES key store (KeyStore "AndroidKeyStore") and key
 * generator (KeyGenerator "AES"): a generated key is kept under the alias of the
 * KeyGenParameterSpec it was made with, as the device key store does. The keys are ordinary
 * SecretKeySpec objects, so the host's own "AES/GCM/NoPadding" Cipher uses them.
 *
 * It is part of the host, not of the app: the start and the tests call HostKeyStoreProvider.install()
 * before the app touches the key store; main code never calls it. Keys live as long as the JVM.
 */
package stubs.keystore

import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class HostKeyStoreProvider : Provider(NAME, "1.0", "Host-side stand-in for the device key store") {

    init {
        // The services build their SPIs directly, so no class has to be found by name through
        // the class loader of whoever asks (Robolectric runs the app in its own class loader).
        putService(object : Service(this, "KeyStore", NAME, HostKeyStoreSpi::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = HostKeyStoreSpi()
        })
        putService(object : Service(this, "KeyGenerator", "AES", HostAesKeyGeneratorSpi::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = HostAesKeyGeneratorSpi()
        })
    }

    companion object {
        const val NAME = "AndroidKeyStore"

        /** The keys, by alias: shared by every KeyStore and KeyGenerator of this provider. */
        internal val keys = ConcurrentHashMap<String, SecretKey>()

        /**
         * Adds the provider to the JVM's list (once; a later call finds it there and does nothing).
         */
        @JvmStatic
        @Synchronized
        fun install() {
            if (Security.getProvider(NAME) == null) {
                Security.addProvider(HostKeyStoreProvider())
            }
        }
    }
}

/**
 * KeyStore "AndroidKeyStore": load(null) needs no stream or password; holds secret keys only.
 */
class HostKeyStoreSpi : KeyStoreSpi() {
    private val keys get() = HostKeyStoreProvider.keys

    override fun engineLoad(stream: InputStream?, password: CharArray?) {}

    override fun engineStore(stream: OutputStream?, password: CharArray?) {
        throw UnsupportedOperationException("The key store cannot be saved to a stream")
    }

    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]

    // The entry is read with no protection parameter, as on the device.
    override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
        keys[alias]?.let { KeyStore.SecretKeyEntry(it) }

    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        if (key !is SecretKey) throw KeyStoreException("Only secret keys are kept")
        keys[alias] = key
    }

    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
        throw KeyStoreException("Encoded keys are not accepted")
    }

    override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
        throw KeyStoreException("Certificates are not kept")
    }

    override fun engineDeleteEntry(alias: String) {
        keys.remove(alias)
    }

    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null

    override fun engineGetCertificate(alias: String): Certificate? = null

    override fun engineGetCreationDate(alias: String): Date? = null

    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())

    override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)

    override fun engineSize(): Int = keys.size

    override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)

    override fun engineIsCertificateEntry(alias: String): Boolean = false

    override fun engineGetCertificateAlias(cert: Certificate): String? = null
}

/**
 * KeyGenerator "AES" of "AndroidKeyStore": init takes a KeyGenParameterSpec and the generated key
 * is stored under its alias.
 */
class HostAesKeyGeneratorSpi : KeyGeneratorSpi() {
    private var alias: String? = null
    private var keySize = 128
    private var random: SecureRandom? = null

    override fun engineInit(random: SecureRandom?) {
        throw UnsupportedOperationException("A KeyGenParameterSpec is required")
    }

    override fun engineInit(keysize: Int, random: SecureRandom?) {
        throw UnsupportedOperationException("A KeyGenParameterSpec is required")
    }

    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        // KeyGenParameterSpec is read by reflection: the android class comes from whichever
        // class loader runs the app (Robolectric's sandbox), not necessarily this one's.
        try {
            val type = params!!.javaClass
            alias = type.getMethod("getKeystoreAlias").invoke(params) as String
            val size = type.getMethod("getKeySize").invoke(params) as Int
            if (size > 0) keySize = size
        } catch (e: Exception) {
            throw InvalidAlgorithmParameterException("A KeyGenParameterSpec is required", e)
        }
        this.random = random
    }

    override fun engineGenerateKey(): SecretKey {
        val keyAlias = alias ?: throw IllegalStateException("Not initialized")
        val bytes = ByteArray(keySize / 8)
        (random ?: SecureRandom()).nextBytes(bytes)
        val key = SecretKeySpec(bytes, "AES")
        HostKeyStoreProvider.keys[keyAlias] = key
        return key
    }
}
