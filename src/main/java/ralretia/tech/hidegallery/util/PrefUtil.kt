/*
 * Typed wrapper over one injected SharedPreferences and its editor that exposes each stored
 * setting as a Kotlin property. Each getter reads its own key with a fixed default. Each setter
 * writes through the shared editor and commits synchronously, so the value is saved when the
 * setter returns and a following getter sees it. The companion constants are the values stored by
 * sortBy.
 */
package ralretia.tech.hidegallery.util

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the whole graph shares this one editor; because each setter commits
 * its key at once, no edits are left pending for other callers.
 */
@Singleton
class PrefUtil @Inject
constructor(
    private val sharedPreferences: SharedPreferences, private val editor: SharedPreferences.Editor
) {
    companion object {
        const val DATE_MODIFIED = 1
        const val DATE_TAKE = 2
        const val NAME = 3
        const val SIZE = 4
    }

    // Passing null to putString removes the key, so the getter then falls back to its null
    // default.
    var token: String?
        get() = sharedPreferences.getString("CachedToken", null)
        set(value) {
            editor.putString("CachedToken", value).commit()
        }

    var password: String?
        get() = sharedPreferences.getString("Password", null)
        set(value) {
            editor.putString("Password", value).commit()
        }

    var question: String?
        get() = sharedPreferences.getString("Question", null)
        set(value) {
            editor.putString("Question", value).commit()
        }

    // Reads 0 when nothing was ever stored.
    var typeQuestion: Int
        get() = sharedPreferences.getInt("typeQuestion", 0)
        set(value) {
            editor.putInt("typeQuestion", value).commit()
        }

    var answer: String?
        get() = sharedPreferences.getString("Answer", null)
        set(value) {
            editor.putString("Answer", value).commit()
        }


    var email: String?
        get() = sharedPreferences.getString("Email", null)
        set(value) {
            editor.putString("Email", value).commit()
        }


    // Defaults to true, so a fresh install reads as a first login until false is stored.
    var firstLogin: Boolean
        get() = sharedPreferences.getBoolean("First_Login", true)
        set(value) {
            editor.putBoolean("First_Login", value).commit()
        }

    var viewAs: Boolean
        get() = sharedPreferences.getBoolean("viewAs", true)
        set(value) {
            editor.putBoolean("viewAs", value).commit()
        }

    var isGuide: Boolean
        get() = sharedPreferences.getBoolean("isGuide", false)
        set(isGuide) {
            editor.putBoolean("isGuide", isGuide).commit()
        }

    var isRate: Boolean
        get() = sharedPreferences.getBoolean("isRate", false)
        set(isRate) {
            editor.putBoolean("isRate", isRate).commit()
        }


    var isGuideAlbum: Boolean
        get() = sharedPreferences.getBoolean("isGuideAlbum", false)
        set(value) {
            editor.putBoolean("isGuideAlbum", value).commit()
        }


    var isGuideUnlock: Boolean
        get() = sharedPreferences.getBoolean("isGuideUnlock", false)
        set(value) {
            editor.putBoolean("isGuideUnlock", value).commit()
        }

    var isShowAdd: Boolean
        get() = sharedPreferences.getBoolean("isShowAdd", false)
        set(isShowAdd) {
            editor.putBoolean("isShowAdd", isShowAdd).commit()
        }

    // Defaults to DATE_MODIFIED.
    var sortBy: Int
        get() = sharedPreferences.getInt("sortBy", DATE_MODIFIED)
        set(sortBy) {
            editor.putInt("sortBy", sortBy).commit()
        }


}
