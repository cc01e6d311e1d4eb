/*
 * Node subtype holding a byte array and an Item array; the setters store and the getters return
 * the same array references, without copying.
 */
package app.engine.core.model.elements;

import app.engine.core.model.refs.Item;

public class ByteBlock extends Node
{
	public final byte[] getBytes()
	{
		return this.bytes;
	}

	private byte[] bytes;

	public final Item[] getNodes()
	{
		return this.nodes;
	}

	private Item[] nodes;

	public final void setBytes(byte[] value)
	{
		this.bytes = value;
	}

	public final void setNodes(Item[] value)
	{
		this.nodes = value;
	}
}
