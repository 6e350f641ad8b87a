/*
 * Starts the App class that Robolectric builds from the manifest and checks its start-up services.
 * It then resolves every Koin definition: plain ones directly from Koin, and workers by running
 * them through WorkManager. StartSupport.resetApp runs after the test.
 */
package com.nordatro.nordatro

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.speed.SpeedState
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tempo.Tempo

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = StartSupport.resetApp()

    @OptIn(KoinInternalApi::class)
    @Test
    fun appStartsAndEveryDefinitionOfEveryLoadedModuleResolves() {
        // Robolectric created App from the manifest: Koin, time sync, ad SDK, Firebase, network monitor are up.
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("com.nordatro.nordatro.App", app.javaClass.name)
        assertNotNull(Tempo.tempoInstance)
        assertNotNull(FirebaseApp.getInstance())
        assertTrue(SpeedState.isEnabled)
        assertNotNull(SpeedState.holder)

        val koin = GlobalContext.get()
        // Several registry keys can point at one definition, so distinct keeps a single check per
        // definition.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // The definitions are split by whether the primary type is a ListenableWorker subclass.
        val (workers, others) = definitions.partition { ListenableWorker::class.java.isAssignableFrom(it.primaryType.java) }
        // Guards against an empty or partly loaded graph passing the loop with nothing to check.
        assertTrue(others.size > 100)
        // Each definition is fetched by its primary type and qualifier with no parameters. A
        // failure is rethrown as an AssertionError that names the definition.
        others.forEach { definition ->
            val instance = runCatching { koin.get<Any>(definition.primaryType, definition.qualifier, null) }
                .getOrElse { throw AssertionError("$definition does not resolve", it) }
            assertTrue("$definition", definition.primaryType.java.isInstance(instance))
        }

        // Workers take their WorkerParameters from WorkManager, whose factory is Koin's: each one runs.
        assertEquals(3, workers.size)
        val workManager = WorkManager.getInstance(app)
        workers.forEach { definition ->
            @Suppress("UNCHECKED_CAST")
            val request = OneTimeWorkRequest.Builder(definition.primaryType.java as Class<out ListenableWorker>).build()
            workManager.enqueue(request).result.get()
            var info: WorkInfo? = null
            // Waits until the work is finished or has been attempted at least once. info keeps the
            // last WorkInfo read, for the checks below.
            StartSupport.idleUntil { workManager.getWorkInfoById(request.id).get().also { info = it }!!.state.isFinished || info!!.runAttemptCount > 0 }
            // FAILED means the worker threw or returned a failure.
            assertNotEquals("${definition.primaryType}", WorkInfo.State.FAILED, info!!.state)
            assertTrue("${definition.primaryType} never ran", info!!.state.isFinished || info!!.runAttemptCount > 0)
        }
    }
}
