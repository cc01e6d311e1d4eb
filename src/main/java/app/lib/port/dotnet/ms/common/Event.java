package app.lib.port.dotnet.ms.common;

/** A .NET event: listeners are added to it and removed from it. */
public interface Event<T> {
    void add(T listener);

    void remove(T listener);
}
