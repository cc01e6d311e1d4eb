package app.engine.core.model.elements;

/** A point that a Link starts from. */
public class Anchor
{
}
