package com.dordenex.casengine.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.InputFilter
import android.text.InputType
import android.webkit.MimeTypeMap
import android.widget.EditText
import java.io.File

object Utilities {

    private val AMOUNT = Regex("(\\d{1,9}(\\.\\d{0,2})?)?")

    /**
     * A readable file path for a picked [uri]: a file URI gives its own path; a content URI is
     * copied into the cache directory under its display name (with an extension taken from its
     * MIME type when the name has none), so callers can read it, its EXIF data and its extension.
     */
    fun getPath(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        var name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: return null
        name = name.substringAfterLast('/')
        if (!name.contains('.')) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))?.let { name += ".$it" }
        }
        val file = File(context.cacheDir, name)
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }

    /**
     * Limits an amount field to a non-negative number up to 999999999.99 with at most two decimals,
     * starting with a digit (so the field always parses as a Double when not empty).
     */
    fun setInputFilterMaxMin(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
            if (AMOUNT.matches(result)) null else ""
        })
    }

    fun getLanguagePreferences(context: Context?, defaultValue: String, key: String): String =
        context?.getSharedPreferences(CasEnginePreference.PREFS_NAME, Context.MODE_PRIVATE)
            ?.getString(key, null) ?: defaultValue
}
