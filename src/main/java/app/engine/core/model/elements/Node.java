/*
 * Abstract Link adding a length, a radius and a Transform, the last of which is copied on the way
 * in and on the way out.
 */
package app.engine.core.model.elements;

import app.engine.core.model.base.Transform;

public abstract class Node extends Link
{
	public final void setLength(double value)
	{
		this.length = value;
	}

	private double length;

	public final double getLength()
	{
		return this.length;
	}

	public final double getRadius()
	{
		return this.radius;
	}

	private double radius;

	public final void setRadius(double value)
	{
		this.radius = value;
	}

	/**
	 * Stores a copy so later changes to the caller's object do not reach this node; a null value
	 * throws NullPointerException.
	 */
	public final void setTransform(Transform value)
	{
		this.transform = value.copy();
	}

	private Transform transform = new Transform();

	public final Transform getTransform()
	{
		return this.transform.copy();
	}

}
