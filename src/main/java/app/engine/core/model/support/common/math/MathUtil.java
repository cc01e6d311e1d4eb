package app.engine.core.model.support.common.math;

public final class MathUtil
{
	private static final double EPSILON = 1e-9;

	private MathUtil()
	{
	}

	/** Snaps floating-point noise (magnitude below 1e-9) to 0; other values pass unchanged. */
	public static double normalize(double value)
	{
		return Math.abs(value) < EPSILON ? 0.0 : value;
	}
}
