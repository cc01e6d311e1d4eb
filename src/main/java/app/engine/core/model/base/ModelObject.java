package app.engine.core.model.base;

/** Base of the model objects that are not elements (links and nodes). */
public abstract class ModelObject
{
}
