package app.engine.core.model.elements;

/**
 * Both ends start as null and accept null. Start and end take different types, Anchor and
 * Geometry.
 */
public abstract class Link extends app.engine.core.model.base.ModelObject
{
	public final app.engine.core.model.elements.Anchor getStart()
	{
		return this.start;
	}

	public final app.engine.core.model.elements.Geometry getEnd()
	{
		return this.end;
	}

	private app.engine.core.model.elements.Anchor start;

	private app.engine.core.model.elements.Geometry end;

	public final void setStart(app.engine.core.model.elements.Anchor value)
	{
		this.start = value;
	}

	public final void setEnd(app.engine.core.model.elements.Geometry value)
	{
		this.end = value;
	}

}
