package app.engine.core.model.base;

/**
 * A 2D affine transform, held as the matrix [m00 m01 m02; m10 m11 m12]; new ones are the identity.
 */
public class Transform
{
	private final double[] matrix;

	public Transform()
	{
		this(new double[] { 1, 0, 0, 0, 1, 0 });
	}

	private Transform(double[] matrix)
	{
		this.matrix = matrix;
	}

	/** A new transform with the same matrix, sharing no state with this one. */
	public Transform copy()
	{
		return new Transform(this.matrix.clone());
	}
}
