/*
 * Element holding a pixel byte array plus integer width, height and an X/Y origin, each set and
 * read through plain accessors with no checks between them.
 */
package app.engine.core.model.elements;

public class Canvas extends Element
{
	public final void setHeight(int value)
	{
		this.height = value;
	}

	public final void setWidth(int value)
	{
		this.width = value;
	}

	public final int getHeight()
	{
		return this.height;
	}

	public final int getWidth()
	{
		return this.width;
	}

	public final void setOriginY(int value)
	{
		this.originY = value;
	}

	private int height;

	public final byte[] getPixels()
	{
		return this.pixels;
	}

	public final void setPixels(byte[] value)
	{
		this.pixels = value;
	}

	private byte[] pixels;

	private int width;

	private int originX;

	private int originY;

	/**
	 * Drops only the pixel reference so the array can be reclaimed; size and origin remain, and
	 * getPixels returns null afterward.
	 */
	@Override
	protected final void release()
	{
		this.pixels = null;
	}

	public final int getOriginX()
	{
		return originX;
	}

	public final int getOriginY()
	{
		return originY;
	}

	public final void setOriginX(int value)
	{
		this.originX = value;
	}
}
