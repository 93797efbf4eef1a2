/*
 * Reads this app's installed package info and returns its version name and version code as
 * strings.
 */
package pl.pridaria.app.feature.profile.usecase

import android.content.Context
import android.os.Build

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.feature.profile.domain.VersionData

class GetVersionDataUseCase(private val context: Context) : BaseUseCase<@JvmSuppressWildcards Unit, @JvmSuppressWildcards VersionData>() {
    public override suspend fun run(params: Unit): VersionData {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // API 28 (P) and later expose the full long version code; older releases only have the
        // deprecated int, widened here. A version code of 42 becomes "42".
        val versionCode = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()).toString()
        val versionName = packageInfo.versionName
        // versionName can be null, which becomes an empty string.
        val name = versionName ?: ""
        return VersionData(name, versionCode)
    }
}
