package app.engine.core.model.elements;

public class Track extends Element
{
	public final void setSource(app.engine.core.model.refs.Handle value)
	{
		this.source = value;
	}

	/**
	 * Null until setSource is called, and getSource returns it unchanged.
	 */
	private app.engine.core.model.refs.Handle source;

	public final void setWeight(double value)
	{
		this.weight = value;
	}

	public final double getWeight()
	{
		return this.weight;
	}

	private double weight;

	public final void setLabel(app.engine.core.model.support.common.text.Label value)
	{
		this.label = value;
	}

	public final app.engine.core.model.support.common.text.Label getLabel()
	{
		return this.label;
	}

	private app.engine.core.model.support.common.text.Label label;

	public final short getCode()
	{
		return this.code;
	}

	public final void setCode(short value)
	{
		this.code = value;
	}

	/**
	 * Held as a 16-bit signed value, so it ranges from -32768 to 32767.
	 */
	private short code;

	public final app.engine.core.model.refs.Handle getSource()
	{
		return this.source;
	}

}
