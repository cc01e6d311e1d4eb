package app.engine.core.model.elements;

/**
 * Base of the scene elements. release() frees what an element holds; by default it holds nothing.
 */
public class Element
{
	public Element()
	{
	}

	protected void release()
	{
	}
}
