package pdf.content;

/**
 * Queues path construction operators; each returns this object for chaining.
 */
public interface PathOperators {
    /** Queues "x y width height re". */
    PathOperators rectangle(double x, double y, double width, double height);

    /** Queues "h". */
    PathOperators closePath();
}
