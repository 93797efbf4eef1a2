/*
 * Value holder for a size-change animation that pairs an alignment, a size and an animation spec.
 * Equality, hashing and text form cover these three fields. A fixed clip flag of true is also
 * folded into the hash and printed in the text form, but it is not a field.
 */
package app.animation;

public final class ChangeSize {
    public final m4.i_2 alignment;
    public final gg.c_2 size;
    public final b3.c1_2 animationSpec;

    public ChangeSize(m4.i_2 alignment, gg.c_2 size, b3.c1_2 animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ChangeSize) {
            ChangeSize changeSize = (ChangeSize) other;
            if (this.alignment.equals(changeSize.alignment)) {
                if (this.size.equals(changeSize.size)) {
                    if (this.animationSpec.equals(changeSize.animationSpec)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public int hashCode() {
        int hash0 = Boolean.hashCode(true);
        // The fixed Boolean.hashCode(true) term stands in for the always-true clip flag. With
        // alignment, size and spec all hashing to 0, the result is just that Boolean hash.
        int hash1 = 31 * (31 * (31 * this.alignment.hashCode()
                + this.size.hashCode()) + this.animationSpec.hashCode());
        return hash0 + hash1;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChangeSize(alignment=");
        sb.append(this.alignment);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", animationSpec=");
        sb.append(this.animationSpec);
        sb.append(", clip=");
        sb.append(true);
        sb.append(")");
        return sb.toString();
    }
}
