/*
 * Supplies one JSON object of data through its single getData method.
 */
package app.ui.engine;

import org.json.JSONObject;

public interface DataSource {

    JSONObject getData();
}
