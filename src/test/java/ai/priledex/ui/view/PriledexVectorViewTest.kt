package ai.priledex.ui.view

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.pridaria.app.R

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PriledexVectorViewTest {

    /** The columns the view paints when laid out at width x 60 with leftPadding, then given the send icon. */
    private fun paintedColumns(width: Int, leftPadding: Int): List<Int> {
        val view = PriledexVectorView(ApplicationProvider.getApplicationContext(), null)
        view.setPadding(leftPadding, 0, 0, 0)
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(60, MeasureSpec.EXACTLY))
        view.layout(0, 0, width, 60)
        view.setVectorDrawableResourceId(R.drawable.priledex_ic_send)
        val bitmap = Bitmap.createBitmap(width, 60, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return (0 until width).filter { x -> (0 until 60).any { y -> Color.alpha(bitmap.getPixel(x, y)) != 0 } }
    }

    @Test
    fun aVectorSetAfterLayoutIsDrawnWholeInsideThePaddedArea() {
        val unpadded = paintedColumns(60, 0)
        assertTrue(unpadded.isNotEmpty())
        // 40 px of padding on the left only: the same shape, moved right by the padding
        assertEquals(unpadded.map { it + 40 }, paintedColumns(100, 40))
    }
}
