/*
 * Holds one shared w_2 default built entirely from Object.class with a single j_2 entry, plus a
 * per-instance e lock and an AtomicReference lastResult that starts null.
 */
package reflect.binding;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import va.j_2;
import va.w_2;

import y2.e;

public final class ConverterCache {
	public static final w_2 defaultFactory =
			new w_2(
			Object.class,
			Object.class,
			Object.class,
			Collections.singletonList(
					new j_2(
							Object.class,
							Object.class,
							Object.class,
							Collections.EMPTY_LIST,
							new hb.d_2(0),
							null
					)
			),
			null
	);

	public final e lock = new e(0);
	public final AtomicReference lastResult = new AtomicReference<>();
}
