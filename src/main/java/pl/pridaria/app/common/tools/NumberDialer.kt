/*
 * Opens the system dialer prefilled with the given number, leaving the user to place the call.
 */
package pl.pridaria.app.common.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

class NumberDialer(private val context: Context) {

  fun dial(number: String) {
    val uri: Uri = Uri.parse("tel:$number")
    @SuppressLint("IntentReset")
    val intent: Intent = Intent(Intent.ACTION_DIAL, uri).apply {
      // Starting an activity from a non-Activity context, such as the application context,
      // requires a new task.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
  }
}
