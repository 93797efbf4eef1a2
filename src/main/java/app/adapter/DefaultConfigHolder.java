/*
 * Builds one static e2.g1_2 configuration at class load. It sets c2_2.F to 2, e2.t0_2.q to 0, a
 * selector built from p2.c_2.c, and v.c, all on a b2.f_2(4) builder.
 */
package app.adapter;

import e2.c2_2;

public final class DefaultConfigHolder {

    public static final e2.g1_2 DEFAULT_CONFIG;

    static {

        p2.b selector = new p2.b(p2.a_2.a, p2.c_2.c);
        b2.f_2 builder = new b2.f_2(4);
        e2.a1_2 options = builder.b;
        e2.c_2 key = c2_2.F;
        Integer value = 2;
        options.k(key, value);
        options.k(e2.t0_2.q, 0);
        options.k(e2.t0_2.y, selector);
        options.k(e2.s0_2.p, v.c);
        DEFAULT_CONFIG = new e2.g1_2(e2.f1_2.a(options));
    }
}
