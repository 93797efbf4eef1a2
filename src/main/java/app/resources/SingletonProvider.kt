/*
 * Exposes thirty fixed no-argument providers, one SingletonProvider per kind, that look a
 * dependency up each time they are invoked. Nothing is cached here: invoke reads
 * DependencyHolder.dependencies, or a static, on every call. Repeated calls therefore return
 * whatever the container holds at that moment. Most kinds read the lateinit container, so it must
 * be assigned before their first invocation or the read throws.
 */
package app.resources

import app.chat.ChatViewModel2
import app.di.DependencyContainer
import kotlin.jvm.internal.Lambda

/**
 * Hands out one shared dependency, chosen by [kind].
 */
class SingletonProvider(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {

    /**
     * Maps kind to a result with one when branch per value. Kinds 0 through 28 are listed
     * explicitly, and every other value falls to else. Many kinds share a result: twelve return
     * analyticsTracker, six return Unit, and 3, 14, 21 and else return networkStatusChecker.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Reading value creates the container's lazy permissions checker on first use;
                // DependencyHolder.dependenciesLazy wraps the same property.
                return DependencyHolder.dependencies.permissionsChecker.value
            }
            1 -> {
                val dependencies = DependencyHolder.dependencies
                // Resolves the delegated sendMetadataUseCase by calling its delegate's getValue.
                // The container is passed as receiver and entry 12 of propertyDelegates as the
                // property reference, the same call a delegated getter makes.
                return dependencies.sendMetadataUseCase.getValue(
                    dependencies,
                    DependencyContainer.propertyDelegates[12]
                )
            }
            2 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            3 -> {
                return DependencyHolder.dependencies.networkStatusChecker
            }
            4 -> {
                // Returns a static from ChatViewModel2 and never touches DependencyHolder, so this
                // kind works before the container is assigned.
                return ChatViewModel2.VIEW_MODEL_INITIALIZERS
            }
            5 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            6 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            7 -> {
                // Kinds 7, 12, 17, 19, 26 and 27 return no dependency; callers get Unit rather
                // than null.
                return Unit
            }
            8 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            9 -> {
                return DependencyHolder.dependencies.sessionStorage
            }
            10 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            11 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            12 -> {
                return Unit
            }
            13 -> {
                // Like kinds 20, 22 and 23, this reads a lazy's value, creating the use case on
                // first access.
                return DependencyHolder.dependencies.sendContextUseCase.value
            }
            14 -> {
                return DependencyHolder.dependencies.networkStatusChecker
            }
            15 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            16 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            17 -> {
                return Unit
            }
            18 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            19 -> {
                return Unit
            }
            20 -> {
                return DependencyHolder.dependencies.sendContextUseCase.value
            }
            21 -> {
                return DependencyHolder.dependencies.networkStatusChecker
            }
            22 -> {
                return DependencyHolder.dependencies.sendReferralUseCase.value
            }
            23 -> {
                return DependencyHolder.dependencies.subscribeToNewMessagesUseCase.value
            }
            24 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            25 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            26 -> {
                return Unit
            }
            27 -> {
                return Unit
            }
            28 -> {
                return DependencyHolder.dependencies.analyticsTracker
            }
            else -> {
                // Reached by kind 29 (headerProvider) and by any kind outside 0 to 28.
                return DependencyHolder.dependencies.networkStatusChecker
            }
        }
    }

    companion object {
        /**
         * All instances pass arity 0, matching the no-argument invoke. Field names do not describe
         * what is returned: sessionProvider (kind 2) yields analyticsTracker and timerProvider
         * (kind 9) yields sessionStorage. Check the kind's branch in invoke before relying on a
         * field.
         */
        @JvmField val appDependencies: SingletonProvider = SingletonProvider(0, 0)
        @JvmField val dependenciesStore: SingletonProvider = SingletonProvider(0, 1)
        @JvmField val sessionProvider: SingletonProvider = SingletonProvider(0, 2)
        @JvmField val networkProvider: SingletonProvider = SingletonProvider(0, 3)
        @JvmField val localeProvider: SingletonProvider = SingletonProvider(0, 4)
        @JvmField val clientProvider: SingletonProvider = SingletonProvider(0, 5)
        @JvmField val cacheProvider: SingletonProvider = SingletonProvider(0, 6)
        @JvmField val scopeProvider: SingletonProvider = SingletonProvider(0, 7)
        @JvmField val clockProvider: SingletonProvider = SingletonProvider(0, 8)
        @JvmField val timerProvider: SingletonProvider = SingletonProvider(0, 9)
        @JvmField val loggerProvider: SingletonProvider = SingletonProvider(0, 10)
        @JvmField val configProvider: SingletonProvider = SingletonProvider(0, 11)
        @JvmField val unitProvider: SingletonProvider = SingletonProvider(0, 12)
        @JvmField val uiStateProvider: SingletonProvider = SingletonProvider(0, 13)
        @JvmField val analyticsProvider: SingletonProvider = SingletonProvider(0, 14)
        @JvmField val eventProvider: SingletonProvider = SingletonProvider(0, 15)
        @JvmField val storageProvider: SingletonProvider = SingletonProvider(0, 16)
        @JvmField val schedulerProvider: SingletonProvider = SingletonProvider(0, 17)
        @JvmField val metadataProvider: SingletonProvider = SingletonProvider(0, 18)
        @JvmField val emptyProvider: SingletonProvider = SingletonProvider(0, 19)
        @JvmField val inputStateProvider: SingletonProvider = SingletonProvider(0, 20)
        @JvmField val retryProvider: SingletonProvider = SingletonProvider(0, 21)
        @JvmField val pagerProvider: SingletonProvider = SingletonProvider(0, 22)
        @JvmField val mapperProvider: SingletonProvider = SingletonProvider(0, 23)
        @JvmField val sinkProvider: SingletonProvider = SingletonProvider(0, 24)
        @JvmField val tokenProvider: SingletonProvider = SingletonProvider(0, 25)
        @JvmField val flowProvider: SingletonProvider = SingletonProvider(0, 26)
        @JvmField val bufferProvider: SingletonProvider = SingletonProvider(0, 27)
        @JvmField val actionProvider: SingletonProvider = SingletonProvider(0, 28)
        @JvmField val headerProvider: SingletonProvider = SingletonProvider(0, 29)

    }

}
