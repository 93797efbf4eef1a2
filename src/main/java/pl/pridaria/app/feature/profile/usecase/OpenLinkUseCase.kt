/*
 * Opens a URL in a browser as a Custom Tabs style view intent, carrying the device's preferred
 * language as a header. On API 34 and later it launches without sharing the app's identity.
 */
package pl.pridaria.app.feature.profile.usecase

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils

import androidx.browser.customtabs.CustomTabsIntent

import android.os.LocaleList

class OpenLinkUseCase(private val context: Context) {
    operator fun invoke(params: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // On a new intent this check is always false, so a null session binder is always set.
            // That extra alone marks the intent for Custom Tabs handling.
            if (!hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
                putExtras(Bundle().apply { putBinder(CustomTabsIntent.EXTRA_SESSION, null) })
            }
            putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true)
            putExtras(Bundle())

            putExtra(
                CustomTabsIntent.EXTRA_SHARE_STATE,
                CustomTabsIntent.SHARE_STATE_DEFAULT
            )

            // Sends the default locale as the Accept-Language header
            val languageTag = LocaleList.getAdjustedDefault().get(0).toLanguageTag()
            // An existing header bundle is reused, and an Accept-Language already in it is kept,
            // so the language tag is only added when missing.
            if (!TextUtils.isEmpty(languageTag)) {
                val headers = if (hasExtra(Browser.EXTRA_HEADERS)) {
                    getBundleExtra(Browser.EXTRA_HEADERS)!!
                } else {
                    Bundle()
                }
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", languageTag)
                    putExtra(Browser.EXTRA_HEADERS, headers)
                }
            }
        }

        // setShareIdentityEnabled exists only from API 34. Below that the options bundle is null
        // and startActivity uses its defaults.
        val options = if (Build.VERSION.SDK_INT >= 34) {
            ActivityOptions.makeBasic().apply { setShareIdentityEnabled(false) }
        } else {
            null
        }
        val optionsBundle = options?.toBundle()

        intent.apply {
            // Assigning flags replaces any earlier ones. NEW_TASK is required when context is not
            // an Activity, for example the application context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            setData(Uri.parse(params))
        }

        // If no installed app handles the URI, this throws ActivityNotFoundException. Uri.parse
        // does no validation.
        context.startActivity(intent, optionsBundle)
    }
}
