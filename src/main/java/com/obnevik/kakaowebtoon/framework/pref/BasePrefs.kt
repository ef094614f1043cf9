/*
 * Wraps one private SharedPreferences file, named by prefKey, in protected typed getters and
 * setters for subclasses. Each read takes a default that is returned when the key is absent. Each
 * write opens an editor, puts one value and applies it asynchronously; only putString can commit
 * synchronously instead. Map and list values are stored as Gson JSON strings and parsed back on
 * read.
 */
package com.obnevik.kakaowebtoon.framework.pref

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

abstract class BasePrefs(context: Context, prefKey: String) {

  private val prefs = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE)

  protected fun hasKey(key: String): Boolean {
    return prefs.contains(key)
  }

  protected fun getBoolean(key: String, defValue: Boolean): Boolean {
    return prefs.getBoolean(key, defValue)
  }

  protected fun getInt(key: String, defValue: Int): Int {
    return prefs.getInt(key, defValue)
  }

  /**
   * Returns null when the stored string is blank or Gson cannot parse it as a string-to-string
   * map. On a parse failure the key is also removed, so a stored value such as {bad is read as
   * null once and afterwards falls back to defValue.
   */
  protected fun getJsonToData(key: String, defValue: String = ""): HashMap<String, String>? {
    val json = prefs.getString(key, defValue) ?: defValue
    if (json.isNotBlank()) {
      try {
        return Gson().fromJson<HashMap<String, String>>(
          json,
          object : TypeToken<HashMap<String, String>>() {}.type
        )
      } catch (e: Exception) {
        prefs
          .edit()
          .apply {
            remove(key)
          }
          .apply()
      }
    }
    return null
  }

  /**
   * Unlike getJsonToData, a value that fails to parse stays stored, so every later call returns
   * null again. Only the exact empty string is skipped, not a blank one.
   */
  protected fun getStringList(key: String, defValue: String): ArrayList<String>? {
    val json = prefs.getString(key, defValue) ?: defValue
    if (json != "") {
      try {
        return Gson().fromJson<ArrayList<String>>(
          json,
          object : TypeToken<ArrayList<String>>() {}.type
        )
      } catch (ignore: Exception) {
      }
    }
    return null
  }

  protected fun getLong(key: String, defValue: Long): Long {
    return prefs.getLong(key, defValue)
  }

  protected fun getString(key: String, defValue: String): String {
    return prefs.getString(key, defValue) ?: defValue
  }

  protected fun getStringSet(key: String, defValue: Set<String>): Set<String> {
    return prefs.getStringSet(key, defValue) ?: defValue
  }

  protected fun putBoolean(key: String, value: Boolean) {
    prefs
      .edit()
      .apply {
        putBoolean(key, value)
      }
      .apply()
  }

  protected fun putInt(key: String, value: Int) {
    prefs
      .edit()
      .apply {
        putInt(key, value)
      }
      .apply()
  }

  /**
   * Returns false only if serialising or queuing the write throws. The write is applied
   * asynchronously, so true does not mean it has reached disk. Gson serialises a null map as the
   * text null.
   */
  protected fun putJsonToData(key: String, value: HashMap<String, String>?): Boolean {
    try {
      prefs
        .edit()
        .apply {
          putString(key, Gson().toJson(value))
        }
        .apply()
    } catch (ignore: Exception) {
      return false
    }
    return true
  }

  @Deprecated("有问题的方法")
  protected fun putStringList(key: String, value: ArrayList<String>?) {
    prefs
      .edit()
      .apply {
        putString(key, Gson().toJson(value))
      }
      .apply()
  }

  protected fun putLong(key: String, value: Long) {
    prefs
      .edit()
      .apply {
        putLong(key, value)
      }
      .apply()
  }

  protected fun putString(key: String, value: String, commit: Boolean = false) {
    prefs
      .edit()
      .apply {
        putString(key, value)
        // Inside this scope apply() is the editor's own method, so the edit is finished here: a
        // blocking commit when commit is true, an asynchronous apply otherwise. No trailing call
        // is needed on the chain.
        if (commit) commit() else apply()
      }
  }

  protected fun putStringSet(key: String, value: Set<String>) {
    prefs
      .edit()
      .apply {
        putStringSet(key, value)
      }
      .apply()
  }

  protected fun remove(key: String) {
    prefs
      .edit()
      .apply {
        remove(key)
      }
      .apply()
  }
}
