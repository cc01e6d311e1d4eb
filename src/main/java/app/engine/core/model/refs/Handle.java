package app.engine.core.model.refs;

/** A reference to the source that a Track reads from. */
public class Handle
{
}
