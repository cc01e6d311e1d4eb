/*
 * Element tying one Track to a name, an int index, a double score and a Target; each field is a
 * plain setter-backed value with no validation or links between them.
 */
package app.engine.core.model.elements;

public class TrackEntry extends Element
{
	public final Track getTrack()
	{
		return this.track;
	}

	public final void setName(String value)
	{
		this.name = value;
	}

	public final void setScore(double value)
	{
		this.score = value;
	}

	public final void setIndex(int value)
	{
		this.index = value;
	}

	/**
	 * The index defaults to 0 until setIndex runs, so an unset entry cannot be told apart from
	 * index 0 by this value alone.
	 */
	private int index;

	public final void setTrack(Track value)
	{
		this.track = value;
	}

	private Track track;

	public final String getName()
	{
		return this.name;
	}

	private String name;

	public final Target getTarget()
	{
		return this.target;
	}

	public final void setTarget(Target value)
	{
		this.target = value;
	}

	private Target target;

	public final double getScore()
	{
		return this.score;
	}

	private double score;

	public final int getIndex()
	{
		return this.index;
	}
}
