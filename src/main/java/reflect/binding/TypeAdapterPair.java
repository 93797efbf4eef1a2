/*
 * Pairs a raw Class with its ta.b adapter in two final fields.
 */
package reflect.binding;

public final class TypeAdapterPair {
	public final Class rawType;
	public final ta.b adapter;

	public TypeAdapterPair(
			Class rawType,
			ta.b adapter
	)
	{
		this.rawType = rawType;
		this.adapter = adapter;
	}
}
