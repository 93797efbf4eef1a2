/*
 * Holds the settings for an animated size change: an alignment, a size spec, a spacing value and a
 * scroll spec. The float spacing passed to the constructor is wrapped in a j1_2 when the object is
 * built.
 */
package app.animation;

import app.tasks.j1_2;

public final class AnimatedSizeParams {
    public final AlignmentSpec alignment;
    public final j1_2 spacing;
    public final SizeSpec sizeSpec;
    public final ScrollSpecHolder scrollSpec;

    public AnimatedSizeParams(AlignmentSpec alignment, SizeSpec sizeSpec, float spacing, ScrollSpecHolder scrollSpec) {
        this.alignment = alignment;
        this.sizeSpec = sizeSpec;
        this.spacing = new j1_2(spacing);
        this.scrollSpec = scrollSpec;
    }
}
