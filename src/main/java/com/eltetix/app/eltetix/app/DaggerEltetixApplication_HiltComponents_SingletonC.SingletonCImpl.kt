/*
 * Holds the application-wide object graph: each singleton binding is a field wrapping a
 * SwitchingProvider whose numeric id selects the branch in get() that builds it. Bindings resolve
 * each other lazily, so the first get() on the authenticated API service builds the interceptors,
 * token authenticator and refresh service on demand, and DoubleCheck keeps one instance of each
 * afterwards. getRetrofit assembles a new OkHttp client and Retrofit for each of the three API
 * service ids. The application receives a worker factory built from the two worker providers, and
 * child builders get this component as their parent.
 */
package com.eltetix.app.eltetix.app

import android.content.Context

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.eltetix.app.eltetix.BuildConfig
import com.eltetix.app.eltetix.data.interceptors.AuthInterceptor
import com.eltetix.app.eltetix.data.interceptors.NetworkConnectionInterceptor
import com.eltetix.app.eltetix.data.network.TokenAuthenticator
import com.eltetix.app.eltetix.data.network.TokenNotRequiredApiInterface
import com.eltetix.app.eltetix.data.network.TokenRefreshApiInterface
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface
import com.eltetix.app.eltetix.data.repositories.AudioPlayerRepository
import com.eltetix.app.eltetix.data.repositories.ImportShowRepository
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.AppDataBase
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordItemDataSource
import com.eltetix.app.eltetix.ui.creator.workmanagers.ImportShowWorkManager
import com.eltetix.app.eltetix.ui.listener.workmanagers.ReportingWorkManager

import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import dagger.internal.SingleCheck

import java.util.Collections
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * applicationContextModule is the only constructor input; every Context used below comes from it
 * through provideContext.
 */
class DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl(@JvmField val applicationContextModule: ApplicationContextModule) :
    `EltetixApplication_HiltComponents$SingletonC`() {

    /**
     * Must stay above the provider fields: Kotlin initialises properties in declaration order, so
     * a SwitchingProvider created earlier would capture a null reference.
     */
    @JvmField val singletonCImpl = this
    /**
     * DoubleCheck caches the first value under a lock, so one interceptor instance is added to all
     * three OkHttp clients made by getRetrofit (ids 1, 5 and 7).
     */
    @JvmField val provideNetworkConnectionInterceptorProvider: Provider<NetworkConnectionInterceptor> =
        DoubleCheck.provider(
            SwitchingProvider<NetworkConnectionInterceptor>(
                singletonCImpl,
                2
            )
        )
    @JvmField val provideAuthInterceptorProvider: Provider<AuthInterceptor> =
        DoubleCheck.provider(SwitchingProvider<AuthInterceptor>(singletonCImpl, 3))
    /**
     * Used only by the token authenticator (id 4); its client has no auth interceptor or
     * authenticator, so a failing refresh call does not re-enter TokenAuthenticator.
     */
    @JvmField val provideTokenRefreshRetrofitServiceProvider: Provider<TokenRefreshApiInterface> =
        DoubleCheck.provider(
            SwitchingProvider<TokenRefreshApiInterface>(
                singletonCImpl,
                5
            )
        )
    @JvmField val provideTokenAuthenticatorProvider: Provider<TokenAuthenticator> =
        DoubleCheck.provider(
            SwitchingProvider<TokenAuthenticator>(
                singletonCImpl,
                4
            )
        )
    @JvmField val provideAuthRetrofitServiceProvider: Provider<TokenRequiredApiInterface> =
        DoubleCheck.provider(
            SwitchingProvider<TokenRequiredApiInterface>(
                singletonCImpl,
                1
            )
        )
    /**
     * SingleCheck caches without the lock DoubleCheck takes, so concurrent first calls may each
     * build a factory; the factory keeps no state beyond the captured component.
     */
    @JvmField val importShowWorkManager_AssistedFactoryProvider: Provider<Any> = SingleCheck.provider(
        SwitchingProvider<Any>(
            singletonCImpl,
            0
        )
    )
    @JvmField val provideRetrofitServiceProvider: Provider<TokenNotRequiredApiInterface> =
        DoubleCheck.provider(
            SwitchingProvider<TokenNotRequiredApiInterface>(
                singletonCImpl,
                7
            )
        )
    @JvmField val reportingWorkManager_AssistedFactoryProvider: Provider<Any> = SingleCheck.provider(
        SwitchingProvider<Any>(
            singletonCImpl,
            6
        )
    )
    /**
     * After the first get(), the cached data source is returned without calling
     * AppDataBase.getInstance again.
     */
    @JvmField val provideRecordItemDataSourceProvider: Provider<RecordItemDataSource> =
        DoubleCheck.provider(SwitchingProvider<RecordItemDataSource>(singletonCImpl, 8))

    /**
     * An empty set means no value is bound for this flag.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = Collections.emptySet()

    @Suppress("UNCHECKED_CAST")
    override fun injectEltetixApplication(eltetixApplication: EltetixApplication) {
        // Keys are the workers' fully qualified class names, which the worker factory matches
        // against the class WorkManager asks it to create; the cast is unchecked because the
        // providers are typed Provider<Any>, and it holds only while ids 0 and 6 return
        // WorkerAssistedFactory objects.
        eltetixApplication.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            MapBuilder.newMapBuilder<String, Provider<Any>>(2)
                .put(
                    "com.eltetix.app.eltetix.ui.creator.workmanagers.ImportShowWorkManager",
                    importShowWorkManager_AssistedFactoryProvider
                )
                .put(
                    "com.eltetix.app.eltetix.ui.listener.workmanagers.ReportingWorkManager",
                    reportingWorkManager_AssistedFactoryProvider
                ).build() as Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>
        )
    }

    /**
     * Each call returns a new builder; only the reference to this singleton component is shared.
     */
    override fun retainedComponentBuilder(): DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCBuilder {
        return DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCBuilder(
            singletonCImpl
        )
    }

    override fun serviceComponentBuilder(): DaggerEltetixApplication_HiltComponents_SingletonC_ServiceCBuilder {
        return DaggerEltetixApplication_HiltComponents_SingletonC_ServiceCBuilder(
            singletonCImpl
        )
    }

    /**
     * One class serves every binding: the id given at construction picks the branch in get(), so
     * each id used by the fields must have a case there.
     */
    class SwitchingProvider<T> : Provider<T> {
        @JvmField val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

        @JvmField val id: Int

        constructor(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl, id: Int) {
            this.singletonCImpl = singletonCImpl
            this.id = id
        }

        // Creates the binding registered under the given id.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            when (id) {
                0 -> {
                    // Each create call builds a new ImportShowRepository, while the API service it
                    // wraps is the cached instance from id 1.
                    return object : WorkerAssistedFactory<ListenableWorker> {
                        override fun create(
                            context: Context,
                            params: WorkerParameters
                        ): ListenableWorker {
                            return ImportShowWorkManager(
                                context,
                                params,
                                ImportShowRepository(
                                    singletonCImpl.provideAuthRetrofitServiceProvider.get()
                                )
                            )
                        }
                    } as T
                }
                1 -> {
                    // Example of a first call: id 2 builds the connection interceptor here, id 3
                    // the auth interceptor, then id 4 resolves id 5, whose request for id 2
                    // returns the same cached interceptor.
                    val authInterceptor = singletonCImpl.provideNetworkConnectionInterceptorProvider.get()
                    val authInterceptorRetro: Interceptor = singletonCImpl.provideAuthInterceptorProvider.get()
                    val tokenAuthenticator = singletonCImpl.provideTokenAuthenticatorProvider.get()
                    return getRetrofit(authInterceptor, authInterceptorRetro, tokenAuthenticator)
                        .create(TokenRequiredApiInterface::class.java) as T
                }
                2 -> return NetworkConnectionInterceptor(
                    ApplicationContextModule_ProvideContextFactory
                        .provideContext(singletonCImpl.applicationContextModule)
                ) as T
                3 -> return AuthInterceptor(
                    ApplicationContextModule_ProvideContextFactory
                        .provideContext(singletonCImpl.applicationContextModule)
                ) as T
                4 -> return TokenAuthenticator(
                    ApplicationContextModule_ProvideContextFactory
                        .provideContext(singletonCImpl.applicationContextModule),
                    singletonCImpl.provideTokenRefreshRetrofitServiceProvider.get()
                ) as T
                // Passing null skips the auth interceptor and authenticator steps in getRetrofit,
                // leaving only the connection and logging interceptors.
                5 -> return getRetrofit(
                    singletonCImpl.provideNetworkConnectionInterceptorProvider.get(),
                    null,
                    null
                )
                    .create(TokenRefreshApiInterface::class.java) as T
                6 -> {
                    return object : WorkerAssistedFactory<ListenableWorker> {
                        override fun create(
                            context: Context,
                            params: WorkerParameters
                        ): ListenableWorker {
                            return ReportingWorkManager(
                                context, params,
                                AudioPlayerRepository(
                                    singletonCImpl.provideRetrofitServiceProvider.get()
                                )
                            )
                        }
                    } as T
                }
                // Same client setup as id 5, but getRetrofit builds a separate OkHttpClient and
                // Retrofit instance for it.
                7 -> return getRetrofit(
                    singletonCImpl.provideNetworkConnectionInterceptorProvider.get(),
                    null,
                    null
                )
                    .create(TokenNotRequiredApiInterface::class.java) as T
                // Uses the application context, so the database instance is not tied to any
                // activity.
                8 -> return AppDataBase.getInstance(
                    ApplicationContextModule_ProvideContextFactory
                        .provideContext(singletonCImpl.applicationContextModule)
                ).recordItemDataSource as T
            }
            // Reached only for an id with no case; the fields above use ids 0 to 8.
            throw AssertionError(id)
        }

        fun getRetrofit(
            networkConnectionInterceptor: NetworkConnectionInterceptor,
            authInterceptor: Interceptor?,
            tokenAuthenticator: TokenAuthenticator?
        ): Retrofit {
            // Application interceptors run in the order added: connection interceptor, then
            // logging, then the optional auth interceptor.
            val httpClientBuilder = OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .addInterceptor(HttpLoggingInterceptor().apply {
                    // BODY logs headers and bodies of every request and response in debug builds;
                    // release builds log nothing.
                    level = if (BuildConfig.DEBUG) {
                        HttpLoggingInterceptor.Level.BODY
                    } else {
                        HttpLoggingInterceptor.Level.NONE
                    }
                })
            authInterceptor?.let { httpClientBuilder.addInterceptor(it) }
            // OkHttp calls the authenticator when a response comes back 401, letting
            // TokenAuthenticator supply a request to retry or give up.
            tokenAuthenticator?.let { httpClientBuilder.authenticator(it) }
            httpClientBuilder.run {
                // One minute equals the 60 seconds used below; OkHttp's defaults are 10 seconds
                // each, so all three timeouts are lengthened.
                connectTimeout(1, TimeUnit.MINUTES)
                readTimeout(60, TimeUnit.SECONDS)
                writeTimeout(60, TimeUnit.SECONDS)
            }

            // Retrofit rejects a base URL whose path does not end in "/", so eltetixBaseUrl must
            // keep the trailing slash.
            return Retrofit.Builder()
                .baseUrl(BuildConfig.eltetixBaseUrl)
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
