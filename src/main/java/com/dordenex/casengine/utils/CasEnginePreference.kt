/*
 * Reads and writes one SharedPreferences file, with a fresh wrapper per getInstance call. Strings,
 * flags and ints go straight in, the password is sealed before it is stored, and settings objects
 * go through Gson. Writes use apply, so the in-memory copy changes at once and the disk write
 * happens in the background. Getters give null, false or 0 for an absent key.
 */
package com.dordenex.casengine.utils

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.bean.UserInfoData
import com.dordenex.casengine.viewmodel.repository.dataclasses.AccountSetting
import com.dordenex.casengine.viewmodel.repository.dataclasses.AppSettingData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The app's stored settings. Every call names its key; objects are kept as Gson JSON, and saving
 * null removes the key.
 */
class CasEnginePreference private constructor(context: Context) {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun saveBaseUrl(key: String, value: String?) = putString(key, value)
    fun getBaseUrl(key: String): String? = prefs.getString(key, null)

    fun saveTenantIdUrl(key: String, value: String?) = putString(key, value)
    fun getTenantIdUrl(key: String): String? = prefs.getString(key, null)

    fun saveTenantId(key: String, value: String?) = putString(key, value)
    fun getTenantId(key: String): String? = prefs.getString(key, null)

    fun saveUserName(value: String?, key: String) = putString(key, value)
    fun getUserName(key: String): String? = prefs.getString(key, null)

    /** The password is stored sealed (AES-GCM, IV first) with a key that stays in the Android keystore. */
    fun saveUserPassword(value: String?, key: String) = putString(key, value?.let {
        // Initialised without an IV, the keystore key makes the cipher pick a fresh random 12-byte
        // IV, which is read back on the next line.
        val cipher = Cipher.getInstance(PASSWORD_CIPHER).apply { init(Cipher.ENCRYPT_MODE, passwordKey()) }
        // A 5-byte password gives 12 bytes of IV, 5 bytes of ciphertext and a 16-byte tag: 33
        // bytes in all, stored as 44 Base64 characters.
        Base64.encodeToString(cipher.iv + cipher.doFinal(it.toByteArray()), Base64.NO_WRAP)
    })

    fun getUserPassword(key: String): String? = prefs.getString(key, null)?.let {
        val sealed = Base64.decode(it, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(PASSWORD_CIPHER)
        // 128 is the GCM tag length in bits, and the IV is the first 12 bytes of the stored value.
        cipher.init(Cipher.DECRYPT_MODE, passwordKey(), GCMParameterSpec(128, sealed, 0, GCM_IV_SIZE))
        // Decrypts everything after the IV; doFinal checks the tag and throws if the value was
        // altered or sealed under another key.
        String(cipher.doFinal(sealed, GCM_IV_SIZE, sealed.size - GCM_IV_SIZE))
    }

    private fun passwordKey(): SecretKey {
        // The keystore must be loaded before it is used; null means no stream and no password.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getKey(PASSWORD_KEY_ALIAS, null) as SecretKey?)?.let { return it }
        // Reached only when no key exists under the alias. The new AES key is created inside the
        // keystore, and every later call returns it, so all saved passwords share it.
        val spec = KeyGenParameterSpec.Builder(PASSWORD_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).apply { init(spec) }.generateKey()
    }

    fun saveUserLogInValue(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    /**
     * An absent key reads as false, so a fresh install counts as logged out.
     */
    fun isUserLogin(key: String): Boolean = prefs.getBoolean(key, false)

    fun saveBiometricLogInValue(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    fun isBiometricLogin(key: String): Boolean = prefs.getBoolean(key, false)

    fun saveBiometricClick(value: Int, key: String) = prefs.edit().putInt(key, value).apply()

    fun saveBiometricEnableStatus(value: Int, key: String) = prefs.edit().putInt(key, value).apply()
    /**
     * Gives 0 when never saved.
     */
    fun getBiometricEnableStatus(key: String): Int = prefs.getInt(key, 0)

    fun saveUserLoginModelPreferencesV3(model: LoginBeanDataResponseV3?, key: String) = putJson(key, model)
    fun getUserLoginModelPreferencesV3(context: Context?, key: String): LoginBeanDataResponseV3? =
        getJson(key, LoginBeanDataResponseV3::class.java)

    fun saveAppSettingPreferences(appSetting: AppSettingData?, key: String) = putJson(key, appSetting)
    fun getAppSettingPreferences(context: Context?, key: String): AppSettingData? =
        getJson(key, AppSettingData::class.java)

    fun saveUserProfilePreferences(userInfo: UserInfoData?, key: String) = putJson(key, userInfo)
    fun getUserProfilePreferences(context: Context?, key: String): UserInfoData? =
        getJson(key, UserInfoData::class.java)

    fun saveAccountSettingPreferences(accountSetting: AccountSetting?, key: String) = putJson(key, accountSetting)
    fun getAccountSettingPreferences(context: Context?, key: String): AccountSetting? =
        getJson(key, AccountSetting::class.java)

    private fun putString(key: String, value: String?) {
        if (value == null) prefs.edit().remove(key).apply() else prefs.edit().putString(key, value).apply()
    }

    private fun putJson(key: String, value: Any?) = putString(key, value?.let { gson.toJson(it) })

    private fun <T> getJson(key: String, type: Class<T>): T? {
        // An absent key gives null before any parsing.
        val json = prefs.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }

    companion object {
        internal const val PREFS_NAME = "CasEnginePreference"
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val PASSWORD_KEY_ALIAS = "USER_PASS_KEY"
        /**
         * Must match the GCM block mode and the no-padding setting the key is created with in
         * passwordKey.
         */
        private const val PASSWORD_CIPHER = "AES/GCM/NoPadding"
        private const val GCM_IV_SIZE = 12

        /**
         * A light wrapper over the shared preferences file; the framework caches the file, so a
         * new wrapper per call is cheap and never outlives the context it came from.
         */
        fun getInstance(context: Context?): CasEnginePreference =
            CasEnginePreference(requireNotNull(context) { "CasEnginePreference needs a context" })
    }
}
