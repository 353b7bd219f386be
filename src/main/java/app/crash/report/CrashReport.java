/*
 * Builds a crash report's JSON by adding an event object and an exception stack trace array, set
 * beforehand through the setters, to the parent's JSON.
 */
package app.crash.report;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrashReport extends RequestThrottle {

    public static ArrayList<Throwable> throwables = new ArrayList<>();
    public JSONObject event = null;
    public JSONArray stackTrace;

    public CrashReport() {
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = super.toJson();
        try {
            // If event or stackTrace is still null, org.json's put removes the key instead of
            // writing a null value.
            object.put("event", event);
            object.put("exceptionStackTrace", stackTrace);
        } catch (JSONException e) {
            // A failed put is only printed, so the object is still returned without the remaining
            // fields.
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void setStackTrace(JSONArray stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setEvent(JSONObject event) {
        this.event = event;
    }
}
