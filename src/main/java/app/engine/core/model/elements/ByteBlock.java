package app.engine.core.model.elements;

public class ByteBlock extends Node
{
	public final byte[] getBytes()
	{
		return this.bytes;
	}

	private byte[] bytes;

	public final app.engine.core.model.refs.Item[] getNodes()
	{
		return this.nodes;
	}

	private app.engine.core.model.refs.Item[] nodes;

	/**
	 * Keeps the caller's array itself, so later writes to it show through getBytes.
	 */
	public final void setBytes(byte[] value)
	{
		this.bytes = value;
	}

	public final void setNodes(app.engine.core.model.refs.Item[] value)
	{
		this.nodes = value;
	}
}
