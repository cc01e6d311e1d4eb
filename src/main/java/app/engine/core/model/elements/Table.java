/*
 * Node holding an Item array and an int id array, each set separately and shared by reference, so
 * nothing here keeps their lengths in step.
 */
package app.engine.core.model.elements;

import app.engine.core.model.refs.Item;

public class Table extends Node
{
	public final Item[] getNodes()
	{
		return this.nodes;
	}

	private Item[] nodes;

	public final int[] getIds()
	{
		return this.ids;
	}

	private int[] ids;

	
	public final void setNodes(Item[] value)
	{
		this.nodes = value;
	}

	public final void setIds(int[] value)
	{
		this.ids = value;
	}
}
