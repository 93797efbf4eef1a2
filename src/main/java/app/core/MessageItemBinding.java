/*
 * Wraps the views of one chat message row plus an int kind, all stored once by the constructor.
 * getRoot hands back the root layout.
 */
package app.core;

import ai.priledex.ui.view.MessageDeliveryStatusView;
import ai.priledex.ui.view.TextRoundedFrameLayout;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ResultObserver;

// MessageItemBinding.java - простое view-обёртывание
public final class MessageItemBinding implements ResultObserver {
    /**
     * Read only by getRoot, where every value, including 0, leads to the same root.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final AppCompatTextView textView;
    public final MessageDeliveryStatusView deliveryStatusView;
    public final TextRoundedFrameLayout bubbleFrame;

    /**
     * kind comes last in the argument list though it is assigned first; the views are stored as
     * passed, with no null checks.
     */
    public MessageItemBinding(ConstraintLayout root, AppCompatTextView textView,
                              MessageDeliveryStatusView deliveryStatusView, TextRoundedFrameLayout bubbleFrame,
                              int kind) {
        this.kind = kind;
        this.root = root;
        this.textView = textView;
        this.deliveryStatusView = deliveryStatusView;
        this.bubbleFrame = bubbleFrame;
    }

    @Override
    public View getRoot() {
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
