/*
 * An immutable value that groups an alignment, a size function, a finite animation spec and a clip
 * flag. It is compared and hashed over all four fields, so two instances are interchangeable only
 * when every one of them matches.
 */
package ui.sizing;

import androidx.compose.ui.Alignment;

import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ChangeSize {

    private final Alignment alignment;
    private final FiniteAnimationSpec animationSpec;
    private final boolean clip;
    private final Function1 size;

    public ChangeSize(Alignment alignment2, Function1 size2, FiniteAnimationSpec animationSpec2, boolean clip2) {
        this.alignment = alignment2;
        this.size = size2;
        this.animationSpec = animationSpec2;
        this.clip = clip2;
    }

    public final Alignment getAlignment() {
        return this.alignment;
    }

    public final FiniteAnimationSpec getAnimationSpec() {
        return this.animationSpec;
    }

    public final boolean getClip() {
        return this.clip;
    }

    public final Function1 getSize() {
        return this.size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSize)) {
            return false;
        }
        ChangeSize castOther = (ChangeSize) other;
        if (!Intrinsics.areEqual(this.alignment, castOther.alignment)) {
            return false;
        }
        // The size function is compared with its own equals. Two ChangeSize values built from
        // separately created function objects are equal only if that equals says so.
        if (!Intrinsics.areEqual(this.size, castOther.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationSpec, castOther.animationSpec)) {
            return false;
        }
        // clip is checked last, after the three object fields. Any object-field mismatch has
        // already returned false by this point.
        return this.clip == castOther.clip;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in constructor order with multiplier 31. These are the same fields
        // equals compares, so equal values always get equal hashes.
        return (((((this.alignment.hashCode() * 31) + this.size.hashCode()) * 31) + this.animationSpec.hashCode()) * 31) + Boolean.hashCode(this.clip);
    }

    @Override
    public String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ')';
    }
}
