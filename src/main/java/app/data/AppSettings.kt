/*
 * Wraps the app's SharedPreferences in typed properties: most getters read the stored value on
 * every access, and setters write with apply(). One shared instance comes from getInstance. The
 * only value held in memory is the show-hidden flag, computed at construction. Storage-path
 * defaults are worked out from the device only while no value is stored, and the default set of
 * shown folders is built from the internal storage path. The folder exclusion helpers read the
 * stored set, change a copy and write it back, and theme lookups combine themeType with the stored
 * theme name and premium state.
 */
package app.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Environment
import android.text.TextUtils
import app.extensions.findExternalSdCardPath
import app.extensions.getEmulatedStoragePath
import app.extensions.getPrefs
import app.helpers.DeviceCapabilities
import app.premium.PremiumManager
import java.util.concurrent.CancellationException

class AppSettings(private val context: Context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: AppSettings? = null

        /**
         * Returns the single instance and creates it on the first call, under a lock on the
         * companion so two threads cannot each build one. The context passed on that first call is
         * the one kept for the life of the process; later contexts are ignored.
         */
        fun getInstance(context: Context): AppSettings {
            synchronized(this) {
                if (instance == null) {
                    instance = AppSettings(context)
                }
                return instance!!
            }
        }
    }

    private val prefs: SharedPreferences = context.getPrefs()
    /**
     * Set once in init from the two stored flags. Because the instance is shared, later writes to
     * show_hidden_media or temporarily_show_hidden do not change isShowHiddenAllowed within the
     * same process.
     */
    private val showHiddenAllowed: Boolean

    init {
        initDependencies()
        showHiddenAllowed = getShowHiddenMedia() || getTemporarilyShowHidden()
    }

    private fun initDependencies() {
        // 确保 DeviceCapabilities 已初始化
        val capabilities = DeviceCapabilities
    }

    /**
     * SharedPreferences uses a default only when the key is missing, so when internal_storage_path
     * is stored the empty string is never returned. The contains check just skips the
     * emulated-path lookup in that case: no stored key gives the emulated path, and a stored key
     * gives the stored value.
     */
    private fun defaultInternalStoragePath() =
        if (prefs.contains("internal_storage_path")) "" else getEmulatedStoragePath()

    /**
     * Same pattern as defaultInternalStoragePath: the external SD card search runs only while
     * sd_card_path_2 has never been written.
     */
    private fun defaultSdCardPath() =
        if (prefs.contains("sd_card_path_2")) "" else context.findExternalSdCardPath()

    /**
     * Default for everShownFolders, used only while that key is unset. Entries under internal
     * storage are plain string joins, so an internal path P yields P/WhatsApp/Media/.Statuses. The
     * HashSet drops any entries that come out equal.
     */
    private fun defaultEverShownFolders() = hashSetOf(
        internalStoragePath,
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath,
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath,
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath,

        internalStoragePath + "/WhatsApp/Media/WhatsApp Video",
        internalStoragePath + "/WhatsApp/Media/WhatsApp Video/Sent",
        internalStoragePath + "/WhatsApp/Media/.Statuses",

        internalStoragePath + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video",
        internalStoragePath + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/Sent",

        internalStoragePath + "/WhatsApp Business/Media/WhatsApp Business Video",
        internalStoragePath + "/WhatsApp Business/Media/WhatsApp Business Video/Sent",
        internalStoragePath + "/WhatsApp Business/Media/.Statuses",

        internalStoragePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video",
        internalStoragePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video/Sent"
    )

    var resume: Boolean
        get() = prefs.getBoolean("resume", true)
        set(resumeOnRestart) = prefs.edit().putBoolean("resume", resumeOnRestart).apply()

    val sdAndroidDataTreeUri: String
        get() = prefs.getString("sd_android_data_tree_uri_2", "")!!

    val sdAndroidObbTreeUri: String
        get() = prefs.getString("sd_android_obb_tree_uri_2", "")!!

    /**
     * Falls back to the SD card search only while the key is absent. Setting an empty string
     * stores it, after which the getter returns the empty string and the search never runs again.
     */
    var sdCardPath: String
        get() = prefs.getString("sd_card_path_2", defaultSdCardPath())!!
        set(sdCardPath) = prefs.edit().putString("sd_card_path_2", sdCardPath).apply()

    var treeUri: String
        get() = prefs.getString("tree_uri_2", "")!!
        set(uri) = prefs.edit().putString("tree_uri_2", uri).apply()

    val isShowHiddenAllowed: Boolean
        get() = showHiddenAllowed

    fun getShowHiddenMedia() = prefs.getBoolean("show_hidden_media", true)

    fun getTemporarilyShowHidden() = prefs.getBoolean("temporarily_show_hidden", false)

    /**
     * In currentTheme, values -1 and 3 map to system and 2 maps to dark. The default of 1 falls
     * through to the stored theme name.
     */
    var themeType: Int
        get() = prefs.getInt("themeType", 1)
        set(themeType) = prefs.edit().putInt("themeType", themeType).apply()

    /**
     * Checks only that the key exists, not its Boolean value, so any value written under
     * sx-premium counts until removeKey deletes the key.
     */
    val hasPremium: Boolean
        get() = prefs.contains("sx-premium")

    /** Stores the premium key that hasPremium checks. */
    fun setSubscribed() = prefs.edit().putBoolean("sx-premium", true).apply()

    /**
     * Removes any key, sx-premium included; apply() updates memory at once and writes to disk in
     * the background. Other exceptions are printed and swallowed, while CancellationException is
     * rethrown so coroutine cancellation still reaches the caller.
     */
    fun removeKey(path: String) {
        try {
            val editor = prefs.edit()
            editor.remove(path)
            editor.apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (ex is CancellationException) {
                throw ex
            }
        }
    }

    var brightness: Int
        get() = prefs.getInt("brightness", 50)
        set(brightness) = prefs.edit().putInt("brightness", brightness).apply()

    fun getStringSetting(key: String?): String? = prefs.getString(key, null)

    /**
     * The setter always writes current_theme, but the getter returns it only when themeType is not
     * -1, 2 or 3. For example, with themeType 2, setting blue stores it and the getter still
     * returns dark.
     */
    var currentTheme: String?
        get() = when (themeType) {
            -1, 3 -> {
                "system"
            }

            2 -> {
                "dark"
            }

            else -> {
                prefs.getString("current_theme", "default")
            }
        }
        set(currentTheme) = prefs.edit().putString("current_theme", currentTheme).apply()


    /**
     * Read on every access. While the key is unset, the default set is rebuilt each time from the
     * current internalStoragePath, and nothing is stored until the setter runs.
     */
    var everShownFolders: Set<String>
        get() {
            return prefs.getStringSet(
                "ever_shown_folders",
                defaultEverShownFolders()
            )!!
        }
        set(everShownFolders) = prefs.edit().putStringSet("ever_shown_folders", everShownFolders).apply()


    /**
     * The set returned here comes straight from SharedPreferences and must not be modified in
     * place, which is why excludeFolders and includeFolder copy it before changing it.
     */
    var excludedFolders: Set<String>
        get() = prefs.getStringSet("excluded_folders", HashSet())!!
        set(excludedFolders) = prefs.edit().putStringSet("excluded_folders", excludedFolders).apply()

    /**
     * The default comes from DeviceCapabilities while filter_media has never been stored.
     */
    val filterMedia: Int
        get() = prefs.getInt("filter_media", DeviceCapabilities.getDefaultFilterMedia())

    val includedFolders: Set<String>
        get() = prefs.getStringSet("included_folders", HashSet())!!

    var internalStoragePath: String
        get() = prefs.getString("internal_storage_path", defaultInternalStoragePath())!!
        set(internalStoragePath) = prefs.edit().putString("internal_storage_path", internalStoragePath).apply()

    var itemViewType: Int
        get() = prefs.getInt("item_view_type", 0)
        set(mediaThumbType) = prefs.edit().putInt("item_view_type", mediaThumbType).apply()

    var otgPartition: String
        get() = prefs.getString("otg_partition_2", "")!!
        set(OTGPartition) = prefs.edit().putString("otg_partition_2", OTGPartition).apply()

    var otgRealPath: String
        get() = prefs.getString("otg_real_path_2", "")!!
        set(OTGPath) = prefs.edit().putString("otg_real_path_2", OTGPath).apply()

    val otgTreeUri: String
        get() = prefs.getString("otg_tree_uri_2", "")!!

    var newScreenOrientation: Int
        get() = prefs.getInt("newScreenOrientation", ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
        set(newScreenOrientation) = prefs.edit().putInt("newScreenOrientation", newScreenOrientation).apply()

    val otgAndroidDataTreeUri: String
        get() = prefs.getString("otg_android_data_tree__uri_2", "")!!

    val otgAndroidObbTreeUri: String
        get() = prefs.getString("otg_android_obb_tree_uri_2", "")!!

    /**
     * Setting null writes a null string, which SharedPreferences treats as removing the key, so
     * the getter then returns null, just as after clearPreviousVideo.
     */
    var previousVideo: String?
        get() = prefs.getString("previous-video", null)
        set(previousVideo) {
            val editor = prefs.edit()
            editor.putString("previous-video", previousVideo)
            editor.apply()
        }

    val primaryAndroidDataTreeUri: String
        get() = prefs.getString("primary_android_data_tree_uri_2", "")!!

    val primaryAndroidObbTreeUri: String
        get() = prefs.getString("primary_android_obb_tree_uri_2", "")!!

    fun clearPreviousVideo() {
        val editor = prefs.edit()
        editor.remove("previous-video")
        editor.apply()
    }

    fun excludeFolder(path: String) = excludeFolders(hashSetOf(path))

    /**
     * Copies the stored set, adds the new paths and drops empty strings before writing, so no
     * empty entry is stored through this path. Example: stored {/a} plus paths {empty, /b} stores
     * {/a, /b}. Adding a path that is already present leaves the set unchanged.
     */
    fun excludeFolders(paths: Set<String>) {
        val updatedFolders = HashSet(excludedFolders)
        updatedFolders.addAll(paths)
        excludedFolders = updatedFolders.filter { it.isNotEmpty() }.toSet()
    }

    /**
     * Removes one exact path from the excluded set. Matching is by the full string, so /a/ and /a
     * are different entries, and a path that was not excluded writes the same set back.
     */
    fun includeFolder(path: String) {
        val updatedFolders = HashSet(excludedFolders)
        updatedFolders.remove(path)
        excludedFolders = updatedFolders
    }

    /**
     * The built-in themes system, default and dark are always available, and every theme is
     * available when PremiumManager reports premium. Otherwise a theme counts only if a preference
     * key with the theme's own name exists, for example one written through putBooleanSetting.
     */
    fun isThemeAvailable(theme: String?): Boolean {
        var isAvailabled = TextUtils.equals(theme, "system") ||
                TextUtils.equals(theme, "default") ||
                TextUtils.equals(theme, "dark") ||
                PremiumManager.isPremium()

        if (!isAvailabled) isAvailabled = prefs.contains(theme)

        return isAvailabled
    }

    /**
     * Generic writer for keys outside the typed properties. getStringSetting reads what this
     * writes and returns null when the key is absent.
     */
    fun putStringSetting(key: String?, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun putBooleanSetting(key: String?, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }
}
