/*
 * Records a conversion from one Class to another together with the j_2 converter attached to it.
 */
package reflect.binding;

import ta.j_2;

public final class ModelBinding {
	public final Class from;
	public final Class to;
	public final j_2 converter;

	public ModelBinding(
			Class from,
			Class to,
			j_2 converter
	) {
		this.from = from;
		this.to = to;
		this.converter = converter;
	}
}
