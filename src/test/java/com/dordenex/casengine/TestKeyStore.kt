/*
 * Registers a JCA provider under the name "AndroidKeyStore" whose KeyStore and AES KeyGenerator
 * share one static map from alias to key. Generator takes its alias from the KeyGenParameterSpec
 * given to init, and generateKey then fills 32 random bytes into an AES SecretKeySpec and stores
 * it under that alias. Store reads, lists and deletes entries in the same map. install must run
 * before code under test asks for the provider, and it empties the map so each test begins with no
 * keys.
 */
package com.dordenex.casengine

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The device's "AndroidKeyStore", which Robolectric lacks: AES keys made in software and kept in
 * memory under the alias their KeyGenParameterSpec names.
 */
class TestKeyStore : Provider("AndroidKeyStore", "1.0", "In-memory keystore for tests") {
    init {
        // The JCA creates these engines from the class names given here, so Store and Generator
        // need public no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * Loading reads nothing, because every Store instance sees the same companion map and keys
         * made by Generator are visible to it at once.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineGetCreationDate(alias: String) = null
        /**
         * Keys can enter only through Generator; setting or importing entries and storing the
         * keystore all throw UnsupportedOperationException.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = unsupported()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = unsupported()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = unsupported()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = unsupported()
    }

    class Generator : KeyGeneratorSpi() {
        private lateinit var alias: String
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Only a KeyGenParameterSpec is accepted, and any other spec fails the cast with
            // ClassCastException; the random source passed in is not used.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(random: SecureRandom?) = unsupported()
        override fun engineInit(keySize: Int, random: SecureRandom?) = unsupported()
        /**
         * Each call makes a fresh 256-bit key and replaces any earlier key under the same alias;
         * calling it before the spec init leaves alias unset, so the lateinit read throws.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
    }

    companion object {
        /**
         * It is static, so keys outlive any Store instance and stay until install clears them.
         */
        private val keys = HashMap<String, Key>()
        private fun unsupported(): Nothing = throw UnsupportedOperationException()

        /** Puts a new, empty keystore in place of any from an earlier test. */
        fun install() {
            keys.clear()
            // addProvider does nothing when a provider of that name is already installed, so the
            // old one is removed first to let the new instance take the name.
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(TestKeyStore())
        }
    }
}
