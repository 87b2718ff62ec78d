package infix.imrankst1221.rocket.library.utility

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Reads the app's settings from its default shared preferences; [init] sets it up.
 */
class PreferenceUtils private constructor(private val preferences: SharedPreferences) {

    fun getIntegerValue(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    fun getStringValue(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    companion object {
        private lateinit var instance: PreferenceUtils

        fun init(context: Context) {
            instance = PreferenceUtils(PreferenceManager.getDefaultSharedPreferences(context))
        }

        fun getInstance() = instance
    }
}
