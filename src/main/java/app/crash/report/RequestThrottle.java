package app.crash.report;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of a report that is written as JSON: a subclass adds its own fields to this JSON and keeps
 * the stack trace it is given.
 */
public abstract class RequestThrottle {

    /**
     * Returns a new, empty object on each call; subclasses override this to add their fields.
     */
    public JSONObject toJson() {
        return new JSONObject();
    }

    public abstract void setStackTrace(JSONArray stackTrace);
}
