/*
 * An immutable numerator and denominator pair compared by value; equals and hashCode agree, so
 * instances can serve as map or set keys.
 */
package imaging.engine.core.formats.tags;

// A TIFF RATIONAL: two unsigned 32-bit values.
public final class Rational {
    /**
     * A long holds the unsigned 32-bit range without turning negative.
     */
    private final long numerator;
    private final long denominator;

    public Rational(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public boolean equals(Object o) {
        // Fractions are not reduced, so 1/2 and 2/4 are not equal.
        return o instanceof Rational && ((Rational) o).numerator == numerator && ((Rational) o).denominator == denominator;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(numerator) * 31 + Long.hashCode(denominator);
    }
}
