package app.ui.engine;

/**
 * Hears the stages of a render and of a data update.
 */
public interface LifecycleCallback {

    void onRenderStart();

    void onRenderFinish();

    void onUpdateStart();

    void onRefresh(RefreshEvent event);
}
