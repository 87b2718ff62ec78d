package infix.imrankst1221.rocket.library.utility

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Reads the app's settings from its default shared preferences; [init] sets it up.
 */
object PreferenceUtils {
    /**
     * Any getter called before init throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun getInstance() = this

    /**
     * SharedPreferences throws ClassCastException if the key holds a value that is not an Int.
     */
    fun getIntegerValue(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    fun getStringValue(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)
}
