/*
 * Immutable pair of horizontal and vertical doubles, fixed in the constructor and only readable
 * afterwards through the getters.
 */
package imaging.engine.core.formats.common;

public class ResolutionInfo {
    private final double horizontalDpi;
    private final double verticalDpi;

    public ResolutionInfo(double horizontalDpi, double verticalDpi) {
        this.horizontalDpi = horizontalDpi;
        this.verticalDpi = verticalDpi;
    }

    public double getHorizontalDpi() {
        return horizontalDpi;
    }

    public double getVerticalDpi() {
        return verticalDpi;
    }
}
