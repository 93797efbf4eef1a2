/*
 * Holds a Class together with its k_2 handler in two final fields.
 */
package reflect.binding;

import ta.k_2;

public final class ClassHandlerPair {
	public final Class type;
	public final k_2 handler;

	public ClassHandlerPair(Class type, k_2 handler) {
		this.type = type;
		this.handler = handler;
	}
}
