/*
 * Node subtype pairing raw bytes with an Item array, both held by reference, so a caller changing
 * a returned array changes this object's data.
 */
package app.engine.core.model.elements;

import app.engine.core.model.refs.Item;

public class ByteTable extends Node
{
	public final byte[] getBytes()
	{
		return this.bytes;
	}

	public final void setBytes(byte[] value)
	{
		this.bytes = value;
	}

	private byte[] bytes;

	public final Item[] getNodes()
	{
		return this.nodes;
	}

	public final void setNodes(Item[] value)
	{
		this.nodes = value;
	}

	private Item[] nodes;

}
