package app.engine.core.model.elements;

public class Table extends Node
{
	/**
	 * Returns the stored array itself, so writes through it change this table.
	 */
	public final app.engine.core.model.refs.Item[] getNodes()
	{
		return this.nodes;
	}

	private app.engine.core.model.refs.Item[] nodes;

	public final int[] getIds()
	{
		return this.ids;
	}

	private int[] ids;

	
	public final void setNodes(app.engine.core.model.refs.Item[] value)
	{
		this.nodes = value;
	}

	public final void setIds(int[] value)
	{
		this.ids = value;
	}
}
