package pl.pridaria.app.feature.map.marker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Wraps one marker rendering so the work is built eagerly but only started when run is called.
 */
class MarkerIconRenderTask(private val runner: () -> NBitmapDescriptor?) {

  // Renders in the background and delivers a non-null result on the main thread.
  fun run(coroutineScope: CoroutineScope, callback: (NBitmapDescriptor) -> Unit) {
    with(coroutineScope) {
      // Rendering starts before the main-thread coroutine so both share the same scope and are
      // cancelled together.
      val job = async(Dispatchers.Default) { runner.invoke() }

      launch(Dispatchers.Main) {
        // A null render result is dropped silently; the callback never fires for it.
        job.await()?.let { bitmap -> callback(bitmap) }
      }
    }
  }
}
