/*
 * Builds one static configuration object when the class loads. A p2.b selector is made from
 * strategy p2.a_2.a and a p2.c_2 that holds size l2.a_2.b and the value 1. A fixed 640x480 size,
 * the selector, the value v.d and two integer settings are each passed with their key to options.k
 * on a b2.f_2(2) builder. The filled options are then wrapped in e2.q0_2.
 */
package app.adapter;

import android.util.Size;

import e2.c2_2;

public final class AnalysisConfigHolder {
    public static final e2.q0_2 ANALYSIS_CONFIG;

    static {
        // This 640x480 size is stored under key e2.t0_2.v. It is a different value from the
        // l2.a_2.b size that goes into the selector.
        Size compatibleSize = new Size(640, 480);
        Size size = l2.a_2.b;
        p2.c_2 sizeSpec = new p2.c_2();
        sizeSpec.a = size;
        sizeSpec.b = 1;
        p2.a_2 strategy = p2.a_2.a;
        p2.b selector = new p2.b(strategy, sizeSpec);
        final b2.f_2 builder = new b2.f_2(2);
        e2.c_2 key = e2.t0_2.v;
        e2.a1_2 options = builder.b;
        options.k(key, compatibleSize);
        options.k(c2_2.F, 1);
        options.k(e2.t0_2.q, 0);
        options.k(e2.t0_2.y, selector);
        v dynamicRange = v.d;
        if (!dynamicRange.equals(dynamicRange)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        options.k(e2.s0_2.p, dynamicRange);
        ANALYSIS_CONFIG = new e2.q0_2(e2.f1_2.a(options));
    }
}
