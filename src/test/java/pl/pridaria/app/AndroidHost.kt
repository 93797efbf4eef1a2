package pl.pridaria.app

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The parts of Android's start that Robolectric leaves out: it creates the content providers the
 * manifest declares (here Firebase's init provider), as Android does before any activity runs, and
 * lets the app bind to the services the manifest declares.
 */
class AndroidHost : ExternalResource() {
    public override fun before() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Without GET_PROVIDERS and GET_SERVICES the lists come back null, hence orEmpty below.
        val info = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES,
        )
        // Each declared service is created and its binder registered, so bindService reaches it; a
        // service whose onBind gives null is skipped.
        info.services.orEmpty().forEach { service ->
            val intent = Intent().setClassName(context, service.name)
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(service.name) as Class<Service>
            val binder = Robolectric.buildService(type, intent).create().get().onBind(intent) ?: return@forEach
            shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, service.name), binder)
        }
        // Acquiring a client creates the provider and runs its onCreate; the client is closed at
        // once, as only the creation is needed.
        info.providers.orEmpty().forEach { context.contentResolver.acquireContentProviderClient(it.authority)?.close() }
    }
}
