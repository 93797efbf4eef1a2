/*
 * Handles RecyclerView scroll callbacks in one of two ways chosen by mode. For the chat list it
 * clears a view-model flag on upward scrolls. Otherwise it recomputes a ScrollbarController's
 * thumb geometry from the list's offset and range and updates the controller's state. The target
 * must be the type its mode expects, or the cast throws.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import scroll.ScrollCallback;
import scroll.ScrollbarController;

public final class ScrollListener extends ScrollCallback {
    public final int mode; // 0 = прокрутка чата, иначе полоса прокрутки
    public final Object target; // ChatFragment или ScrollbarController

    public ScrollListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dy) {
        switch (mode) {
            case 0: {
                // A negative dy is an upward scroll; a zero or positive dy leaves the flag as it
                // is.
                if (dy < 0) {
                    ((ChatFragment) target).getViewModel().initialized = false;
                }
                break;
            }
            default: {
                ScrollbarController scrollBar = (ScrollbarController) target;

                // Update thumb positions and lengths.
                int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();

                int minimalScrollBarLength = scrollBar.minimumRange;

                int verticalScrollRange = scrollBar.recyclerView.computeVerticalScrollRange();
                int verticalOffsetScrollRange = verticalScrollRange - scrollBar.viewHeight;
                // A bar is needed only when content is longer than the view and the view is at
                // least minimumRange long; this also keeps the later divisions away from a zero
                // range.
                scrollBar.needVertical = verticalOffsetScrollRange > 0 && scrollBar.viewHeight >= minimalScrollBarLength;

                int horizontalScrollRange = scrollBar.recyclerView.computeHorizontalScrollRange();
                int horizontalOffsetRange = horizontalScrollRange - scrollBar.viewWidth;
                scrollBar.needHorizontal = horizontalOffsetRange > 0 && scrollBar.viewWidth >= minimalScrollBarLength;

                // When neither bar is needed, the controller is moved to state 0 and no thumb
                // values are updated.
                if (!scrollBar.needVertical && !scrollBar.needHorizontal) {
                    if (scrollBar.state != 0) {
                        scrollBar.setState(0);
                    }
                    break;
                }

                if (scrollBar.needVertical) {
                    float middleScreenPos = scrollBar.viewHeight / 2.0f;
                    // The thumb centre maps the middle of the visible window into view space. For
                    // example, viewHeight 1000, offset 1500 and range 4000 give (500 + 1500) *
                    // 1000 / 4000 = 500.
                    scrollBar.verticalThumbCenter =
                            (int)
                                    (((middleScreenPos + verticalScrollOffset) * scrollBar.viewHeight)
                                            / verticalScrollRange);
                    // The thumb length is the view-to-content proportion of the view, capped at
                    // the view; with the numbers above, integer division gives 1000 * 1000 / 4000
                    // = 250.
                    scrollBar.verticalThumbHeight =
                            Math.min(
                                    scrollBar.viewHeight,
                                    (scrollBar.viewHeight * scrollBar.viewHeight) / verticalScrollRange);
                }

                if (scrollBar.needHorizontal) {
                    float middleScreenPos = scrollBar.viewWidth / 2.0f;
                    scrollBar.horizontalThumbCenter =
                            (int)
                                    (((middleScreenPos + horizontalScrollOffset) * scrollBar.viewWidth)
                                            / horizontalScrollRange);
                    scrollBar.horizontalThumbWidth =
                            Math.min(
                                    scrollBar.viewWidth,
                                    (scrollBar.viewWidth * scrollBar.viewWidth) / horizontalScrollRange);
                }

                // Only states 0 and 1 are moved to 1; any other state is left unchanged.
                int state = scrollBar.state;
                if (state == 0 || state == 1) {
                    scrollBar.setState(1);
                }

            } break;
        }
    }
}
