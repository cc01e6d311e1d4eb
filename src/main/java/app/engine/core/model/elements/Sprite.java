/*
 * Element describing a bitmap by int width and height plus a pixel byte array; the array is shared
 * by reference, and nothing here relates its length to width and height.
 */
package app.engine.core.model.elements;

public class Sprite extends Element
{
	public final int getHeight()
	{
		return this.height;
	}

	public final int getWidth()
	{
		return this.width;
	}

	public final void setWidth(int value)
	{
		this.width = value;
	}

	private int width;

	public final byte[] getPixels()
	{
		return this.pixels;
	}

	public final void setHeight(int value)
	{
		this.height = value;
	}

	private int height;

	public final void setPixels(byte[] value)
	{
		this.pixels = value;
	}

	private byte[] pixels;

}
