/*
 * Geometry given by start and end points in double coordinates, whose deltas are derived on each
 * call rather than stored.
 */
package app.engine.core.model.elements;

import app.engine.core.model.support.common.math.MathUtil;

public class Vector2 extends Geometry
{
	public final void setEndY(double value)
	{
		this.endY = value;
	}

	private double endY;

	/**
	 * Computes endX minus startX and passes it through MathUtil.normalize; for a start of 1 and an
	 * end of 4, normalize receives 3.
	 */
	public final double getDeltaX()
	{
		return MathUtil.normalize(this.endX - this.startX);
	}

	public final double getStartY()
	{
		return this.startY;
	}

	public final void setStartX(double value)
	{
		this.startX = value;
	}

	private double startX;

	public final double getStartX()
	{
		return this.startX;
	}

	public final void setStartY(double value)
	{
		this.startY = value;
	}

	private double startY;

	public final double getDeltaY()
	{
		return MathUtil.normalize(this.endY - this.startY);
	}

	public final void setEndX(double value)
	{
		this.endX = value;
	}

	private double endX;

}
