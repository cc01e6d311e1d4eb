/*
 * Abstract model object with a start Anchor and an end Geometry; both are stored and returned as
 * given, and each stays null until set.
 */
package app.engine.core.model.elements;

import app.engine.core.model.base.ModelObject;

public abstract class Link extends ModelObject
{
	public final Anchor getStart()
	{
		return this.start;
	}

	public final Geometry getEnd()
	{
		return this.end;
	}

	private Anchor start;

	private Geometry end;

	public final void setStart(Anchor value)
	{
		this.start = value;
	}

	public final void setEnd(Geometry value)
	{
		this.end = value;
	}

}
