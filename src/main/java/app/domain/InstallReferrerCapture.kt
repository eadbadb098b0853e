/*
 * Fetches the install referrer once, splits out its utm_ values, and keeps the raw string and each
 * value in shared preferences. getReferrer reads the stored values first and returns them if the
 * captured flag is set. Otherwise it asks the referrer service with a 1.5 second limit, saves
 * whatever came back (null as empty), sets the flag and reads the store again. The service is
 * asked on each call until one save completes; every later call is served from preferences.
 */
package app.domain

import android.content.Context
import app.preferences.SharedPreferencesManager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import java.net.URLDecoder

class InstallReferrerCapture(
    private val context: Context,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : ReferrerUseCase {

    override suspend fun getReferrer(): ReferrerInfo {
        val storedReferrerInfo = loadStoredReferrer()
        if (sharedPreferencesManager.getBoolean(PREFS_INSTALL_REFERRER_CAPTURED, false)) return storedReferrerInfo
        // A timeout stores an empty referrer and still marks it as captured.
        val installReferrerContent = withTimeoutOrNull(1_500) { fetchInstallReferrer() }
        saveReferrer(installReferrerContent)
        // Reading back from the store means both paths return values in the same stored form.
        return loadStoredReferrer()
    }

    /**
     * Wraps the callback-based client in a suspend call that resumes with the referrer string on
     * an OK response, or with null on any other code or a disconnect.
     */
    private suspend fun fetchInstallReferrer(): String? = suspendCancellableCoroutine { cont ->
        val client = InstallReferrerClient.newBuilder(context).build()

        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                val result = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    client.installReferrer.installReferrer
                } else {
                    null
                }
                // The connection is closed before resuming, on both the OK path and the failure
                // path.
                client.endConnection()
                // The isActive check prevents a second resume when cancellation or a disconnect
                // has already completed the continuation.
                if (cont.isActive) cont.resume(result)
            }

            override fun onInstallReferrerServiceDisconnected() {
                if (cont.isActive) cont.resume(null)
            }
        })

        // When the timeout in getReferrer cancels this call, the client is closed here, because
        // the callbacks may never arrive.
        cont.invokeOnCancellation {
            client.endConnection()
        }
    }

    /**
     * Splits the decoded string on & and each pair at its first =. For example,
     * utm_source=a&x&=b&k= keeps only utm_source to a, and a=b=c gives a to b=c. Decoding happens
     * before splitting, so an encoded & inside a value acts as a separator. If a key appears
     * twice, the later pair wins through toMap.
     */
    private fun parseReferrerParams(referrer: String): Map<String, String> {
        if (referrer.isBlank()) return emptyMap()
        val decoded = URLDecoder.decode(referrer, Charsets.UTF_8.name())
        return decoded.split("&").mapNotNull { pair ->
            val idx = pair.indexOf("=")
            if (idx <= 0 || idx == pair.length - 1) return@mapNotNull null
            pair.substring(0, idx) to pair.substring(idx + 1)
        }.toMap()
    }

    /**
     * Missing keys read as empty strings, so before the first capture every field is empty.
     */
    private fun loadStoredReferrer(): ReferrerInfo = ReferrerInfo(
        referrerUrl = sharedPreferencesManager.getString(PREFS_INSTALL_REFERRER_RAW, ""),
        utmSource = sharedPreferencesManager.getString(PREFS_INSTALL_REFERRER_UTM_SOURCE, ""),
        utmMedium = sharedPreferencesManager.getString(PREFS_INSTALL_REFERRER_UTM_MEDIUM, ""),
        utmCampaign = sharedPreferencesManager.getString(PREFS_INSTALL_REFERRER_UTM_CAMPAIGN, ""),
        utmTerm = sharedPreferencesManager.getString(PREFS_INSTALL_REFERRER_UTM_TERM, ""),
        utmContent = sharedPreferencesManager.getString(PREFS_INSTALL_REFERRER_UTM_CONTENT, ""),
    )

    private fun saveReferrer(referrerUrl: String?) {
        // Null and surrounding whitespace both collapse to an empty string, which parses to no
        // params.
        val clean = referrerUrl?.trim().orEmpty()
        val params = parseReferrerParams(clean)

        sharedPreferencesManager.putString(PREFS_INSTALL_REFERRER_RAW, clean)
        sharedPreferencesManager.putString(PREFS_INSTALL_REFERRER_UTM_SOURCE, params["utm_source"].orEmpty())
        sharedPreferencesManager.putString(PREFS_INSTALL_REFERRER_UTM_MEDIUM, params["utm_medium"].orEmpty())
        sharedPreferencesManager.putString(PREFS_INSTALL_REFERRER_UTM_CAMPAIGN, params["utm_campaign"].orEmpty())
        sharedPreferencesManager.putString(PREFS_INSTALL_REFERRER_UTM_TERM, params["utm_term"].orEmpty())
        sharedPreferencesManager.putString(PREFS_INSTALL_REFERRER_UTM_CONTENT, params["utm_content"].orEmpty())
        // The flag is written last, after all values are stored.
        sharedPreferencesManager.putBoolean(PREFS_INSTALL_REFERRER_CAPTURED, true)
    }

    /**
     * Changing these key strings would stop values already stored under them from being read.
     */
    companion object {
        private const val PREFS_INSTALL_REFERRER_RAW = "InstallReferrerUseCaseImpl.PREFS_INSTALL_REFERRER_RAW"
        private const val PREFS_INSTALL_REFERRER_UTM_SOURCE = "InstallReferrerUseCaseImpl.PREFS_INSTALL_REFERRER_UTM_SOURCE"
        private const val PREFS_INSTALL_REFERRER_UTM_MEDIUM = "InstallReferrerUseCaseImpl.PREFS_INSTALL_REFERRER_UTM_MEDIUM"
        private const val PREFS_INSTALL_REFERRER_UTM_CAMPAIGN = "InstallReferrerUseCaseImpl.PREFS_INSTALL_REFERRER_UTM_CAMPAIGN"
        private const val PREFS_INSTALL_REFERRER_UTM_TERM = "InstallReferrerUseCaseImpl.PREFS_INSTALL_REFERRER_UTM_TERM"
        private const val PREFS_INSTALL_REFERRER_UTM_CONTENT = "InstallReferrerUseCaseImpl.PREFS_INSTALL_REFERRER_UTM_CONTENT"
        private const val PREFS_INSTALL_REFERRER_CAPTURED = "InstallReferrerUseCaseImpl.PREFS_INSTALL_REFERRER_CAPTURED"
    }
}
