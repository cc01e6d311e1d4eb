/*
 * Element carrying one mutable int count, zero until setCount is called.
 */
package app.engine.core.model.elements;

public class Counter extends Element
{
	public final int getCount()
	{
		return this.count;
	}

	public final void setCount(int value)
	{
		this.count = value;
	}

	private int count;

}
