/*
 * Closes one of two resource types chosen by the constructor: kind 0 holds an f0_2 source, kind 1
 * a z8.b, and close casts back by kind.
 */
package net.syvevex;

import ai.f0_2;

import java.io.Closeable;
import java.util.ArrayList;

public final class ResourceCloser implements Closeable {
	public final int kind;
	public final Closeable resource;

	public ResourceCloser(z8.b wrapped) {
		this.kind = 1;
		this.resource = wrapped;
	}

	public ResourceCloser(ArrayList list, f0_2 source) {
		this.kind = 0;
		this.resource = source;
	}

	@Override
	public final void close() {
		switch (this.kind) {
			case 0:
				((f0_2)this.resource).close();
				return;
			default:
				((z8.b)this.resource).close();
		}
	}
}
