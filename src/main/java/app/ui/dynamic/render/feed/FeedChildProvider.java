package app.ui.dynamic.render.feed;

import app.ui.engine.ChildProvider;
import app.ui.engine.WidgetFactory;
import app.ui.layout.ViewNode;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * The feed's widget: "RecyclerLayout" is a ListContainer. Register it once with
 * WidgetRegistry.register(new FeedChildProvider()).
 */
public class FeedChildProvider implements ChildProvider {

    @Override
    public List<WidgetFactory> getChildren() {
        return Collections.singletonList(new WidgetFactory("RecyclerLayout") {
            @Override
            public ViewNode create(Context context) {
                return new ListContainer(context);
            }
        });
    }
}
