/*
 * Immutable pair of long values, start and end, set once by the constructor.
 */
package app.sorting;

public final class Span {

    public final long end;
    public final long start;

    public Span(int i, long start, long end) {
        this.start = start;
        this.end = end;
    }
}
