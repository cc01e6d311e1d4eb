package app.crash.sdk.core;

/** The kinds of report CrashContextAssembly can fill. */
public enum AssemblyType {
    JAVA, ANR, CUSTOM_JAVA
}
