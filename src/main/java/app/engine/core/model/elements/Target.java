package app.engine.core.model.elements;

/** What a TrackEntry points at. */
public class Target
{
}
