/*
 * Marker annotation with no members, kept only in source and dropped from class files.
 */
package app.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value= RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker {
}
