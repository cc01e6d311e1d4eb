/*
 * Element describing a track by a source Handle, a double weight, a Label and a short code, each
 * stored and returned as given.
 */
package app.engine.core.model.elements;

import app.engine.core.model.refs.Handle;
import app.engine.core.model.support.common.text.Label;

public class Track extends Element
{
	public final void setSource(Handle value)
	{
		this.source = value;
	}

	private Handle source;

	public final void setWeight(double value)
	{
		this.weight = value;
	}

	public final double getWeight()
	{
		return this.weight;
	}

	private double weight;

	public final void setLabel(Label value)
	{
		this.label = value;
	}

	public final Label getLabel()
	{
		return this.label;
	}

	private Label label;

	/**
	 * The code is a 16-bit short, so callers holding an int must cast, and values outside -32768
	 * to 32767 wrap.
	 */
	public final short getCode()
	{
		return this.code;
	}

	public final void setCode(short value)
	{
		this.code = value;
	}

	private short code;

	public final Handle getSource()
	{
		return this.source;
	}

}
