package app.di

import app.ui2.GradientPaints
import image.PriledexSdkImageLoader
import links.UrlClickNotifier
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The SDK's views take their palette, texts, gradient paints, link notifier and image loader from Koin's
 * global context: started once with the container, each definition built on a view's first read.
 */
fun startSdkViewsKoin(container: DependencyContainer) {
    // startKoin throws if a Koin context is already started, so this must run only once per
    // process.
    startKoin {
        modules(
            module {
                // Each single is built once per context, so every view shares one instance.
                single { container.analyticsTracker }
                single { container.networkStatusChecker }
                single { GradientPaints() }
                single { UrlClickNotifier() }
                single { PriledexSdkImageLoader() }
            },
        )
    }
}
