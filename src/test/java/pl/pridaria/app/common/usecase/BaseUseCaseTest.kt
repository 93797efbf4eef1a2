/*
 * Runs a BaseUseCase whose run always throws and collects what reaches its callback, using a
 * PridariaViewModel's scope. A general BackendResponseException arrives as Result.failure. A
 * BackendResponseException with code 204, or a coroutine cancellation, produces no callback at
 * all.
 */
package pl.pridaria.app.common.usecase

import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.pridaria.app.common.domain.BackendResponseException
import pl.pridaria.app.ui.PridariaViewModel

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BaseUseCaseTest {
    private val scope = UseCaseScope.ViewModel(PridariaViewModel())

    private class Failing(private val failure: Exception) : BaseUseCase<Unit, String>() {
        override suspend fun run(params: Unit): String = throw failure
    }

    /**
     * The use case does not answer synchronously. The main looper is idled 50 times with 10 ms
     * sleeps, about half a second, before results are read. A callback that has not come by then
     * counts as none.
     */
    private fun results(useCase: BaseUseCase<Unit, String>): List<Result<String>> {
        val results = mutableListOf<Result<String>>()
        useCase(scope, Unit) { results += it }
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return results
    }

    @Test
    fun errorsReachTheCallbackAsFailures() {
        val failure = BackendResponseException(500)
        // Result equality compares the wrapped exception, here the same instance, so the failure
        // is passed on unwrapped and unchanged.
        assertEquals(listOf(Result.failure<String>(failure)), results(Failing(failure)))
    }

    @Test
    fun nonErrorBackendAnswerAndCancellationAreDropped() {
        // These pass on an empty list, so they depend on the wait window in results.
        assertTrue(results(Failing(BackendResponseException(204))).isEmpty())
        assertTrue(results(Failing(kotlinx.coroutines.CancellationException("left"))).isEmpty())
    }
}
