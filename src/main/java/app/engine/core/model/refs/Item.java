package app.engine.core.model.refs;

/** A reference to an item that tables and blocks list. */
public class Item
{
}
