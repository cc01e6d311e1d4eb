package org.lanvitec.lib.render.geom;

// Nearest-neighbour scaling: each source pixel covers factor target pixels; the phases are
// where the first row and column start; depth is the mask's bit depth.
public final class ScaleSpec {
    private final float rowPhase;
    private final float columnPhase;
    private final float factor;
    private final int depth;

    public ScaleSpec(float rowPhase, float columnPhase, float factor, int depth) {
        this.rowPhase = rowPhase;
        this.columnPhase = columnPhase;
        this.factor = factor;
        this.depth = depth;
    }

    public float getRowPhase() {
        return rowPhase;
    }

    public float getColumnPhase() {
        return columnPhase;
    }

    public float getFactor() {
        return factor;
    }

    public int getDepth() {
        return depth;
    }
}
