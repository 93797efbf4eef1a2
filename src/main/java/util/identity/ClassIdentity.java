/*
 * Makes every instance equal to every other, with one shared hash code, so all instances act as a
 * single key.
 */
package util.identity;

public final class ClassIdentity {
	public final String className = ClassIdentity.class.getName();

	@Override
	public final boolean equals(Object obj) {
		return obj instanceof ClassIdentity;
	}

	@Override
	public final int hashCode() {
		return ClassIdentity.class.hashCode();
	}
}
