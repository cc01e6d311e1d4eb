package app.engine.core.model.elements;

public class ByteTable extends Node
{
	/**
	 * Returns the array held by this object, not a copy, and setBytes keeps the caller's array as
	 * given.
	 */
	public final byte[] getBytes()
	{
		return this.bytes;
	}

	public final void setBytes(byte[] value)
	{
		this.bytes = value;
	}

	private byte[] bytes;

	public final app.engine.core.model.refs.Item[] getNodes()
	{
		return this.nodes;
	}

	public final void setNodes(app.engine.core.model.refs.Item[] value)
	{
		this.nodes = value;
	}

	private app.engine.core.model.refs.Item[] nodes;

}
