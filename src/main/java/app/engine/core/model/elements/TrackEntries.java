/*
 * Named Element grouping an array of TrackEntry objects; the array is kept by reference, and both
 * fields stay null until set.
 */
package app.engine.core.model.elements;

public class TrackEntries extends Element
{
	public final void setName(String value)
	{
		this.name = value;
	}

	public final String getName()
	{
		return this.name;
	}

	public final TrackEntry[] getEntries()
	{
		return this.entries;
	}

	private String name;

	private TrackEntry[] entries;

	public final void setEntries(TrackEntry[] value)
	{
		this.entries = value;
	}

}
