package app.engine.core.model.elements;

/** A shape in the scene; a Link ends at one. */
public class Geometry
{
}
