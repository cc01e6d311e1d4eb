/*
 * Builds a tree of ViewNode widgets from a JSON layout template and binds it to a JSON data
 * object. Every attribute string is evaluated through TextTemplate against dataJson. render sets
 * the data, builds a LayoutTemplate, creates the nodes through createViewNode, then runs
 * bindViewData to evaluate attributes again, attach listeners and the action dispatcher, and call
 * onBind. renderWithData builds through createView with the data from setDataSource and skips the
 * bind pass. updateData swaps dataJson and rebinds the existing tree, so it needs a prior render.
 * Listeners and the action handler should be set before a bind pass, because bindViewData copies
 * their current values into each node.
 */
package app.ui.engine;

import app.gesture.action.ActionRegistry;
import app.gesture.action.DefaultActionProvider;
import app.ui.layout.LayoutContainer;
import app.ui.layout.ViewNode;
import app.dynamic.core.base.template.TextTemplate;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class TemplateEngine {
  /**
   * render and renderWithData finish by storing the outermost node here. During recursion,
   * createViewNode and createView also store each node they complete.
   */
  private ViewNode<View> rootView;

  /**
   * Holds the BindingActionDispatcher made by setActionHandler. bindViewData hands it to every
   * node.
   */
  private ActionDispatcher actionDispatcher;
  /**
   * Replaced on each render; createViewNode reads its extras, and both builders read its cell
   * entries, so it must be set before building.
   */
  private LayoutTemplate template;
  private DataSource dataSource;
  private String templateName;
  /**
   * This field and the two flags below are copied into the dispatcher when setActionHandler runs;
   * later changes do not reach an existing dispatcher.
   */
  private JSONObject defaultData;
  /**
   * Data that every template expression is evaluated against; it is set by render, setDataSource
   * and updateData.
   */
  private JSONObject dataJson;
  private boolean enabled = true;
  private boolean debugMode = false;
  private ViewEventListener itemListener;
  private LifecycleCallback renderListener;

  private Context context;
  private TouchListener touchListener;

  static {
    // The built-in gesture actions, registered once for every engine.
    ActionRegistry.register(new DefaultActionProvider().getActions());
  }

  public TemplateEngine(Context ctx) {
    context = ctx;
  }

  public void setLifecycleCallback(LifecycleCallback callback) {
    renderListener = callback;
  }

  /**
   * Walks depth-first and gives every node the same data object, with each container receiving it
   * before its children. A null or empty child list ends that branch.
   */
  public void setDataRecursive(ViewNode viewNode, JSONObject jsonObject) {
    if (viewNode == null) {
      return;
    }
    if (viewNode instanceof LayoutContainer) {
      LayoutContainer layoutContainer = (LayoutContainer) viewNode;
      viewNode.setData(jsonObject);
      List<ViewNode> children = layoutContainer.getChildren();
      if (children != null && children.size() > 0) {
        for (ViewNode child : children) {
          setDataRecursive(child, jsonObject);
        }
      }
    } else {
      viewNode.setData(jsonObject);
    }
  }

  public void setItemListener(ViewEventListener listener) {
    itemListener = listener;
  }

  public void setTouchListener(TouchListener listener) {
    touchListener = listener;
  }

  /**
   * Re-evaluates each raw attribute against dataJson and feeds it both to the node and to fresh
   * layout params from its parent. The root has no parent, so it gets no params. Children are
   * bound before this node's params are set and onBind runs, so onBind fires bottom-up: for root →
   * A → B the order is B, A, root.
   */
  private void bindViewData(ViewNode<View> node) {
    if (node == null) {
      return;
    }

    JSONObject attributes = node.getRawAttributes();
    Iterator<String> keys = attributes.keys();
    LayoutContainer parent = node.getParentContainer();
    LayoutContainer.LayoutParams layoutParams = null;
    if (parent != null) {
      // A new params object on each pass, so layout values are rebuilt from the current attributes
      // instead of merged with older ones.
      layoutParams = parent.newLayoutParams();
    }
    while (keys.hasNext()) {
      String key = keys.next();
      String value = TextTemplate.evaluate(attributes.optString(key), dataJson);
      node.setAttribute(key, value);

      if (layoutParams != null) {
        layoutParams.parseAttribute(context, key, value);
      }
    }
    // Listeners are read at bind time, so a node keeps whatever was set when it was last bound.
    node.setViewEventListener(itemListener);
    node.setActionDispatcher(actionDispatcher);
    node.setTouchListener(touchListener);
    if (node instanceof LayoutContainer) {
      LayoutContainer container = (LayoutContainer) node;
      List<ViewNode<View>> children = container.getChildren();
      if (children != null && children.size() > 0) {
        for (ViewNode<View> child : children) {
          bindViewData(child);
        }
      }
    }
    if (layoutParams != null) {
      node.setLayoutParams(layoutParams.toLayoutParams());
    }
    node.onBind();
  }

  /**
   * Re-evaluates attributes and layout params like bindViewData, but only for nodes that have a
   * parent container, so the root's own attributes are not refreshed. It sets no listeners and
   * calls no onBind.
   */
  public void refreshViewData(ViewNode toUpdateNode) {
    if (toUpdateNode == null) {
      return;
    }

    LayoutContainer parent = toUpdateNode.getParentContainer();

    if (parent != null) {
      LayoutContainer.LayoutParams params = parent.newLayoutParams();
      Iterator<String> stringIterator = toUpdateNode.getRawAttributes().keys();
      while (stringIterator.hasNext()) {
        String key = stringIterator.next();
        String value = TextTemplate.evaluate(toUpdateNode.getRawAttributes().optString(key), dataJson);
        toUpdateNode.setAttribute(key, value);
        params.parseAttribute(context, key, value);
      }
      toUpdateNode.setLayoutParams(params.toLayoutParams());
    }

    if (toUpdateNode instanceof LayoutContainer) {
      List<ViewNode<View>> children = ((LayoutContainer) toUpdateNode).getChildren();
      if (children != null && children.size() > 0) {
        for (ViewNode<View> child : children) {
          refreshViewData(child);
        }
      }
    }
  }

  /**
   * Builds with no parent, so the root gets no layout params. An empty RecyclerLayout root also
   * needs template already set.
   */
  public ViewNode<View> createRootView(LayoutTemplate.ViewFactoryEntry entry) {
    rootView = createView(entry, null);
    return rootView;
  }

  /**
   * A null source clears dataSource but leaves the previous dataJson in place.
   */
  public void setDataSource(String name, DataSource source) {
    dataSource = source;
    this.templateName = name;
    if (source != null) {
      dataJson = source.getData();
    }
  }

  /**
   * Returns null for an invalid entry, an unknown component or a factory that yields nothing.
   * Unlike createView, this node's layout params are applied before its children are built, and
   * children are attached together with their own params.
   */
  public ViewNode<View> createViewNode(LayoutTemplate.ViewFactoryEntry entry, ViewNode<View> parentNode) {
    if (!LayoutTemplate.isValid(entry)) {
      return null;
    }
    String componentName = entry.getComponentName();
    WidgetFactory factory = WidgetRegistry.find(componentName);
    if (factory == null) {
      Log.d("UGTemplateEngine", ("not found component " + componentName));
      return null;
    }
    ViewNode<View> createdView = factory.create(context);
    if (createdView == null) {
      return null;
    }
    JSONObject attrsJson = entry.getAttributes();

    createdView.setId(TextTemplate.evaluate(entry.getId(), dataJson));
    createdView.setComponentName(componentName);
    createdView.setRawAttributes(attrsJson);
    createdView.setTemplateEntry(entry);
    // Dereferences template unconditionally, so render must have created it first.
    createdView.setTemplateExtras(template.getExtras());
    createdView.setDataSource(dataSource);

    Iterator<String> attrKeys = attrsJson.keys();
    LayoutContainer.LayoutParams layoutParams = null;
    // Layout params and the parent link exist only when the parent is a container. The root, or a
    // child of a non-container, gets neither.
    if (parentNode instanceof LayoutContainer) {
      LayoutContainer parent = (LayoutContainer) parentNode;
      layoutParams = parent.newLayoutParams();
      createdView.setParentContainer(parent);
    }
    while (attrKeys.hasNext()) {
      String attrKey = attrKeys.next();
      String attrValue = TextTemplate.evaluate(attrsJson.optString(attrKey), dataJson);
      createdView.setAttribute(attrKey, attrValue);

      if (layoutParams != null) {
        layoutParams.parseAttribute(context, attrKey, attrValue);
      }
    }
    if (layoutParams != null) {
      createdView.setLayoutParams(layoutParams.toLayoutParams());
    }

    if (createdView instanceof LayoutContainer) {
      List<LayoutTemplate.ViewFactoryEntry> childEntries = entry.getChildren();
      if (childEntries != null && childEntries.size() > 0) {
        // A Swiper with other than one child is only logged. Every valid child is still added.
        boolean swiper = TextUtils.equals(createdView.getComponentName(), "Swiper");
        if (swiper && childEntries.size() != 1) {
          Log.e("UGTemplateEngine", "Swiper must be only one widget");
        }

        for (LayoutTemplate.ViewFactoryEntry childEntry : childEntries) {
          ViewNode<View> childNode = createViewNode(childEntry, createdView);
          // Children that come back null or report invalid are dropped without a log.
          if (childNode != null && childNode.isValid()) {
            ((LayoutContainer) createdView).addChildWithParams(childNode, childNode.getLayoutParams());
          }
        }
      } else {
        // A recycler without declared children is filled from the template's cell entries
        boolean recycler = TextUtils.equals(createdView.getComponentName(), "RecyclerLayout");
        if (recycler) {
          // Each template cell entry is built as a child of the recycler. With no cells, the
          // recycler stays empty.
          List<LayoutTemplate.ViewFactoryEntry> cells = template.getCellEntries();
          if (cells != null && cells.size() > 0) {
            for (LayoutTemplate.ViewFactoryEntry cellEntry : cells) {
              ViewNode<View> childNode = createViewNode(cellEntry, createdView);
              if (childNode != null && childNode.isValid()) {
                ((LayoutContainer) createdView).addChild(childNode);
              }
            }
          }
        }
        // An empty container returns here, so rootView is not reassigned for it.
        return createdView;
      }
    }

    // Reached by leaves and by containers that had declared children.
    rootView = createdView;
    return createdView;
  }

  /**
   * Same construction as createViewNode without template extras. Layout params are applied after
   * the children are built; a container without children returns before the rootView assignment.
   */
  public ViewNode<View> createView(LayoutTemplate.ViewFactoryEntry entry, ViewNode<View> parentNode) {
    if (!LayoutTemplate.isValid(entry)) {
      return null;
    }
    String componentName = entry.getComponentName();
    WidgetFactory factory = WidgetRegistry.find(componentName);
    if (factory == null) {
      Log.d("UGTemplateEngine", ("not found component " + componentName));
      return null;
    }
    ViewNode<View> node = factory.create(context);
    if (node == null) {
      return null;
    }

    node.setId(TextTemplate.evaluate(entry.getId(), dataJson));
    node.setComponentName(componentName);
    node.setRawAttributes(entry.getAttributes());
    node.setTemplateEntry(entry);
    node.setDataSource(dataSource);
    // Kept in a local so the params below can be created from the same container.
    LayoutContainer parent = null;
    if (parentNode instanceof LayoutContainer) {
      parent = (LayoutContainer) parentNode;
      node.setParentContainer(parent);
    }

    JSONObject jsonObject = entry.getAttributes();
    Iterator<String> keys = jsonObject.keys();
    LayoutContainer.LayoutParams layoutParams = null;
    if (parent != null) {
      layoutParams = parent.newLayoutParams();
    }

    while (keys.hasNext()) {
      String key = keys.next();
      String value = TextTemplate.evaluate(entry.getAttributes().optString(key), dataJson);
      node.setAttribute(key, value);

      if (layoutParams != null) {
        layoutParams.parseAttribute(context, key, value);
      }
    }

    if (node instanceof LayoutContainer) {
      LayoutContainer container = (LayoutContainer) node;

      List<LayoutTemplate.ViewFactoryEntry> childEntries = entry.getChildren();
      if (childEntries != null && childEntries.size() > 0) {
        boolean swiper = TextUtils.equals(node.getComponentName(), "Swiper");
        if (swiper && childEntries.size() != 1) {
          Log.e("UGTemplateEngine", "Swiper must be only one widget");
        }

        for (LayoutTemplate.ViewFactoryEntry childEntry : childEntries) {
          ViewNode<View> childNode = createView(childEntry, node);
          if (childNode != null && childNode.isValid()) {
            // Children are added without params. Each child already set its own params from this
            // node when it was built.
            container.addChild(childNode);
          }
        }
      } else {
        // A recycler without declared children is filled from the template's cell entries
        boolean recycler = TextUtils.equals(node.getComponentName(), "RecyclerLayout");
        if (recycler) {
          List<LayoutTemplate.ViewFactoryEntry> cells = template.getCellEntries();
          if (cells != null && cells.size() > 0) {
            for (LayoutTemplate.ViewFactoryEntry cell : cells) {
              ViewNode<View> childNode = createView(cell, node);
              if (childNode != null && childNode.isValid()) {
                container.addChild(childNode);
              }
            }
          }
        }
        // This node's own params must still be applied on this early-return path, which skips the
        // assignment below.
        if (layoutParams != null) {
          node.setLayoutParams(layoutParams.toLayoutParams());
        }
        return node;
      }
    }

    if (layoutParams != null) {
      node.setLayoutParams(layoutParams.toLayoutParams());
    }

    rootView = node;
    return node;
  }

  public void release() {}

  /**
   * Wraps the given dispatcher and takes a snapshot of defaultData, enabled and debugMode. Config
   * is set only if a template exists; render and renderWithData refresh it later. Nodes bound
   * before this call keep the old dispatcher until the next bind pass.
   */
  public void setActionHandler(ActionDispatcher dispatcher) {
    BindingActionDispatcher bindingDispatcher = new BindingActionDispatcher(dispatcher);
    bindingDispatcher.setDefaultData(defaultData);
    bindingDispatcher.setEnabled(enabled);
    bindingDispatcher.setDebugMode(debugMode);
    if (template != null) {
      bindingDispatcher.setConfig(template.getConfig());
    }
    actionDispatcher = bindingDispatcher;
  }

  /**
   * dataJson is set first so that expressions evaluated during the build see the new data.
   * onRenderFinish fires before bindViewData, so listeners are told rendering is done before
   * attributes are evaluated a second time, listeners are attached and onBind runs.
   */
  public ViewNode<View> render(JSONObject templateJson, JSONObject data, JSONObject config) {
    dataJson = data;

    if (renderListener != null) {
      renderListener.onRenderStart();
    }

    // This constructor also receives the data and config, unlike the one used in renderWithData.
    template = new LayoutTemplate(templateJson, data, config);

    // Keeps an existing dispatcher in step with the new template's config.
    if (actionDispatcher instanceof BindingActionDispatcher) {
      ((BindingActionDispatcher) actionDispatcher).setConfig(template.getConfig());
    }

    rootView = createViewNode(template.getRootEntry(), null);

    if (renderListener != null) {
      renderListener.onRenderFinish();
      rootView.setLifecycleCallback(renderListener);
    }

    bindViewData(rootView);
    return rootView;
  }

  /**
   * Uses whatever dataJson already holds, from setDataSource or an earlier render. There is no
   * bind pass, so listeners, the dispatcher and onBind are not applied here.
   */
  public ViewNode<View> renderWithData(JSONObject templateJson) {

    if (renderListener != null) {
      renderListener.onRenderStart();
    }

    template = new LayoutTemplate(templateJson, dataJson);

    if (actionDispatcher instanceof BindingActionDispatcher) {
      ((BindingActionDispatcher) actionDispatcher).setConfig(template.getConfig());
    }

    rootView = createView(template.getRootEntry(), null);

    if (renderListener != null) {
      renderListener.onRenderFinish();
      rootView.setLifecycleCallback(renderListener);
    }

    return rootView;
  }

  /**
   * Order: onUpdateStart, swap dataJson, push the data into every node, then re-evaluate and
   * rebind the whole tree. onRefresh comes last and carries the root. With no rendered root, both
   * tree walks return at once, but the refresh event is still sent with a null root.
   */
  public void updateData(JSONObject data) {
    if (renderListener != null) {
      renderListener.onUpdateStart();
    }

    dataJson = data;
    // Captured once so the data push and the refresh event refer to the same root.
    ViewNode root = rootView;
    setDataRecursive(root, data);
    bindViewData(rootView);
    if (renderListener != null) {
      RefreshEvent refreshEvent = new RefreshEvent();
      refreshEvent.setType(0);
      refreshEvent.setRootNode(root);
      renderListener.onRefresh(refreshEvent);
    }
  }
}
