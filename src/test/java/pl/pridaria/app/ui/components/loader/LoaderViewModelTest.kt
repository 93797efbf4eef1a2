/*
 * Checks that the loader's visibility follows the jobs started through the shared `LoaderHost`:
 * shown while any job is open, hidden only when all are stopped. With two jobs, stopping the first
 * twice keeps it shown, and stopping the second hides it.
 */
package pl.pridaria.app.ui.components.loader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class LoaderViewModelTest {
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun loaderStaysUpUntilEveryJobStartedThroughTheHostIsStopped() {
        // Made before the jobs start, so it sees both of them.
        val viewModel = LoaderViewModel()
        val first = LoaderHost.startLoaderJob()
        val second = LoaderHost.startLoaderJob()
        assertEquals(true, viewModel.visibility.value)

        LoaderHost.stopLoaderJob(first)
        // A repeated stop of the same job must not count as stopping the other one.
        LoaderHost.stopLoaderJob(first)
        assertEquals(true, viewModel.visibility.value)

        LoaderHost.stopLoaderJob(second)
        assertEquals(false, viewModel.visibility.value)
    }
}
